/*
 * Turns the outcome of one HTTP request into a callback on the main thread by posting
 * SuccessNotifier or FailureNotifier. Both report with an empty string and the stored key.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class ResultResponseHandler extends AsyncHttpResponseHandler {
    final CloudUploadManager manager;
    final UploadTask.UploadCallback callback;
    final String key;

    ResultResponseHandler(CloudUploadManager cloudManager, UploadTask.UploadCallback uploadCallback, String s) {
        super();
        manager = cloudManager;
        callback = uploadCallback;
        key = s;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        // Status, headers and body are ignored, and with no callback nothing is posted.
        if (callback != null) {
            DThread.post(DThread.RunnableThread.MainThread, new SuccessNotifier(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        if (callback != null) {
            DThread.post(DThread.RunnableThread.MainThread, new FailureNotifier(this));
        }
    }
}
