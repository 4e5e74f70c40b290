/*
 * Wraps a response callback. On success it stores the response's newtask flag as haveNewTaskNotice
 * in the user state; on failure it passes the result to ResultErrorHandler. In both cases it then
 * forwards the response to the wrapped callback when one is set.
 */
package unnamed;

import protocol.UserTaskCheckRes;

class TaskCheckCallback implements Request.ResponseCallback {

    final UserModule owner;
    final Request.ResponseCallback callback;

    TaskCheckCallback(UserModule owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Timeouts change no state and are only forwarded.
     */
    @Override
    public void onTimeOut(Response response) {
        if(callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        // The user state is updated before the wrapped callback runs, so that callback already
        // sees the new value.
        if(response.getBody().result.success) {
            UserTaskCheckRes taskCheckRes = response.getBody().userTaskCheckRes;
            owner.userState.setValue("haveNewTaskNotice", taskCheckRes.newtask);
        } else {
            ResultErrorHandler.handle(this, response.body.result);
        }

        if(callback != null) {
            callback.onRespond(response);
        }
    }
}
