/*
 * Starts the withdraw check when the withdraw button is tapped; the amount dialog follows only if
 * the check succeeds.
 */
package unnamed;

import android.view.View;

class WithdrawClickListener implements View.OnClickListener {
    final MallWithdrawFragment fragment;

    WithdrawClickListener(MallWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkWithdraw();
    }
}
