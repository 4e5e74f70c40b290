/*
 * Runnable that loads the share-to-hall dialog's content when it runs.
 */
package unnamed;

import com.duowan.more.ui.show.ShareToHallDialog;

public class ShareToHallTask implements Runnable {
    final ShareToHallDialog dialog;

    public ShareToHallTask(ShareToHallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ShareToHallDialog.loadContent(dialog);
    }
}
