/*
 * WebViewClient shared by every page of a WebViewManager. It reports page start and finish to the
 * manager's listener and records the URL of the page being started. URLs with unrecognised schemes
 * are sent to another app instead of being loaded in the WebView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageClient extends WebViewClient {
    final WebViewManager manager;

    PageClient(WebViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The listener is told first, so during onPageStarted currentUrl still holds the previous
        // page's URL.
        manager.listener.onPageStarted(url);
        manager.currentUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs with other schemes are handed over to an external app
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("gg.yy") && !url.startsWith("g.yy") && !url.startsWith("about")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            try {
                manager.container.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppLogger.logError("WebBrowser", "shouldOverrideUrlLoading url :" + url + "; e:" + e.toString());
                MainHandler.getInstance().post(1, new UrlErrorToast(this, url));
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        manager.listener.onPageFinished(url);
    }
}
