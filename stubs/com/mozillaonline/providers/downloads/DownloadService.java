// Stand-in for the download-provider library's DownloadService (com.mozillaonline.providers.downloads),
// which no public registry serves. Clients start it before using DownloadManager; in this stand-in the
// downloads run on DownloadProvider's own threads, so the service holds no work of its own.
package com.mozillaonline.providers.downloads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
