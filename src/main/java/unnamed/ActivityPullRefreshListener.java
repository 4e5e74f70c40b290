/*
 * Pull-to-refresh listener for the official recommend list activity. Pulling down passes the held
 * activity to the activity's static subscribeOfficialList to reload the list. Pulling up does
 * nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.soundlist.OfficialRecommendSoundListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ActivityPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final OfficialRecommendSoundListActivity activity;
	
	public ActivityPullRefreshListener(OfficialRecommendSoundListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		OfficialRecommendSoundListActivity.subscribeOfficialList(activity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}
}
