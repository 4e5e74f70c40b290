/*
 * Adapts the group quit listener to a response callback. Each result or timeout is logged with the
 * show id and then passed on only if a callback was given; a timeout reaches it as
 * onTimeOut(null).
 */
package unnamed;

class QuitShowCallback implements GroupSearchData.QuitListener {
    final ShowStateMachine stateMachine;
    final Request.ResponseCallback callback;

    QuitShowCallback(ShowStateMachine stateMachine, Request.ResponseCallback callback) {
        this.stateMachine = stateMachine;
        this.callback = callback;
    }

    @Override
    public void onQuitResult(long showId, Response response) {
        AppLogger.logDebug(stateMachine,
                "QuitShow" + " gid:" + showId + "; " + "result:" + response.getBody().result.success);
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onQuitTimeout(long showId) {
        AppLogger.logDebug(stateMachine, "QuitShow" + " gid:" + showId + "; " + "timeout");
        if (callback != null) {
            callback.onTimeOut(null);
        }
    }
}
