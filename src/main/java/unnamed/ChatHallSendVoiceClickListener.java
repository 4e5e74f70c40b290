/*
 * OK button of the sticky voice confirmation dialog. It keeps the recording info passed in by
 * ChatHallRecordDoneListener and, on click, saves a voice message for the hall's gid through the
 * group message store.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.discovery.ChatHallActivity;

class ChatHallSendVoiceClickListener implements android.view.View.OnClickListener {
    final ChatHallRecordDoneListener owner;
	final AudioRecordModuleData.AudioRecordInfo recordInfo;

	ChatHallSendVoiceClickListener(ChatHallRecordDoneListener _owner1, AudioRecordModuleData.AudioRecordInfo _recordInfo) {
		super();
        owner = _owner1;
		recordInfo = _recordInfo;
	}

    @Override
    public void onClick(android.view.View view) {
        // 0x10 marks the message as sticky
        ChatMessage voiceMsg = ChatMessage.createVoice(ChatHallActivity.getGid(owner.activity), recordInfo.filePath, "", recordInfo.voiceLength, MessageType.MessageTypeCodes.getHallFlag() | 0x10);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(voiceMsg);
        // Dialogs close only after the message has been handed to the store.
        owner.activity.getDialogManager().dismissAll();
    }
}
