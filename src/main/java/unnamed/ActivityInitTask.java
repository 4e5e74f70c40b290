/*
 * Runnable that calls WebBrowserActivity.init on the captured activity when run, letting
 * initialization be deferred to whoever runs it.
 */
package unnamed;

import com.duowan.more.ui.browser.WebBrowserActivity;

public class ActivityInitTask implements Runnable{
    final WebBrowserActivity activity;

    public ActivityInitTask(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WebBrowserActivity.init(activity);
    }
}
