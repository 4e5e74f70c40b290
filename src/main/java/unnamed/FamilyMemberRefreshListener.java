/*
 * Forwards a pull-down on the member list to FamilyMemberListFragment.refreshMembers.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FamilyMemberRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final FamilyMemberListFragment fragment;

    FamilyMemberRefreshListener(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refreshMembers();
    }

    /**
     * Empty; the fragment uses PULL_FROM_START mode, so only pull-down refreshes are offered.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
