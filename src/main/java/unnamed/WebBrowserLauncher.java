/*
 * Static helpers that route a URL to a browser screen and report the results of page-requested
 * operations back to the page by calling its JavaScript done function.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.duowan.more.MoreApp;
import com.duowan.more.ui.browser.WebBrowserActivity;

public class WebBrowserLauncher {
    /**
     * 打开URL
     */
    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The URL loads in the given browser activity if there is one. Otherwise the app's
            // current activity is used: it loads in place when that activity is a browser, and a
            // new browser screen starts when it is not. With no current activity, nothing happens.
            if (context != null && context instanceof WebBrowserActivity) {
                ((WebBrowserActivity) context).loadUrl(url);
            } else {
                Activity activity = ((MoreApp) MoreApp.class.cast(AppContext.app)).getCurrentActivity();
                if (activity != null) {
                    if (activity instanceof WebBrowserActivity)
                        ((WebBrowserActivity) activity).loadUrl(url);
                    else WebBrowserActivity.goWebBrowser(activity, url);
                }
            }
        }
    }

    /**
     * notify js the result of specified operation
     */
    public static void notifyResult(Context context, String key, String result) {
        notifyResultWithData(context, key, result, "");
    }

    public static void notifyResultWithData(Context context, String key, String result, String data) {
        // Results are dropped silently unless the context is a browser activity and key, result
        // and data are all present; data may be empty.
        if (context == null || !(context instanceof WebBrowserActivity) || TextUtils.isEmpty(key) || TextUtils.isEmpty(result) || data == null) {
            return;
        }

        String command = String.format(
                "javascript:done('%s','%s','%s')",
                escapeJsString(key),
                escapeJsString(result),
                escapeJsString(data));
        ((WebBrowserActivity) context).injectJavascript(command);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
