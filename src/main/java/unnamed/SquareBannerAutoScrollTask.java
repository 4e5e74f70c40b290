/*
 * Advances the banner's pager one page with animation, wrapping past the last page, then posts the
 * banner's animator on the main thread after the banner change delay.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.square.view.SquareBannerView;

public class SquareBannerAutoScrollTask implements Runnable {
    final SquareBannerView banner;
    public SquareBannerAutoScrollTask(SquareBannerView banner) {
        this.banner = banner;
    }
    @Override
    public void run() {
        // With no adapter or zero pages nothing scrolls and nothing is reposted, so the cycle
        // stops there.
        if (SquareBannerView.getAdapter(banner) != null
                && SquareBannerView.getAdapter(banner).getCount() > 0) {
            // With 3 pages and current item 2, (2 + 1) % 3 gives page 0.
            SquareBannerView.getViewPager(banner).setCurrentItem(
                    (SquareBannerView.getViewPager(banner).getCurrentItem() + 1) % SquareBannerView.getAdapter(banner).getCount(),
                    true
                );
            DThread.postDelayed(DThread.RunnableThread.MainThread,
                    SquareBannerView.getAnimator(banner),
                    SquareBannerView.getBannerChangeDelay(banner));
        }
    }
}
