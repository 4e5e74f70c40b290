/*
 * Passes every response to the activity's follow-page loader. Timeouts have an empty body, so the
 * caller gets no signal when the request times out.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFollowActivity;


public class ContactFollowRespondOnlyCallback implements Request.ResponseCallback {

    final ContactFollowActivity activity;

    public ContactFollowRespondOnlyCallback(ContactFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
    }

    @Override
    public void onRespond(Response response) {
        ContactFollowActivity.loadFollowsPage(activity, response);
    }

}
