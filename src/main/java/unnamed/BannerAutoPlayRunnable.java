/*
 * Performs one auto-play step for the banner pager, moving to the next page and wrapping to the
 * first, then reschedules itself while auto-play stays on.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareBannerView;

public class BannerAutoPlayRunnable implements Runnable {

    final MainSquareBannerView view;

    public BannerAutoPlayRunnable(MainSquareBannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Clearing mCanAutoPlay ends the chain, because rescheduling happens only inside this
        // branch.
        if (view.mCanAutoPlay) {
            if (MainSquareBannerView.getAdapter(view) != null && MainSquareBannerView.getAdapter(view).getCount() > 0) {
                // With 3 pages and current item 2, (2 + 1) % 3 gives 0; the count check rules out
                // a modulo by zero.
                MainSquareBannerView.getViewPager(view).setCurrentItem((MainSquareBannerView.getViewPager(view).getCurrentItem() + 1) % MainSquareBannerView.getAdapter(view).getCount());
            }

            MainSquareBannerView.scheduleAutoPlay(view);
        }
    }

}
