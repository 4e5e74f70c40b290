/*
 * Callback for the official recommend activity that ends the pull-to-refresh state on both reply
 * and timeout. It looks up the list through the activity's static getListView on each call and
 * skips the call when that returns null.
 */
package unnamed;

import com.duowan.more.ui.soundlist.OfficialRecommendSoundListActivity;

public class OfficialRecommendRequestCallback implements Request.ResponseCallback {

	final OfficialRecommendSoundListActivity activity;
	
	
	public OfficialRecommendRequestCallback(OfficialRecommendSoundListActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onTimeOut(Response response) {
		if (OfficialRecommendSoundListActivity.getListView(activity) != null) {
			OfficialRecommendSoundListActivity.getListView(activity).onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (OfficialRecommendSoundListActivity.getListView(activity) != null) {
			OfficialRecommendSoundListActivity.getListView(activity).onRefreshComplete();
		}
	}
}
