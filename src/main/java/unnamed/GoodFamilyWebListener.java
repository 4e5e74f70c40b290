/*
 * Web listener for the good family tab. Script calls are handled only when the calling host passes
 * the fragment's isValidUrl, using one bridge created on first use and stored on the fragment.
 * Downloads go to the download helper, and the other page events are ignored.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

class GoodFamilyWebListener implements WebViewManager.WebViewListener {

    final GoodFamilyFragment fragment;

    GoodFamilyWebListener(GoodFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String onJsInvoke(String host, String function, String callback, String parameters) {
        // A rejected host gets null instead of a bridge result.
        if (!fragment.isValidUrl(host)) {
            return null;
        }
        if (fragment.downloadHelper == null) {
            fragment.downloadHelper = new JsBridge(fragment.getActivity());
        }
        // The bridge is stored on the fragment so that its onDestroy can release it.
        return fragment.downloadHelper.handleCall(function, callback, parameters);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadHelper.download(url, null, null, contentDisposition, mimetype, userAgent);
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onOpenFileChooser(ValueCallback<Uri> uploadFile) {
    }
}
