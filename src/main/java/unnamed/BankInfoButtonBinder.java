/*
 * Runnable that, when run, finds the dialog's submit button and attaches a listener that calls
 * BankInfoDialog.callSubmit through this binder.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.BankInfoDialog;

public class BankInfoButtonBinder implements Runnable {
    final BankInfoDialog dialog;

    public BankInfoButtonBinder(BankInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.findViewById(R.id.dbi_btn).setOnClickListener(new BankInfoSubmitListener(this));
    }
}
