// Stand-in for the download-provider library's Downloads contract (com.mozillaonline.providers.downloads),
// which no public registry serves: the URIs of the downloads table DownloadProvider serves.
package com.mozillaonline.providers.downloads;

import android.net.Uri;

public final class Downloads {
    /** Downloads requested by this app. */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /** Every download the provider holds. */
    public static final Uri ALL_DOWNLOADS_CONTENT_URI = Uri.parse("content://downloads/all_downloads");
    /** The selection DownloadManager.Query uses to keep only rows shown in a downloads UI. */
    public static final String VISIBLE_SELECTION = "is_visible_in_downloads_ui != '0'";

    private Downloads() {
    }
}
