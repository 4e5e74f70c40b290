/*
 * Click handler that sends the given text as a sticky message to the chat hall, records an
 * analytics event for it, clears the input box if one exists and closes all dialogs.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallStickyMessageClickListener implements android.view.View.OnClickListener {
    final ChatHallActivity activity;
	final String message;
    
    public ChatHallStickyMessageClickListener(ChatHallActivity activity, String message) {
        this.activity = activity;
		this.message = message;
    }

	@Override
	public void onClick(View v) {
		// 0x10 marks the message as sticky
		ChatMessage stickyMsg = ChatMessage.createText(ChatHallActivity.getGid(activity), this.message, MessageType.MessageTypeCodes.getHallFlag() | 0x10);
		ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(stickyMsg);
		StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "send_sticky_message_in_hall");
		// The input can be null, so it is checked before its text is cleared.
		if(ChatHallActivity.getInput(activity) != null) {
			ChatHallActivity.getInput(activity).clearEdit();
		}
		activity.getDialogManager().dismissAll();
	}

}
