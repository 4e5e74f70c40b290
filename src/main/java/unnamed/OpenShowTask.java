/*
 * Opens the show screen from the main handler, telling ShowActivity whether the manager already
 * holds a live dialog for this show.
 */
package unnamed;

import com.duowan.more.ui.show.ShowActivity;

class OpenShowTask implements Runnable {

    final ShowModeManager manager;
    final ShowParams showInfo;

    OpenShowTask(ShowModeManager manager, ShowParams showInfo) {
        this.manager = manager;
        this.showInfo = showInfo;
    }

    @Override
    public void run() {
        DialogHost dialog = manager.getDialog(showInfo.showId);
        ShowActivity.gotoShowActivity(showInfo, dialog != null);
    }
}
