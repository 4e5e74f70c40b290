/*
 * Handles clicks on the main message list's header view by always opening the chat hall screen
 * through ActivityNavigator. Unlike the row listeners, it checks no bound data first.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.message.view.MainMessageHeaderView;

public class MessageHeaderClickListener implements View.OnClickListener {
    final MainMessageHeaderView that;
    public MessageHeaderClickListener(MainMessageHeaderView that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) that.getContext(), ChatHallActivity.class));
    }
}
