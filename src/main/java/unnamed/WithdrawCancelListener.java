/*
 * Click listener for the withdraw dialog's cancel button that dismisses the dialog held by its
 * WithdrawDialogInit binder.
 */
package unnamed;

import android.view.View;

class WithdrawCancelListener implements View.OnClickListener {
    final WithdrawDialogInit binder;

    WithdrawCancelListener(WithdrawDialogInit binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.dialog.dismiss();
    }
}
