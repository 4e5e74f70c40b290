/*
 * Callback for the fans pull-down refresh: both outcomes end the list view's refreshing state, a
 * timeout also shows a network-problem toast, and a response goes to loadFansPage.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.ContactFansActivity;

public class ContactFansRefreshCallback implements Request.ResponseCallback {
    final ContactFansActivity activity;
    
    public ContactFansRefreshCallback(ContactFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        // The list view may be null, so it is checked before ending the refresh.
        if (ContactFansActivity.getListView(activity) != null) {
            ContactFansActivity.getListView(activity).onRefreshComplete();
        }
    }
    
    @Override
    public void onRespond(Response response) {
        if (ContactFansActivity.getListView(activity) != null) {
            ContactFansActivity.getListView(activity).onRefreshComplete();
        }
        ContactFansActivity.loadFansPage(activity, response);
    }
}
