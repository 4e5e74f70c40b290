/*
 * Pull-to-refresh listener for the follow list: pulling down calls
 * ContactFollowActivity.refreshFollows on the held activity, while the pull-up handler is empty,
 * so pulling from the bottom triggers nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.user.ContactFollowActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ContactFollowRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final ContactFollowActivity activity;
    
    public ContactFollowRefreshListener(ContactFollowActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ContactFollowActivity.refreshFollows(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

}
