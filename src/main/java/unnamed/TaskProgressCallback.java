/*
 * Response callback that, on success, sets the progress of the cached task of type 6 to its count
 * and hands failures to ResultErrorHandler. In both cases the response then goes to any wrapped
 * callback; timeouts are only forwarded.
 */
package unnamed;

class TaskProgressCallback implements Request.ResponseCallback {

    final UserModule owner;
    final Request.ResponseCallback callback;

    TaskProgressCallback(UserModule owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        if(callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if(response.getBody().result.success) {
            // task type 6 is marked as fully progressed
            UserTaskInfo taskInfo = UserTaskInfo.obtain(6);
            // This uses the count currently cached, so count 3 sets progress 3. An entry made by
            // UserTaskInfoFactory and never filled has count 0.
            taskInfo.setValue("progress", taskInfo.count);
        } else {
            ResultErrorHandler.handle(this, response.body.result);
        }
        if(callback != null) {
            callback.onRespond(response);
        }
    }
}
