/*
 * Submit-button listener created by BankInfoButtonBinder; each click calls
 * BankInfoDialog.callSubmit on the dialog that binder holds.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.dialog.BankInfoDialog;

class BankInfoSubmitListener implements View.OnClickListener {
    final BankInfoButtonBinder binder;

    BankInfoSubmitListener(BankInfoButtonBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        BankInfoDialog.callSubmit(binder.dialog);
    }
}
