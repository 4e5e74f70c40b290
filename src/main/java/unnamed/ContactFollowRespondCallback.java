/*
 * Hands each response to the activity's follow-page loader and ignores timeouts, so a timed-out
 * request leaves no message and resets nothing.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFollowActivity;


public class ContactFollowRespondCallback implements Request.ResponseCallback {

    final ContactFollowActivity activity;

    public ContactFollowRespondCallback(ContactFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
    };

    @Override
    public void onRespond(Response response) {
        ContactFollowActivity.loadFollowsPage(activity, response);
    };

}
