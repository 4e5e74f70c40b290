/*
 * QiniuUploadModule.uploadFile posts this to the startup thread, where it checks the file and
 * either starts the SDK upload or reports failure.
 */
package unnamed;

import android.net.Uri;

import com.duowan.more.module.http.HttpModuleData;

import java.io.File;

class UploadFileRunnable implements Runnable {
    final QiniuUploadModule module;
    final String filePath;
    final String bucket;
    final String uploadToken;
    final String localKey;
    final UploadTask.UploadCallback callback;

    UploadFileRunnable(QiniuUploadModule uploadModule, String s, String s1, String s2, String s3, UploadTask.UploadCallback uploadCallback) {
        module = uploadModule;
        filePath = s;
        bucket = s1;
        uploadToken = s2;
        localKey = s3;
        callback = uploadCallback;
    }

    @Override
    public void run() {
        // The file is checked when this runs, not when it is queued. A missing file reports
        // failure with no hash and no SDK call, and the token is passed on even if getToken found
        // none.
        if (FileUtil.exists(filePath)) {
            Uri uri = Uri.fromFile(new File(filePath));
            module.doUpload(uri, bucket, uploadToken, localKey, callback);
        } else {
            module.notifyUploadResult(HttpModuleData.EHttpResult.Failed, bucket, localKey, null, callback);
        }
    }
}
