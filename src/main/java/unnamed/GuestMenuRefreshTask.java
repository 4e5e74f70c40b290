/*
 * Runnable that rebinds the click listeners of its GuestMenuDialog through the static
 * GuestMenuDialog.rebindClickListeners when run.
 */
package unnamed;

import com.duowan.more.ui.show.GuestMenuDialog;

public class GuestMenuRefreshTask implements Runnable {
    final GuestMenuDialog dialog;

    public GuestMenuRefreshTask(GuestMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        GuestMenuDialog.rebindClickListeners(dialog);
    }
}
