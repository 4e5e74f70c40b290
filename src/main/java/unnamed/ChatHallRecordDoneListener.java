/*
 * Decides what happens to a finished voice recording in the chat hall. The user needs a bound
 * phone and a nonzero level before anything is sent. In sticky mode a coin check and a
 * confirmation dialog come first; otherwise the voice message is saved at once through the group
 * message store. The start, end and error callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.discovery.ChatHallActivity;

import java.io.File;

public class ChatHallRecordDoneListener implements RecordController.RecordCallback {
    final ChatHallActivity activity;
   
    public ChatHallRecordDoneListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
    }

    @Override
    public void onRecordEnd() {
    }

    @Override
    public void onRecordDone(AudioRecordModuleData.AudioRecordInfo audio) {
        File f = new File(audio.filePath);
        // A missing recording file is dropped without any message to the user.
        if(f.exists()){
            // If the lowest flag bit of the current user is clear, the bind phone tips are shown
            // instead of sending.
            if((UserLocationHelper.getCurrentUser().flags & 1) == 0){
                ChatHallActivity.callShowBindMobileTips(activity);
            } else {
                JUserActiveData userActive = JUserActiveData.info(AccountApi.getCurrentUid());
                // Charm, worth and show levels are summed, so only a user at 0 in all three is
                // refused.
                if( (userActive.charmlevel + userActive.worthlevel + userActive.showlevel) == 0){
                    ToastUtils.showToastRes(R.string.level_no_enough);
                } else if(ChatHallActivity.isStick(activity)) {
                    // For example, 9999 coins is refused, while 10000 or more opens the confirm
                    // dialog, whose OK button sends the sticky message.
                    if(userActive.coins < 10000L) {
                        ToastUtils.showToastRes(R.string.coin_no_enough);
                    } else {
                        View.OnClickListener cancelListener = new ChatHallCancelVoiceClickListener(this);
                        View.OnClickListener okListener = new ChatHallSendVoiceClickListener(this, audio);
                        activity.getDialogManager().showSelectDialog(activity.getString(R.string.money_need_sure), activity.getString(R.string.cancel), activity.getString(R.string.confirm), cancelListener, okListener, true);
                    }

                } else {
                    ChatMessage voiceMsg = ChatMessage.createVoice(ChatHallActivity.getGid(activity), audio.filePath, "", audio.voiceLength, MessageType.MessageTypeCodes.getHallFlag());
                    ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(voiceMsg);
                }
            }
        }
    }

    @Override
    public void onRecordError() {
    }
}
