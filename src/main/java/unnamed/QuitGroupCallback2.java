/*
 * Reports a quit-group reply or timeout to the optional QuitListener along with the group id, then
 * sends failed results to ResultErrorHandler.
 */
package unnamed;

class QuitGroupCallback2 implements Request.ResponseCallback {
    final GroupSearchData.QuitListener quitListener;
    final Long groupId;
    final GroupManager manager;

    QuitGroupCallback2(GroupManager manager, GroupSearchData.QuitListener quitListener, Long l) {
        this.manager = manager;
        this.quitListener = quitListener;
        this.groupId = l;
    }

    @Override
    public void onTimeOut(Response response) {
        // Unlike the apply path, a quit timeout leaves GroupState unchanged.
        AppLogger.logError(this, "time out to quit group");
        if (this.quitListener != null) {
            this.quitListener.onQuitTimeout(this.groupId.longValue());
        }
    }

    @Override
    public void onRespond(Response response) {
        if (this.quitListener != null) {
            this.quitListener.onQuitResult(this.groupId.longValue(), response);
        }
        // Errors are handled only after the listener has seen the response.
        if (!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }
}
