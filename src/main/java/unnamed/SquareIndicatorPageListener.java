/*
 * Page-change listener that keeps the square indicator in step with the pager: a newly selected
 * page marks the same position on the indicator, while the scroll and state callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.ui.square.view.SquareIndicator;

public class SquareIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final SquareIndicator indicator;
    public SquareIndicatorPageListener(SquareIndicator indicator) {
        this.indicator = indicator;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        indicator.setItemSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
