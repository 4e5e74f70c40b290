package unnamed;

import com.duowan.more.ui.user.ContactFansActivity;

/**
 * Every response goes to loadFansPage. Timeouts are silent.
 */
public class ContactFansResponseCallback implements NetRequest.RequestCallback {
    final ContactFansActivity activity;

    public ContactFansResponseCallback(ContactFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(NetResponse response) {
    }

    @Override
    public void onRespond(NetResponse response) {
        ContactFansActivity.loadFansPage(activity, response);
    }

}
