/*
 * Makes sure each group effect's audio is on disk and has a SoundNotification sound id. Files
 * already at the expected path are resolved at once; the others are downloaded asynchronously and
 * resolved when the download succeeds. run only starts the downloads, so it returns before they
 * finish.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.notification.SoundNotification;

import java.io.File;
import java.util.ArrayList;

class GroupEffectDownloader implements Runnable {
    GroupEffectDownloader(ShopServiceImpl walletModule, ArrayList<JGroupEffect> effectList) {
        this.walletModule = walletModule;
        this.effects = effectList;
    }

    @Override
    public void run() {
        for (final JGroupEffect e : effects) {
            final String filePath = ShopRequests.getEffectAudioPath(e);
            File f = new File(filePath);
            if (f.exists()) {
                SoundNotification.SoundResource sound = SoundNotification.SoundResource.forPath(filePath);
                SoundNotification.getSoundId(sound);
                continue;
            }

            // Downloading to a ".temp" sibling and moving it only on Success keeps a partial file
            // away from filePath, so a failed or interrupted download fails the exists check and
            // is fetched again on the next run.
            MediaUrls.downloadFileAsync(e.audioUrl, filePath + ".temp", new HttpModuleData.HttpResultListener() {
                @Override
                public void onResult(HttpModuleData.EHttpResult result, String message) {
                    if (result == HttpModuleData.EHttpResult.Success) {
                        FileUtil.moveFile(filePath + ".temp", filePath);
                        SoundNotification.SoundResource sound = SoundNotification.SoundResource.forPath(filePath);
                        SoundNotification.getSoundId(sound);
                    } else {
                        AppLogger.logError(this, "group effect download file:" + message);
                    }
                }
            });
        }
    }

    final ShopServiceImpl walletModule;
    final ArrayList<JGroupEffect> effects;
}
