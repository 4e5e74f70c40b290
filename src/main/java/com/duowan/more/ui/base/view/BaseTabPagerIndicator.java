package com.duowan.more.ui.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.TabTouchListener;

/**
 * A strip with one tab view per page of a ViewPager. Touching a tab selects its page; touching the
 * current page's tab tells the reselect listener. The selected tab is the selected view.
 */
public abstract class BaseTabPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public ViewPager mViewPager;
    public OnTabReselectedListener mTabReselectedListener;

    public BaseTabPagerIndicator(Context context) {
        super(context);
    }

    public BaseTabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tab view of the page at index. */
    public abstract View getIndicatorView(int index, ViewPager pager);

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        int count = mViewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View tab = getIndicatorView(i, mViewPager);
            tab.setOnTouchListener(new TabTouchListener(this, i));
            if (tab.getLayoutParams() == null) {
                // tabs share the strip equally, under the slider's equal shares
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            } else {
                addView(tab);
            }
        }
        onPageSelected(mViewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }
}
