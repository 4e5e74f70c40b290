/*
 * Wraps the caller's callback for ContactManager.addContact. On success it marks the contact as
 * followed and notifies the follows list; on failure the result goes to ResultErrorHandler. Either
 * way the reply is forwarded when a callback exists.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JContactInfo;

class FollowCallback3 implements Request.ResponseCallback {

    final ContactManager owner;
    final Request.ResponseCallback callback;
    final long uid;

    FollowCallback3(ContactManager owner, Request.ResponseCallback callback, long uid) {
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
            p.setValue("state", p.state | 1);
            // The state entry receives the constant 1, not the merged value: a JContactInfo state
            // of 0x20 becomes 0x21, while the entry becomes 1.
            ContactStore.ContactStateEntry.setContactState(uid, 1);
            this.owner.store.notifyKvoEvent(ContactStore.Kvo_follows);
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
        if (callback != null) {
            callback.onRespond(response);
        }
    }

}
