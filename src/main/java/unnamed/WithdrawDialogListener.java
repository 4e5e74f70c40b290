/*
 * Forwards the amount entered in the withdraw dialog to the fragment's applyWithdraw. The fragment
 * is reached through the check callback that opened the dialog.
 */
package unnamed;

import com.duowan.more.ui.dialog.WithdrawDialog;

class WithdrawDialogListener implements WithdrawDialog.WithdrawListener {
    final CheckWithdrawCallback callback;

    WithdrawDialogListener(CheckWithdrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWithdraw(int withdrawMoney) {
        callback.fragment.applyWithdraw(withdrawMoney);
    }
}
