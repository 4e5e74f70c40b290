/*
 * Wraps the caller's callback for ContactManager.addToBlacklist. On a successful reply it sets bit
 * 0x20 in the contact's state, a bit that UnblockCallback clears. It then forwards replies and
 * timeouts to the caller when the caller's callback is non-null.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JContactInfo;

class BlockCallback implements Request.ResponseCallback {

    final ContactManager owner;
    final long uid;
    final Request.ResponseCallback callback;

    BlockCallback(ContactManager owner, long uid, Request.ResponseCallback callback) {
        this.owner = owner;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            JContactInfo item = JContactInfo.info(uid);
            // The bit is ORed into the JContactInfo state and the merged value is copied to the
            // state entry; for example, state 0x01 becomes 0x21.
            item.setValue("state", item.state | 0x20);
            ContactStore.ContactStateEntry.setContactState(uid, item.state);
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
