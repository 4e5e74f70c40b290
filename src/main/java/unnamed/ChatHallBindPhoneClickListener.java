/*
 * Click handler that opens the phone binding screen from the chat hall and then dismisses every
 * dialog the activity's dialog manager is showing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

public class ChatHallBindPhoneClickListener implements android.view.View.OnClickListener {
    final ChatHallActivity activity;
    
    public ChatHallBindPhoneClickListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, BindMobilePhoneActivity.class));
        activity.getDialogManager().dismissAll();
    }
}
