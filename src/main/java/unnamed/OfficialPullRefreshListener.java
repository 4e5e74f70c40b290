/*
 * Pull-to-refresh listener for the newest sound-list page. Pulling down calls the fragment's
 * refreshList to reload message history. Pulling up does nothing, since that list is set to pull
 * from the start only.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OfficialPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final OfficialSoundListFragment fragment;

	OfficialPullRefreshListener(OfficialSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.refreshList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

}
