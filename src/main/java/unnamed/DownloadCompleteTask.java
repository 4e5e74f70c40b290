/*
 * Main-thread completion step of one video download. It frees the URL for new downloads, moves the
 * temporary file into place on success and announces the outcome with an event.
 */
package unnamed;

import com.duowan.more.module.http.HttpModuleData;

class DownloadCompleteTask implements Runnable {
    final DownloadResultListener handler;
    final HttpModuleData.EHttpResult result;

    DownloadCompleteTask(DownloadResultListener downloadResultListener, HttpModuleData.EHttpResult eHttpResult) {
        this.handler = downloadResultListener;
        this.result = eHttpResult;
    }

    @Override
    public void run() {
        // The URL is removed whatever the result, so a failed download can be requested again.
        this.handler.owner.downloadingUrls.remove(this.handler.url);
        if (this.result == HttpModuleData.EHttpResult.Success) {
            FileUtil.moveFile(this.handler.tempPath, this.handler.finalPath);
        }
        this.handler.owner.sendEvent("E_VideoDownloadCompleted", Boolean.valueOf(this.result == HttpModuleData.EHttpResult.Success), this.handler.url, this.handler.finalPath);
    }
}
