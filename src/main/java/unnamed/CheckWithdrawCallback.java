/*
 * Handles the reply to the withdraw check started by the withdraw fragment's checkWithdraw. On
 * success it opens a WithdrawDialog whose listener passes the entered amount to applyWithdraw.
 * Failure goes to the fragment's result handler, and a timeout shows a toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.WithdrawDialog;

class CheckWithdrawCallback implements Request.ResponseCallback {
    final MallWithdrawFragment fragment;

    CheckWithdrawCallback(MallWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRespond(Response resp) {
        fragment.getHostActivity().getDialogManager().dismissAll();
        if (resp.getBody().result.success) {
            // Stored on the fragment so ApplyWithdrawCallback can close this dialog after a
            // successful withdrawal.
            fragment.withdrawDialog = new WithdrawDialog(fragment.getHostActivity());
            fragment.withdrawDialog.show(new WithdrawDialogListener(this));
        } else {
            fragment.handleWithdrawResult(resp.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response resp) {
        fragment.getHostActivity().getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
