package unnamed;

import com.duowan.more.R;

/**
 * Ends the pull-to-refresh spinner. listView is null once the fragment is destroyed, hence the
 * checks.
 */
class FamilyMemberRefreshCallback implements NetRequest.RequestCallback {

    final FamilyMemberListFragment fragment;

    FamilyMemberRefreshCallback(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(NetResponse response) {
        // Only a timeout shows a toast. Any reply just ends the refresh.
        ToastUtils.showToastRes(R.string.exception_net_problem);
        if (fragment.listView != null) {
            fragment.listView.onRefreshComplete();
        }
    }

    @Override
    public void onRespond(NetResponse response) {
        if (fragment.listView != null) {
            fragment.listView.onRefreshComplete();
        }
    }

}
