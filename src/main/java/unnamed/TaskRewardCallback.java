/*
 * Response callback for a task reward claim. On success it marks the cached task of the given type
 * as fetched; on failure it hands the result to ResultErrorHandler. It then forwards to the
 * wrapped callback when present, and timeouts are forwarded without touching cached state.
 */
package unnamed;

class TaskRewardCallback implements Request.ResponseCallback {

    final UserModule owner;
    final Request.ResponseCallback callback;
    final int taskType;

    TaskRewardCallback(UserModule owner, Request.ResponseCallback callback, int taskType) {
        this.owner = owner;
        this.callback = callback;
        this.taskType = taskType;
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
            UserTaskInfo taskInfo = UserTaskInfo.obtain(taskType);
            taskInfo.setValue("fetched", true);
            // task type 16 also advances its progress when the reward is fetched
            if(taskType == 16) {
                // Adds one to the cached progress, so 2 becomes 3, and each further successful
                // response adds one more.
                taskInfo.setValue("progress", taskInfo.progress + 1);
            }
        } else {
            ResultErrorHandler.handle(this, response.body.result);
        }

        if(callback != null) {
            callback.onRespond(response);
        }
    }
}
