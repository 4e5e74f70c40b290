/*
 * Wraps the caller's callback for ContactManager.removeFromBlacklist. On a successful reply it
 * clears bit 0x20 in the contact's state, then forwards replies and timeouts when a callback
 * exists.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JContactInfo;

class UnblockCallback implements Request.ResponseCallback {

    final ContactManager owner;
    final long uid;
    final Request.ResponseCallback callback;

    UnblockCallback(ContactManager owner, long uid, Request.ResponseCallback callback) {
        this.owner = owner;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            JContactInfo p = JContactInfo.info(uid);
            // For example, state 0x21 becomes 0x01. The result is copied to the state entry so
            // both caches agree.
            p.setValue("state", p.state & ~0x20);
            ContactStore.ContactStateEntry.setContactState(uid, p.state);
        }
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

}
