/*
 * Tapping the photo pager switches between auto-scroll and touch-scroll. A tap is ignored when the
 * pager has no pages, or when a page-click listener returns false.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.photo.PhotoShowPager;

public class PagerClickListener implements View.OnClickListener {

    final PhotoShowPager pager;

    public PagerClickListener(PhotoShowPager pager) {
        this.pager = pager;
    }
    @Override
    public void onClick(View v) {
        if (PhotoShowPager.getPageAdapter(pager) == null || PhotoShowPager.getPageAdapter(pager).getCount() == 0) return;

        // With no listener the switch always happens; with a listener, only when onPageClick
        // returns true.
        if (PhotoShowPager.getListener(pager) == null || (PhotoShowPager.getListener(pager) != null && PhotoShowPager.getListener(pager).onPageClick(v))) {
            if (PhotoShowPager.getScrollMode(pager) == PhotoShowPager.ScrollMode.AutoScroll) {
                PhotoShowPager.setScrollMode(pager, PhotoShowPager.ScrollMode.TouchScroll);
                pager.setEnableTouchScroll(true);
                // Touch mode turns off the fixed duration by passing -1 and stops scrolling. Auto
                // mode disables touch paging, sets a 2000 ms page transition and restarts
                // scrolling.
                PhotoShowPager.getFixedScroller(pager).setFixedDuration(-1);
                pager.stopScroll();
            } else {
                PhotoShowPager.setScrollMode(pager, PhotoShowPager.ScrollMode.AutoScroll);
                pager.setEnableTouchScroll(false);
                PhotoShowPager.setCanAutoScroll(pager, true);
                PhotoShowPager.getFixedScroller(pager).setFixedDuration(2000);
                pager.startScroll();
            }
        }
    }
}
