/*
 * Wraps a request's callback so that both a response and a timeout clear the session's diceRolling
 * flag before the caller hears of it.
 */
package unnamed;

class RequestCallback implements Request.ResponseCallback {

    final ShowController showSession;
    final Request.ResponseCallback callback;
    final long requestId;

    RequestCallback(ShowController showSession, Request.ResponseCallback callback, long requestId) {
        this.showSession = showSession;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onTimeOut(Response resp) {
        showSession.diceRolling = false;
        if(callback != null) {
            callback.onTimeOut(resp);
        }
    }

    @Override
    public void onRespond(Response resp) {
        // The caller's callback runs before lastDiceTime is updated, so it still sees the old
        // value; a failed result goes to ResultErrorHandler instead.
        showSession.diceRolling = false;
        if(callback != null) {
            callback.onRespond(resp);
        }

        if(!resp.getBody().result.success) {
            ResultErrorHandler.handle(this, resp.getBody().result);
        } else {
            showSession.lastDiceTime = requestId;
        }
    }
}
