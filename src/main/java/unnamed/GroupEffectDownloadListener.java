/*
 * Finishes a group effect download: on success it moves fileName.temp onto fileName and plays that
 * file as a sound; any other result is logged as an error with its message.
 */
package unnamed;

import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.notification.SoundNotification;

final class GroupEffectDownloadListener implements HttpModuleData.HttpResultListener{

    final String fileName;

    GroupEffectDownloadListener(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onResult(HttpModuleData.EHttpResult result, String msg) {
        if (result == HttpModuleData.EHttpResult.Success) {
            // The move comes before playSound so playback reads the final path.
            FileUtil.moveFile(fileName + ".temp", fileName);
            SoundNotification.playSound(SoundNotification.SoundResource.forPath(fileName));
        } else {
            AppLogger.logError(this,
                    "group effect download file:"+msg);
        }
    }
}
