/*
 * Runnable that calls CommonActionDialog.init on the captured dialog when run, deferring its setup
 * to whoever runs it.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;

public class CommonActionDialogInit implements Runnable{
    final CommonActionDialog dialog;

    public CommonActionDialogInit(CommonActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        CommonActionDialog.init(dialog);
    }
}
