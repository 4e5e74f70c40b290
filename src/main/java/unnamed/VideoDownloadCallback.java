/*
 * Contract for downloading a video, given its string key and a progress listener.
 */
package unnamed;

import com.duowan.more.module.http.HttpModuleData;

public interface VideoDownloadCallback {
    void download(String str, HttpModuleData.HttpProgressListener httpProgressListener);
}
