package unnamed;

import com.duowan.more.module.http.HttpModuleData;

import java.io.File;

/**
 * One download of a url into a file, with the listeners of its result and progress.
 */
public class DownloadTask {
    private final String url;
    private final File file;
    private final HttpModuleData.HttpResultListener resultListener;
    private final HttpModuleData.HttpProgressListener progressListener;

    public DownloadTask(String url, File file, HttpModuleData.HttpResultListener resultListener,
                        HttpModuleData.HttpProgressListener progressListener) {
        this.url = url;
        this.file = file;
        this.resultListener = resultListener;
        this.progressListener = progressListener;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public HttpModuleData.HttpResultListener getResultListener() {
        return resultListener;
    }

    /** The progress listener (null when the caller gave none). */
    public HttpModuleData.HttpProgressListener getErrorCallback() {
        return progressListener;
    }
}
