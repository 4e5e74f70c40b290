/*
 * Owns the WebView pages shown in a FrameLayout container and funnels their events to a single
 * WebViewListener. The page, chrome, download and bridge adapters hold this manager and read its
 * package-private listener, container and currentUrl fields, so every page shares them. openPage
 * must run before any loading or navigation. The bridge is attached to a page only when that page
 * is opened with jsEnabled true.
 */
package unnamed;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WebViewManager {
    FrameLayout container;
    WebViewListener listener;

    /**
     * URL of the page most recently started, set by PageClient and passed to the listener with
     * each bridge call.
     */
    String currentUrl;

    private List<WebViewPage> pages = new ArrayList<WebViewPage>(1);
    /**
     * Nothing here changes it, so every operation targets position 0, which holds the most
     * recently opened page.
     */
    private int currentIndex = 0;

    private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

    /**
     * These adapters are created before the constructor assigns container and listener; they only
     * read those fields when the WebView calls them.
     */
    private WebViewClient webViewClient = new PageClient(this);
    private WebChromeClient chromeClient = new TitleChromeClient(this);
    private DownloadListener downloadListener = new DownloadAdapter(this);
    private JsBridge2 jsBridge = new JsInvoker(this);

    public WebViewManager(FrameLayout container, WebViewListener listener) {
        this.container = container;
        this.listener = listener;
    }

    public void openPage(boolean jsEnabled) {
        createPage(currentIndex, jsEnabled);
    }

    public void loadUrl(String bundle) {
        WebViewPage page = getPage(currentIndex);
        if (page != null)
            page.loadInput(bundle);
    }

    public void postUrl(String url, String bundle) {
        WebViewPage page = getPage(currentIndex);
        if (page != null)
            page.postData(url, bundle);
    }

    public void loadJavascript(String javascript) {
        WebViewPage page = getPage(currentIndex);
        if (page != null)
            page.loadJavascript(javascript);
    }

    public boolean canGoBack2() {
        WebViewPage page = getPage(currentIndex);
        return page != null && page.getWebView().canGoBack();
    }

    public boolean canGoForward2() {
        WebViewPage page = getPage(currentIndex);
        return page != null && page.getWebView().canGoForward();
    }

    public boolean goBack2() {
        WebViewPage page = getPage(currentIndex);
        if (page != null && page.getWebView().canGoBack()) {
            page.getWebView().goBack();
            return true;
        } else
            return false;
    }

    public boolean goForward2() {
        WebViewPage page = getPage(currentIndex);
        if (page != null && page.getWebView().canGoForward()) {
            page.getWebView().goForward();
            return true;
        } else
            return false;
    }

    public void reload2() {
        WebViewPage page = getPage(currentIndex);
        if (page != null)
            page.getWebView().reload();
    }

    public void destroy() {
        // After destroy the list is empty, so every later call does nothing or returns false until
        // openPage runs again.
        container.removeAllViews();
        for (WebViewPage page : pages) {
            if (page != null)
                page.destroy();
        }
        pages.clear();
    }

    public WebViewPage getPage(int index) {
        // Out-of-range indexes, including any index while no page is open, give null, which turns
        // the callers into no-ops.
        return index < pages.size() && index > -1 ? pages.get(index) : null;
    }

    private WebViewPage createPage(int index, boolean jsEnabled) {
        WebViewPage page = new WebViewPage(container.getContext(), webViewClient, chromeClient, downloadListener, jsEnabled ? jsBridge : null);
        // With index 0, the first page is appended and each later page is inserted at 0, shifting
        // older pages back; older pages stay in the list until destroy.
        if (index >= 0 && index < pages.size()) {
            pages.add(index, page);
        } else {
            pages.add(page);
        }
        showPage(page);

        return page;
    }

    private void showPage(WebViewPage page) {
        // Only the view at position 0 is swapped, so the container shows one page at a time.
        if (container.getChildAt(0) != null)
            container.removeViewAt(0);

        container.addView(page.getWebView(), 0, layoutParams);
    }

    public interface WebViewListener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onTitleChanged(String title);

        void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

        String onJsInvoke(String url, String action, String key, String param);

        public void onOpenFileChooser(ValueCallback<Uri> filePathCallback);
    }
}
