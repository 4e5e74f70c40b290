/*
 * Bridge object exposed to page scripts; each invoke passes the call to the WebViewListener,
 * tagged with the manager's current page URL.
 */
package unnamed;

class JsInvoker implements JsBridge2 {
    final WebViewManager manager;

    JsInvoker(WebViewManager manager) {
        this.manager = manager;
    }

    @Override
    @android.webkit.JavascriptInterface
    public String invoke(String action, String key, String param) {
        return manager.listener.onJsInvoke(manager.currentUrl, action, key, param);
    }
}
