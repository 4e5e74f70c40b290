/*
 * Click handler for a cancel button in the chat hall that closes every dialog managed by the
 * activity, with no other action.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallCancelClickListener implements android.view.View.OnClickListener {
    final ChatHallActivity activity;
    
    public ChatHallCancelClickListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.getDialogManager().dismissAll();
    }

}
