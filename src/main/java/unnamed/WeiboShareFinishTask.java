/*
 * Runnable that starts the Weibo share from the activity and then finishes that activity, in that
 * order.
 */
package unnamed;

import com.duowan.more.module.share.WeiboShareActivity;

public class WeiboShareFinishTask implements Runnable {

    final WeiboShareActivity activity;

    public WeiboShareFinishTask(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WeiboShareActivity.startShare(activity);
        activity.finish();
    }
}
