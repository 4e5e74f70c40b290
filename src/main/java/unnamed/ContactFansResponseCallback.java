/*
 * Response callback with the same effect as ContactFansLoadCallback: each response goes to
 * ContactFansActivity.loadFansPage and a timeout does nothing.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFansActivity;

public class ContactFansResponseCallback implements Request.ResponseCallback {
    final ContactFansActivity activity;

    public ContactFansResponseCallback(ContactFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
    }

    @Override
    public void onRespond(Response response) {
        ContactFansActivity.loadFansPage(activity, response);
    }

}
