package unnamed;

/**
 * One upload of a local file; its result reaches the UploadCallback.
 */
public class UploadTask {

    public interface UploadCallback {
        /** prefix is the stored file's address prefix and key its hash; key is null on failure. */
        void onResult(boolean success, String prefix, String key);
    }

    public final String path;
    public final UploadCallback callback;
    private boolean success;

    public UploadTask(String path, UploadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    public void onSuccess() {
        success = true;
    }

    public boolean isSuccess() {
        return success;
    }
}
