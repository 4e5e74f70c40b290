/*
 * Wraps the caller's callback for ContactManager.removeContact. On success it clears the follow
 * bit and notifies the follows list; on failure the result goes to ResultErrorHandler. The reply
 * is then forwarded when a callback exists.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JContactInfo;

class UnfollowCallback2 implements Request.ResponseCallback {

    final ContactManager owner;
    final Request.ResponseCallback callback;
    final long uid;

    UnfollowCallback2(ContactManager owner, Request.ResponseCallback callback, long uid) {
        this.owner = owner;
        this.callback = callback;
        this.uid = uid;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            JContactInfo p = JContactInfo.info(uid);
            // Only bit 1 is cleared, so other bits survive: state 0x21 becomes 0x20. That value is
            // then copied to the state entry.
            p.setValue("state", p.state & ~1);
            ContactStore.ContactStateEntry.setContactState(uid, p.state);
            this.owner.store.notifyKvoEvent(ContactStore.Kvo_follows);
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
        if (callback != null) {
            callback.onRespond(response);
        }
    }

}
