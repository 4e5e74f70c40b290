/*
 * Page-change listener for GFragmentViewPager that reacts only to page selection. It passes the
 * newly selected position to GFragmentViewPager.switchFocus and ignores scroll and scroll-state
 * events.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.ui.base.view.GFragmentViewPager;

public class PagerPageListener implements ViewPager.OnPageChangeListener {
    final GFragmentViewPager pager;


    public PagerPageListener(GFragmentViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        GFragmentViewPager.switchFocus(this.pager, position);
    }
}
