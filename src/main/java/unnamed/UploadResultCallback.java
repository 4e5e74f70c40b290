/*
 * Routes one file upload result to MessageSender.onUploadResult, passing the queued file path as
 * localKey and the uploader's key as hash.
 */
package unnamed;

class UploadResultCallback implements UploadTask.UploadCallback {
    final MessageUploadTask owner;
    final String filePath;

    UploadResultCallback(MessageUploadTask owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean success, String localKey, String url) {
        this.owner.sender.onUploadResult(this.owner.message, success, this.filePath, localKey, url);
    }
}
