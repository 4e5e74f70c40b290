/*
 * Receives the Qiniu SDK's completion for one upload and routes it back to QiniuUploadModule with
 * the bucket, local key and callback captured in doUpload.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionHandler implements UpCompletionHandler {
    final QiniuUploadModule module;
    final String bucket;
    final String localKey;
    final UploadTask.UploadCallback callback;

    UploadCompletionHandler(QiniuUploadModule uploadModule, String s, String s1, UploadTask.UploadCallback uploadCallback) {
        module = uploadModule;
        bucket = s;
        localKey = s1;
        callback = uploadCallback;
    }

    @Override
    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonobject) {
        AppLogger.logDebug("QiniuModule", (new StringBuilder()).append("doUpload complete resp:").append(responseInfo).append("; json:").append(jsonobject).toString());
        // The SDK's key argument is not used. A failed response passes on its error text, which
        // handleUploadError checks for token-expiry messages.
        if (responseInfo.isOK()) {
            module.handleUploadResponse(jsonobject, bucket, localKey, callback);
        } else {
            module.handleUploadError(responseInfo.error, bucket, localKey, callback);
        }
    }
}
