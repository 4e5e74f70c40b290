/*
 * Pulling down makes the fragment request its rank list again. Pulling up does nothing, because
 * that handler is empty.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RankPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final RankListFragment fragment;

	RankPullRefreshListener(RankListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.requestRankList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
}
