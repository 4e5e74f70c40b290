/*
 * Click handler that closes all dialogs held by the chat hall activity's dialog manager and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallDismissDialogClickListener implements android.view.View.OnClickListener {
    final ChatHallActivity activity;
    
    public ChatHallDismissDialogClickListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.getDialogManager().dismissAll();
    }
}
