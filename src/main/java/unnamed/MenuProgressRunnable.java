/*
 * One tick of the commend button's progress animation. It raises the progress and shows it on the
 * button. It then either re-posts the menu's animation runnable after 200 ms or ends the cycle.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.photo.CommendView2;
import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class MenuProgressRunnable implements Runnable {

    final PhotoShowMenuView menuView;

    public MenuProgressRunnable(PhotoShowMenuView menuView2) {
        this.menuView = menuView2;
    }

    @Override
    public void run() {
        PhotoShowMenuView.accessIncrementProgress(menuView);

        ((CommendView2) PhotoShowMenuView.accessBtnCommend(menuView).getView()).setProgress(PhotoShowMenuView.accessProgress(menuView));
        // At 100 or more, any pending tick is removed and the button becomes clickable again. The
        // progress and background then return to their defaults, so the next cycle starts from 0.
        if (PhotoShowMenuView.accessProgress(menuView) >= 100) {
            PhotoShowMenuView.accessCommendAnimHandler(menuView).removeCallbacks(PhotoShowMenuView.accessCommendAnimRunnable(menuView));
            ((CommendView2) PhotoShowMenuView.accessBtnCommend(menuView).getView()).setClickable(true);
            PhotoShowMenuView.accessSetProgress(menuView, 0);
            ((CommendView2) PhotoShowMenuView.accessBtnCommend(menuView).getView()).setProgress(PhotoShowMenuView.accessProgress(menuView));
            ((CommendView2) PhotoShowMenuView.accessBtnCommend(menuView).getView()).setBackgroundResource(R.drawable.icon_photo_show_commend_default);
        } else {
            PhotoShowMenuView.accessCommendAnimHandler(menuView).postDelayed(PhotoShowMenuView.accessCommendAnimRunnable(menuView), 200);
        }
    }

}
