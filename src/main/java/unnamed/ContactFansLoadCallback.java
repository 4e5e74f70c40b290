/*
 * Response callback that passes each response straight to ContactFansActivity.loadFansPage; a
 * timeout does nothing here.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFansActivity;

public class ContactFansLoadCallback implements Request.ResponseCallback {
    final ContactFansActivity activity;
    
    public ContactFansLoadCallback(ContactFansActivity activity) {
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
