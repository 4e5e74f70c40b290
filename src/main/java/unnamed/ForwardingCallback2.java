package unnamed;

/**
 * Forwards both outcomes to the wrapped callback unchanged. When the callback is null they are
 * dropped.
 */
class ForwardingCallback2 implements RequestCallback {
    final ShowStateMachine owner;
    final RequestCallback callback;
    
    ForwardingCallback2(final ShowStateMachine showStateMachine, final RequestCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }

    @Override
    public void onRespond(Respond respond) {
        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onTimeOut(Respond respond) {
        if (callback != null) {
            callback.onTimeOut(respond);
        }
    }
}
