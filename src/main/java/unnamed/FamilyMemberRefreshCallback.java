/*
 * Ends the pull-to-refresh on FamilyMemberListFragment when its refresh request replies or times
 * out. Only a timeout also shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;

class FamilyMemberRefreshCallback implements Request.ResponseCallback {

    final FamilyMemberListFragment fragment;

    FamilyMemberRefreshCallback(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        // The fragment nulls listView in onDestroy, so a late reply must check it first.
        if (fragment.listView != null) {
            fragment.listView.onRefreshComplete();
        }
    }

    @Override
    public void onRespond(Response response) {
        if (fragment.listView != null) {
            fragment.listView.onRefreshComplete();
        }
    }

}
