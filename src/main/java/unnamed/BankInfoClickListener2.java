/*
 * Opens the bank info screen from the withdraw fragment's edit-info view. Navigation starts from
 * the fragment's host activity, and the fragment's bindListeners attaches this listener.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.BankInfoActivity;

class BankInfoClickListener2 implements View.OnClickListener {

    final MallWithdrawFragment fragment;

    BankInfoClickListener2(MallWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(fragment.getHostActivity(), BankInfoActivity.class));
    }
}
