/*
 * Runnable that completes the fragment list view's refresh when listView is non-null, and in every
 * case shows the network-problem toast by resource id.
 */
package unnamed;

import com.duowan.more.R;

class FamilySquareRepuTimeOutRunnable implements Runnable {

    final FamilySquareRepuRequestCallback callback;

    FamilySquareRepuTimeOutRunnable(FamilySquareRepuRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.listView != null) {
            callback.fragment.listView.onRefreshComplete();
        }
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

}
