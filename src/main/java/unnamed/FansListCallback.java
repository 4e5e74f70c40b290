/*
 * Wraps the caller's callback for ContactManager.loadFans and forwards replies and timeouts to it
 * unchanged, only when it is non-null.
 */
package unnamed;

class FansListCallback implements Request.ResponseCallback {

    final ContactManager owner;
    final Request.ResponseCallback callback;

    FansListCallback(ContactManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            this.callback.onRespond(response);
        }
    }

}
