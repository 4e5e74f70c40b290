/*
 * Adapts the WebView DownloadListener callback to the manager's WebViewListener, passing every
 * download argument through unchanged; the listener is read from the manager at call time.
 */
package unnamed;

import android.webkit.DownloadListener;

class DownloadAdapter implements DownloadListener {
    final WebViewManager manager;

    DownloadAdapter(WebViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        manager.listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
