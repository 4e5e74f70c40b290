/*
 * Pull-to-refresh listener that reloads the room list and header when the user pulls down.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MainRoomRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final MainRoomFragment fragment;

    MainRoomRefreshListener(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

	@Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.refreshData();
    }

	/**
	 * Left empty. The fragment sets PULL_FROM_START, so pulling up is not offered.
	 */
	@Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
