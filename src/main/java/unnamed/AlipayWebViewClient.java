/*
 * Web view client for the auth activity's page. An SSL error aborts the load, and each navigation
 * is first offered to the activity's check, which can stop it.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.auth.AuthActivity;

public class AlipayWebViewClient extends WebViewClient
{

    final AuthActivity activity;

    /**
     * Cancelling makes a page with a certificate error fail to load instead of proceeding.
     */
    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        sslerrorhandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        // Returning true after stopLoading tells the WebView the URL was handled here, so it does
        // not navigate there.
        if (AuthActivity.d(activity, s))
        {
            webview.stopLoading();
            return true;
        } else
        {
            return super.shouldOverrideUrlLoading(webview, s);
        }
    }

    public AlipayWebViewClient(AuthActivity authactivity)
    {
        super();
        activity = authactivity;
    }
}
