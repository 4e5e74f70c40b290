package unnamed;

/**
 * One upload of a local file; its result reaches the UploadCallback.
 */
public class UploadTask {

    public interface UploadCallback {
        /** prefix is the stored file's address prefix and key its hash; key is null on failure. */
        void onResult(boolean success, String prefix, String key);
    }

    private boolean success;

    /** The upload has been stored. */
    public void onSuccess() {
        success = true;
    }
}
