/*
 * Callback for the hot recommend activity that ends the pull-to-refresh state on both reply and
 * timeout. It reaches the list through the activity's static getListView accessor and does nothing
 * when that returns null.
 */
package unnamed;

import com.duowan.more.ui.soundlist.HotRecommendSoundListActivity;

public class HotRecommendRequestCallback implements Request.ResponseCallback {

	final HotRecommendSoundListActivity activity;
	
	public HotRecommendRequestCallback(HotRecommendSoundListActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onTimeOut(Response response) {
		if (HotRecommendSoundListActivity.getListView(activity) != null) {
			HotRecommendSoundListActivity.getListView(activity).onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (HotRecommendSoundListActivity.getListView(activity) != null) {
			HotRecommendSoundListActivity.getListView(activity).onRefreshComplete();
		}
	}
}
