package unnamed;

/**
 * Both outcomes are wrapped as runnables and passed to owner.post, which is where the state
 * machine handles them.
 */
class InitShowInfoCallback implements RequestCallback {
    final ShowStateMachine owner;
    final ShowParams request;

    InitShowInfoCallback(final ShowStateMachine stateManager, final ShowParams request) {
        super();
        this.owner = stateManager;
        this.request = request;
    }

    @Override
    public void onRespond(Respond respond) {
        owner.post(new InitShowInfoResponse(this, respond));
    }

    @Override
    public void onTimeOut(Respond respond) {
        owner.post(new InitShowInfoTimeout(this));
    }
}
