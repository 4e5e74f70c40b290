/*
 * Connects a WebViewManager's page events to the browser activity. Titles go to the action bar,
 * and load start and finish drive the toolbar's refresh state and back and forward buttons.
 * Downloads go to DownloadHelper, file chooser requests open a system picker, and JavaScript
 * bridge calls are answered by a JsBridge created on first use.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.duowan.more.R;
import com.duowan.more.ui.browser.WebBrowserActivity;

public class BrowserListener implements WebViewManager.WebViewListener {
    final WebBrowserActivity activity;

    public BrowserListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChanged(String title) {
        if (!StringUtils.isEmpty(title) && !WebBrowserActivity.isTitleLocked(activity)) {
            WebBrowserActivity.getActionBar(activity).setTitle(title);
        } else if (WebBrowserActivity.isTitleLocked(activity)) {
            WebBrowserActivity.setTitleLocked(activity, false);
        }
    }

    @Override
    public void onPageStarted(String url) {
        WebBrowserActivity.getToolbar(activity).setRefreshRunning(true);
    }

    @Override
    public void onPageFinished(String url) {
        // Back and forward enablement is recomputed from the current page's history after each
        // load completes.
        WebBrowserActivity.getToolbar(activity).setBackwardEnable(WebBrowserActivity.getWebViewManager(activity).canGoBack2());
        WebBrowserActivity.getToolbar(activity).setForwardEnable(WebBrowserActivity.getWebViewManager(activity).canGoForward2());
        WebBrowserActivity.getToolbar(activity).setRefreshRunning(false);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadHelper.download(url, null, null, contentDisposition, mimetype, userAgent);
    }

    @Override
    public String onJsInvoke(String url, String action, String key, String param) {
        // Calls from pages whose URL the activity does not accept as a bridge URL get null back
        // and never reach JsBridge.
        if (!WebBrowserActivity.isBridgeUrl(activity, url)) {
            return null;
        }

        // The bridge is created on first use and reused for every later call.
        if (WebBrowserActivity.getJsBridge(activity) == null) {
            WebBrowserActivity.setJsBridge(activity, new JsBridge(activity));
        }

        return WebBrowserActivity.getJsBridge(activity).handleCall(action, key, param);
    }

    @Override
    public void onOpenFileChooser(ValueCallback<Uri> filePathCallback) {
        // The callback is kept on the activity so the picked file can be delivered when the
        // chooser result returns under request code 1.
        WebBrowserActivity.setUploadCallback(activity, filePathCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.browser_choose_file_to_upload)), 1);
        activity.overridePendingTransition(0, 0);
    }
}
