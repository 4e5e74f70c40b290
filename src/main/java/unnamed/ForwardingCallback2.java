/*
 * Passes both responses and timeouts straight to the wrapped callback, without caching anything.
 * Unlike the apply adapter, a timeout keeps the response argument as given. A null callback makes
 * both methods no-ops.
 */
package unnamed;

class ForwardingCallback2 implements Request.ResponseCallback {
    final ShowStateMachine owner;
    final Request.ResponseCallback callback;
    
    ForwardingCallback2(final ShowStateMachine showStateMachine, final Request.ResponseCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response respond) {
        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onTimeOut(Response respond) {
        if (callback != null) {
            callback.onTimeOut(respond);
        }
    }
}
