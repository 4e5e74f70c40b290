/*
 * Forwards a group-modify reply or timeout to the caller's callback. After a reply has been
 * forwarded, a failed result goes to ResultErrorHandler.
 */
package unnamed;

class ModifyGroupCallback implements Request.ResponseCallback {
    final Request.ResponseCallback callback;
    final GroupManager manager;

    ModifyGroupCallback(GroupManager manager, Request.ResponseCallback responseCallback) {
        this.manager = manager;
        this.callback = responseCallback;
    }

    /**
     * A timeout is forwarded without logging or error handling.
     */
    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
        if (!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }
}
