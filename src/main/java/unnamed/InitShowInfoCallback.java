/*
 * Receives the show-info reply or timeout and posts an InitShowInfoResponse or InitShowInfoTimeout
 * task through the owner. Each task holds this callback to reach the owner and the request.
 */
package unnamed;

class InitShowInfoCallback implements Request.ResponseCallback {
    final ShowStateMachine owner;
    final ShowParams request;

    InitShowInfoCallback(final ShowStateMachine stateManager, final ShowParams request) {
        super();
        this.owner = stateManager;
        this.request = request;
    }

    @Override
    public void onRespond(Response respond) {
        owner.post(new InitShowInfoResponse(this, respond));
    }

    @Override
    public void onTimeOut(Response respond) {
        owner.post(new InitShowInfoTimeout(this));
    }
}
