/*
 * Token refresh by bucket name, plus image and audio uploads that report to a callback.
 */
package unnamed;

public interface UploadApi
{
    public abstract void syncUpTokens(String... buckets);

    public abstract void uploadImage(String path, UploadTask.UploadCallback uploadCallback);

    public abstract void uploadAudio(String path, UploadTask.UploadCallback uploadCallback);
}
