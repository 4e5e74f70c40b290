/*
 * Pull-to-refresh listener for the fans list: pulling down calls ContactFansActivity.refreshFans
 * on the held activity, while the pull-up handler is empty, so pulling from the bottom triggers
 * nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.user.ContactFansActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ContactFansRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final ContactFansActivity activity;
    
    public ContactFansRefreshListener(ContactFansActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ContactFansActivity.refreshFans(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

}
