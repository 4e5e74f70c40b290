/*
 * Receives the HTTP result of one video download and carries the downloader, URL, temporary path
 * and final path. It posts a completion task to the main thread.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.http.HttpModuleData;

class DownloadResultListener implements HttpModuleData.HttpResultListener {
    final VideoDownloader owner;
    final String url;
    final String tempPath;
    final String finalPath;

    DownloadResultListener(VideoDownloader videoDownloader, String str, String str2, String str3) {
        this.owner = videoDownloader;
        this.url = str;
        this.tempPath = str2;
        this.finalPath = str3;
    }

    @Override
    public void onResult(HttpModuleData.EHttpResult eHttpResult, String message) {
        // The message text is not passed on; only the result code reaches the task.
        DThread.post(DThread.RunnableThread.MainThread, new DownloadCompleteTask(this, eHttpResult));
    }
}
