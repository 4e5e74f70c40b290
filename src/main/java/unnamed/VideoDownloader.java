/*
 * Downloads videos from the default CDN base URL into the video root directory. Keys in flight are
 * kept in a synchronized set. Each file is written to a .temp path, which the completion task
 * moves to its final name on success.
 */
package unnamed;

import com.duowan.more.module.http.HttpModuleData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VideoDownloader extends AppContext implements VideoDownloadCallback {
    Set<String> downloadingUrls;

    public VideoDownloader() {
        VideoModuleBase videoModuleBase = new VideoModuleBase();
        DataModules.videoPlayData.bind(this, videoModuleBase);
        this.downloadingUrls = Collections.synchronizedSet(new HashSet<>());
    }

    @Override
    public void download(String str, HttpModuleData.HttpProgressListener httpProgressListener) {
        FileUtil.ensureDir(VideoConstants.VIDEO_FILE_ROOT_PATH);
        // A repeat request is logged and dropped, and its progress listener is never registered.
        if (this.downloadingUrls.contains(str)) {
            AppLogger.logDebug(this, "repeat download video file");
            return;
        }
        this.downloadingUrls.add(str);
        String str2 = VideoConstants.VIDEO_FILE_ROOT_PATH + str + ".temp";
        String str3 = VideoConstants.VIDEO_FILE_ROOT_PATH + str;
        MediaUrls.downloadFileWithCallback(CdnUrls.defaultBaseUrl + str, str2, new DownloadResultListener(this, str, str2, str3), httpProgressListener);
    }
}
