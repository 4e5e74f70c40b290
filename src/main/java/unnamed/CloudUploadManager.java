/*
 * Sends HTTP requests through one AsyncHttpClient per instance: a config request answered to
 * TradeConfigResponseHandler, and file downloads that stream into a FileOutputStream handed to
 * DownloadResponseHandler along with the start time. onDownloadFinished closes a download: it
 * deletes the file of a failed one and posts the outcome to the result listener.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.http.HttpModuleData;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The HTTP module: downloads files to the device and fetches the trade config into the wallet
 * data. Results reach the listeners on the main thread.
 */
public class CloudUploadManager extends AppContext {

    private final AsyncHttpClient client = new AsyncHttpClient();

    /** Asks the server for the trade settings; TradeConfigResponseHandler stores them. */
    public void fetchConfig() {
        client.get(HostResolver.buildApiUrl("configDataReq"), new TradeConfigResponseHandler(this));
    }

    public void download(String url, String path, HttpModuleData.HttpResultListener listener,
                         HttpModuleData.HttpProgressListener progress) {
        DownloadTask task = new DownloadTask(url, new File(path), listener, progress);
        try {
            File dir = task.getFile().getParentFile();
            // The parent directory is made first because FileOutputStream throws
            // FileNotFoundException, an IOException, when it is missing; a bare file name has no
            // parent and skips this.
            if (dir != null) {
                dir.mkdirs();
            }
            client.get(url, new DownloadResponseHandler(this, task, System.currentTimeMillis(), new FileOutputStream(task.getFile())));
        } catch (IOException e) {
            // A file that cannot be opened fails at once on the caller's thread, yet the listener
            // still hears of it on the main thread.
            onDownloadFinished(task, false, e);
        }
    }

    void onDownloadFinished(final DownloadTask task, final boolean success, Throwable error) {
        if (!success) {
            AppLogger.logError(this, "download failed: " + task.getUrl() + " " + error);
            task.getFile().delete();
        }
        final HttpModuleData.HttpResultListener listener = task.getResultListener();
        if (listener != null) {
            DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
                @Override
                public void run() {
                    listener.onResult(success ? HttpModuleData.EHttpResult.Success : HttpModuleData.EHttpResult.Failed,
                            task.getFile().getPath());
                }
            });
        }
    }
}
