/*
 * One auto-scroll tick for the photo pager: it advances one page with animation and then calls
 * startScroll again.
 */
package unnamed;

import com.duowan.more.ui.show.photo.PhotoShowPager;

public class AutoScrollRunnable implements Runnable {

    final PhotoShowPager pager;

    public AutoScrollRunnable(PhotoShowPager pager) {
        this.pager = pager;
    }
    @Override
    public void run() {
        // Returns without calling startScroll when auto-scroll is off, when there are no pages, or
        // when the pager is in touch-scroll mode.
        if (!PhotoShowPager.canAutoScroll(pager) || PhotoShowPager.getPageAdapter(pager) == null || PhotoShowPager.getPageAdapter(pager).getCount() == 0 || PhotoShowPager.getScrollMode(pager) == PhotoShowPager.ScrollMode.TouchScroll) return;

        int index = pager.getCurrentItem();
        // On the last page nothing advances, but startScroll is still called.
        if (index < PhotoShowPager.getPageAdapter(pager).getCount() - 1) pager.setCurrentItem(index + 1, true);
        pager.startScroll();
    }
}
