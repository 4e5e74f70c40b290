/*
 * WebChromeClient that forwards each received page title to the manager's listener;
 * WebViewPage.loadInput also calls it directly for plain-text content.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {
    final WebViewManager manager;

    TitleChromeClient(WebViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        manager.listener.onTitleChanged(title);
    }

}
