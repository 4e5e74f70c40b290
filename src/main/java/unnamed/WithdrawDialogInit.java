/*
 * Runnable that wires the withdraw dialog's buttons when run: cancel dismisses the dialog and
 * confirm validates the amount. Both listeners reach the dialog through this binder's field.
 */
package unnamed;

import com.duowan.more.ui.dialog.WithdrawDialog;

public class WithdrawDialogInit implements Runnable{
    final WithdrawDialog dialog;

    public WithdrawDialogInit(WithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        WithdrawDialog.getCancelButton(dialog).setOnClickListener(new WithdrawCancelListener(this));
        WithdrawDialog.getConfirmButton(dialog).setOnClickListener(new WithdrawConfirmListener(this));
    }
}
