/*
 * Selects a tab's page on touch-down rather than on click: a single-finger ACTION_DOWN moves the
 * indicator's ViewPager to this tab's index. Touching the tab already selected also notifies the
 * reselected listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

public class TabTouchListener implements View.OnTouchListener {

    final BaseTabPagerIndicator indicator;
    final int index;

    public TabTouchListener(BaseTabPagerIndicator indicator,int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The mask strips pointer-index bits; multi-finger touches and other actions return false
        // so the view handles them normally.
        if (event.getPointerCount() <= 1 && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            // Read before setCurrentItem, otherwise a reselection could not be told from a change.
            int oldSelected = indicator.mViewPager.getCurrentItem();
            int newSelected = index;
            indicator.mViewPager.setCurrentItem(newSelected);
            if (oldSelected == newSelected && indicator.mTabReselectedListener != null) {
                indicator.mTabReselectedListener.onTabReselected(newSelected);
            }
            return true;
        }
        return false;
    }
}
