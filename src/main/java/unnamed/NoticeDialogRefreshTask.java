/*
 * Runnable that refreshes its NoticeDialog's content through the static
 * NoticeDialog.refreshContent when run.
 */
package unnamed;

import com.duowan.more.ui.show.NoticeDialog;

public class NoticeDialogRefreshTask implements Runnable {
    final NoticeDialog dialog;

    public NoticeDialogRefreshTask(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        NoticeDialog.refreshContent(dialog);
    }
}
