/*
 * An inner HttpUploadTask subclass that, after the base post-processing, calls onSuccess on the
 * second task argument when the String result is non-null.
 */
package unnamed;

class UploadSuccessTask extends CloudUploadManager.HttpUploadTask {
    final CloudUploadManager manager;
    final UploadTask task;

    UploadSuccessTask(CloudUploadManager cloudManager, UploadTask uploadTask, UploadTask task1) {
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
            task.onSuccess();
        }
    }
}
