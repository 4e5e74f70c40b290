/*
 * Receives the HTTP result of one download, writes the whole body into a file stream the caller
 * opened, and reports the outcome through CloudUploadManager.onDownloadFinished. Each success and
 * failure path closes the stream before it reports, and reports once. Progress counts go to the
 * task's error callback when one is set.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

class DownloadResponseHandler extends AsyncHttpResponseHandler {
    final CloudUploadManager manager;
    final DownloadTask task;
    /**
     * Subtracted from System.currentTimeMillis() at completion to give the logged "diff" value.
     */
    final long startTime;
    final FileOutputStream outputStream;

    DownloadResponseHandler(CloudUploadManager cloudManager, DownloadTask downloadTask, long startMillis, FileOutputStream fileStream) {
        super();
        manager = cloudManager;
        task = downloadTask;
        startTime = startMillis;
        outputStream = fileStream;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        long elapsedMillis = System.currentTimeMillis();
        AppLogger.logDebug(this, (new StringBuilder()).append("[HTTP-BS2] download success: ").append(task.getUrl()).append(" size:").append(response.length).append(" to: ").append(task.getFile().getPath()).append(" ts: ").append(elapsedMillis).append(" diff: ").append(elapsedMillis - startTime).toString());
        try {
            // The body is already fully in memory, so one write stores the whole file. If the
            // write or the close throws, the catch closes the stream again and reports failure
            // with that IOException.
            outputStream.write(response);
            outputStream.close();
            manager.onDownloadFinished(task, true, null);
        } catch (IOException ex) {
            ex.printStackTrace();
            try {
                outputStream.close();
            } catch (IOException closeEx) {
                closeEx.printStackTrace();
            }
            manager.onDownloadFinished(task, false, ex);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
        long l = System.currentTimeMillis();
        AppLogger.logDebug(this, (new StringBuilder()).append("[HTTP-BS2] download failed: ").append(task.getUrl()).append(" to: ").append(task.getFile().getPath()).append(" ts: ").append(l).append(" diff: ").append(l - startTime).toString());
        try {
            outputStream.close();
            manager.onDownloadFinished(task, false, error);
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
            manager.onDownloadFinished(task, false, ioexception);
        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        if (task.getErrorCallback() != null) {
            // Both counts are narrowed to int, so values above Integer.MAX_VALUE wrap. For
            // example, 3,000,000,000 bytes arrives as -1,294,967,296.
            task.getErrorCallback().onProgress((int) bytesWritten, (int) totalSize);
        }
    }
}
