package com.duowan.more.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.TitleBar;

import unnamed.ActivityInitTask;
import unnamed.BrowserListener;
import unnamed.HostResolver;
import unnamed.JsBridge;
import unnamed.ToolbarActionsHandler;
import unnamed.WebViewManager;

/**
 * The in-app browser: a title bar, the page at the url it is opened with, and the back / forward /
 * refresh bar. Pages of the app's own web server may call the JS bridge.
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

    private TitleBar mTitleBar;
    private Toolbar mToolbar;
    private WebViewManager mWebViewManager;
    private JsBridge mJsBridge;
    /** Set while a title given by the app stands; the next page title clears it. */
    private boolean mTitleLocked;
    private ValueCallback<Uri> mUploadCallback;

    public void loadUrl(String url) {
        mWebViewManager.loadUrl(url);
    }

    /** command is a "javascript:..." url run in the shown page. */
    public void injectJavascript(String command) {
        mWebViewManager.loadJavascript(command);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mToolbar = new Toolbar(this);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        mWebViewManager = new WebViewManager(container, new BrowserListener(this));
        mToolbar.setListener(new ToolbarActionsHandler(this));
        DThread.post(DThread.RunnableThread.MainThread, new ActivityInitTask(this));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the file chooser a page opened; the page gets the file, or null when none
        // was chosen.
        if (requestCode == 1 && mUploadCallback != null) {
            mUploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
            mUploadCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebViewManager.destroy();
        if (mJsBridge != null) {
            mJsBridge.release();
        }
    }

    /** Opens the page with the JS bridge and loads the url the activity was started with. */
    public static void init(WebBrowserActivity activity) {
        activity.mWebViewManager.openPage(true);
        activity.mWebViewManager.loadUrl(activity.getIntent().getStringExtra("web_url"));
    }

    public static TitleBar getActionBar(WebBrowserActivity activity) {
        return activity.mTitleBar;
    }

    public static Toolbar getToolbar(WebBrowserActivity activity) {
        return activity.mToolbar;
    }

    public static WebViewManager getWebViewManager(WebBrowserActivity activity) {
        return activity.mWebViewManager;
    }

    public static boolean isTitleLocked(WebBrowserActivity activity) {
        return activity.mTitleLocked;
    }

    public static void setTitleLocked(WebBrowserActivity activity, boolean locked) {
        activity.mTitleLocked = locked;
    }

    public static JsBridge getJsBridge(WebBrowserActivity activity) {
        return activity.mJsBridge;
    }

    public static void setJsBridge(WebBrowserActivity activity, JsBridge bridge) {
        activity.mJsBridge = bridge;
    }

    public static void setUploadCallback(WebBrowserActivity activity, ValueCallback<Uri> callback) {
        activity.mUploadCallback = callback;
    }

    /** Only pages of the app's own web server reach the bridge. */
    public static boolean isBridgeUrl(WebBrowserActivity activity, String url) {
        return url != null && HostResolver.extractHost(url).equals(HostResolver.extractHost(HostResolver.buildApiUrl("")));
    }
}
