/*
 * Task that asks the pager's binder to refresh, and does nothing when the pager has no binder.
 */
package unnamed;

import com.duowan.more.ui.show.photo.PhotoShowPager;

public class PagerRefreshRunnable implements Runnable {

    final PhotoShowPager pager;

    public PagerRefreshRunnable(PhotoShowPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        if (PhotoShowPager.getBinder(pager) != null) PhotoShowPager.getBinder(pager).refresh();
    }
}
