/*
 * Opens the how-to Q&A page in the in-app browser when the seckill fragment's how-get view is
 * tapped, and reports a click event for the current user.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;

class HowToClickListener implements View.OnClickListener {
    final BindListenersTask task;

    HowToClickListener(BindListenersTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the task that created this listener.
        WebBrowserActivity.goWebBrowser(task.fragment.getHostActivity(), HostResolver.buildApiUrl("app/qna.html?p=6"));
        StatTracker.reportEvent(task.fragment.getHostActivity(), AccountApi.getCurrentUid(), "click_mall_howto_coupon");
    }
}
