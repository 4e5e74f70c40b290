/*
 * An inner HttpUploadTask subclass bound to cloudManager through cloudManager.super. After the
 * base post-processing, it passes a non-null String result to onInitUploadResponse for the second
 * task argument.
 */
package unnamed;

class UploadResultTask extends CloudUploadManager.HttpUploadTask {
    final CloudUploadManager manager;
    final UploadTask task;

    UploadResultTask(CloudUploadManager cloudManager, UploadTask uploadTask, UploadTask task1) {
        cloudManager.super(uploadTask);
        manager = cloudManager;
        task = task1;
    }

    @Override
    protected void onPostExecute(Object obj) {
        handleResult((String) obj);
    }

    protected void handleResult(String s) {
        super.onPostExecute(s);
        if (s != null) {
            manager.onInitUploadResponse(task, s);
        }
    }
}
