/*
 * Maps the toolbar's backward, forward and refresh buttons onto the current page of the activity's
 * WebViewManager. Back and forward do nothing when the page has no history in that direction, and
 * their boolean results are ignored.
 */
package unnamed;

import com.duowan.more.ui.browser.Toolbar;
import com.duowan.more.ui.browser.WebBrowserActivity;

public class ToolbarActionsHandler implements Toolbar.Listener {
    final WebBrowserActivity activity;

    public ToolbarActionsHandler(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackwardClicked() {
        WebBrowserActivity.getWebViewManager(activity).goBack2();
    }

    @Override
    public void onForwardClicked() {
        WebBrowserActivity.getWebViewManager(activity).goForward2();
    }

    @Override
    public void onRefreshClicked() {
        WebBrowserActivity.getWebViewManager(activity).reload2();
    }
}
