/*
 * Wraps a single WebView configured with the manager's shared clients. Settings are built-in zoom
 * without on-screen buttons on Honeycomb and later, a wide viewport, app cache, DOM storage, 100%
 * initial scale and JavaScript always on. The bridge object is registered under the name more only
 * when one is passed, so pages without it still run scripts but cannot reach the bridge. A page
 * must not be used after destroy, which nulls its WebView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.duowan.more.R;

import org.apache.http.util.EncodingUtils;

public class WebViewPage {
    private WebViewClient client;
    private WebChromeClient chromeClient;
    private WebSettings settings;
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @SuppressWarnings({"deprecation", "UnusedDeclaration"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    WebViewPage(Context context, WebViewClient client, WebChromeClient chromeClient, DownloadListener downloadListener, JsBridge2 jsBridge) {
        webView = new WebView(context);
        this.client = client;
        this.chromeClient = chromeClient;

        settings = webView.getSettings();
        webView.setWebViewClient(this.client);
        webView.setWebChromeClient(this.chromeClient);
        webView.setDownloadListener(downloadListener);

        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setInitialScale(100);
        settings.setJavaScriptEnabled(true);

        if (jsBridge != null)
            webView.addJavascriptInterface(jsBridge, "more");
    }

    public WebView getWebView() {
        return webView;
    }

    void destroy() {
        webView.destroy();
        webView = null;
        client = null;
        chromeClient = null;
        settings = null;
    }

    void loadInput(String url) {
        if (!StringUtils.isEmpty(url)) {
            boolean showAsUrl = false;

            if (Patterns.WEB_URL.matcher(url).matches()) {
                try {
                    String scheme = Uri.parse(url).getScheme();
                    if (StringUtils.isEmpty(scheme)) {
                        webView.loadUrl("http://" + url);
                        showAsUrl = true;
                    } else if ("http://".startsWith(scheme) || "https://".startsWith(scheme)) {
                        webView.loadUrl(url);
                        showAsUrl = true;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Anything not loaded above, such as two words separated by a space, is shown as plain
            // text, titled through the chrome client, copied to the clipboard and confirmed with a
            // toast.
            if (!showAsUrl) {
                webView.loadDataWithBaseURL(null, url, "text/plain", "UTF-8", null);
                chromeClient.onReceivedTitle(webView, webView.getContext().getResources().getString(R.string.text_info));
                DensityUtil.copyToClipboard(url);
                ToastUtils.showToastRes(R.string.copy_success);
            }
        }
    }

    /**
     * Post数据
     */
    void postData(String url, String data) {
        if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(data)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            webView.postUrl(url, EncodingUtils.getBytes(data, "BASE64"));
        }
    }

    void loadJavascript(String javascript) {
        // Only strings starting with javascript: are run; anything else is ignored.
        if (!StringUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            webView.loadUrl(javascript);
        }
    }
}
