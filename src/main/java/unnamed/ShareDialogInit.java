/*
 * Runnable that calls ShareDialog.callBindTitle on the captured dialog when run, deferring title
 * binding.
 */
package unnamed;

import com.duowan.more.ui.dialog.ShareDialog;

public class ShareDialogInit implements Runnable{
    final ShareDialog dialog;

    public ShareDialogInit(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ShareDialog.callBindTitle(dialog);
    }
}
