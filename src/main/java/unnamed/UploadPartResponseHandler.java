/*
 * Links each HTTP reply of a CloudUploadManager upload step back to the manager. Success calls
 * uploadPart again with the same client and task, and failure calls failUpload.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class UploadPartResponseHandler extends AsyncHttpResponseHandler {
    final CloudUploadManager manager;
    final AsyncHttpClient client;
    final UploadTask task;

    UploadPartResponseHandler(CloudUploadManager cloudManager, AsyncHttpClient httpClient, UploadTask uploadTask) {
        super();
        manager = cloudManager;
        client = httpClient;
        task = uploadTask;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        manager.uploadPart(client, task);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable e) {
        // Reports the step name, the exception text and the HTTP status; the response body is
        // ignored.
        manager.failUpload("uploadPart", task, e.toString(), statusCode);
    }
}
