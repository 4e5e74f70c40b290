/*
 * Handles the follow list's pull-to-refresh request. On both a timeout and a response it ends the
 * refresh indicator, provided the list view exists. Only a response is passed to the activity's
 * page loader; a timeout instead shows a network-problem toast and loads nothing.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.ContactFollowActivity;


public class ContactFollowRefreshCallback implements Request.ResponseCallback {

    final ContactFollowActivity activity;

    public ContactFollowRefreshCallback(ContactFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        if (ContactFollowActivity.getListView(activity) != null) {
            ContactFollowActivity.getListView(activity).onRefreshComplete();
        }
    }

    @Override
    public void onRespond(Response response) {
        // The indicator is stopped before the page is loaded.
        if (ContactFollowActivity.getListView(activity) != null) {
            ContactFollowActivity.getListView(activity).onRefreshComplete();
        }
        ContactFollowActivity.loadFollowsPage(activity, response);
    }

}
