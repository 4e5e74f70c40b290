/*
 * Pull-to-refresh listener for the familyList tab: pulling down reloads through the fragment's
 * refreshData, and pulling up does nothing, because the list mode allows pulling only from the
 * start.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FamilySquareRepuRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final FamilySquareRepuFragment fragment;

    FamilySquareRepuRefreshListener(FamilySquareRepuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

}
