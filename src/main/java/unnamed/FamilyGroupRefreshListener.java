/*
 * Forwards a pull-down on the group list to FamilyGroupListFragment.refreshGroups.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FamilyGroupRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final FamilyGroupListFragment fragment;

    FamilyGroupRefreshListener(FamilyGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refreshGroups();
    }

    /**
     * Left empty; the fragment sets PULL_FROM_START mode, so only pull-down refreshes are offered.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
