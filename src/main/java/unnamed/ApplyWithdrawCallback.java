/*
 * Handles the reply to a cash withdrawal sent by the withdraw fragment's applyWithdraw. Every
 * reply first closes the fragment's dialogs. On success it shows a toast, reloads the money stats
 * and closes the amount dialog; on failure the result goes to the fragment's handler. A timeout
 * shows a time-out toast.
 */
package unnamed;

import com.duowan.more.R;

class ApplyWithdrawCallback implements Request.ResponseCallback {
    final MallWithdrawFragment mallWithdrawFragment;

    ApplyWithdrawCallback(MallWithdrawFragment mallWithdrawFragment) {
        this.mallWithdrawFragment = mallWithdrawFragment;
    }

    @Override
    public void onRespond(Response resp) {
        mallWithdrawFragment.getHostActivity().getDialogManager().dismissAll();
        if (resp.getBody().result.success) {
            mallWithdrawFragment.getHostActivity().getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.withdraw_success);
            ModuleScopes.payScope.get(ShopService.class).loadMoneyStat();
            // Set by CheckWithdrawCallback before the amount dialog could call applyWithdraw, so
            // it is non-null here.
            mallWithdrawFragment.withdrawDialog.dismiss();
        } else {
            mallWithdrawFragment.handleWithdrawResult(resp.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response resp) {
        mallWithdrawFragment.getHostActivity().getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
