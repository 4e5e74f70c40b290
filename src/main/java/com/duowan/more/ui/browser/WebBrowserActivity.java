package com.duowan.more.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.duowan.more.ui.base.GActivity;

/**
 * The in-app browser: shows the page at the url it is opened with.
 */
public class WebBrowserActivity extends GActivity {

    public static void goWebBrowser(Context context, String url) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("web_url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** finishCurrent closes the activity that opens the page. */
    public static void goWebBrowser(Activity activity, String url, boolean finishCurrent) {
        goWebBrowser(activity, url);
        if (finishCurrent) {
            activity.finish();
        }
    }

    private WebView mWebView;

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /** command is a "javascript:..." url run in the shown page. */
    public void injectJavascript(String command) {
        mWebView.loadUrl(command);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
