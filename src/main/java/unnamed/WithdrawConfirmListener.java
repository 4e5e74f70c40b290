/*
 * Reads the withdraw amount as a whole number and passes it to the dialog's listener, showing the
 * money_not_null toast for empty or unparsable input.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.WithdrawDialog;

class WithdrawConfirmListener implements View.OnClickListener {
    final WithdrawDialogInit binder;

    WithdrawConfirmListener(WithdrawDialogInit binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        String amount = WithdrawDialog.getInput(binder.dialog).getText().toString();
        if (StringUtils.isEmpty(amount)) {
            ToastUtils.showToastRes(R.string.money_not_null);
        } else {
            int value;
            try {
                // Text such as 12.5, or a value beyond int range, throws here and gets the same
                // toast; negative numbers such as -5 parse and are passed on.
                value = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                ToastUtils.showToastRes(R.string.money_not_null);
                return;
            }
            WithdrawDialog.getListener(binder.dialog).onWithdraw(value);
        }
    }
}
