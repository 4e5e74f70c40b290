/*
 * Pull-to-refresh listener for the hot recommend sound list: pulling down calls subscribeHotList
 * on the activity, while pulling up does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.soundlist.HotRecommendSoundListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullDownRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final HotRecommendSoundListActivity activity;

    public PullDownRefreshListener(HotRecommendSoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HotRecommendSoundListActivity.subscribeHotList(activity);
    }

    /**
     * Left empty, so a pull-up gesture triggers no load here.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
