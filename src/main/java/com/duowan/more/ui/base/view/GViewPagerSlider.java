/*
 * Base for a view that tracks a GViewPager's position, leaving the actual shape to subclasses
 * through drawCurrentSlider. After setGViewPager links it, the slider receives page callbacks.
 * onPageScrolled stores the position and offset and redraws at once, while onPageSelected hands
 * the new position to a task posted 50 ms later. The static setters and getMode let that task
 * write the current item and offset and read whether the last event was a scroll or a selection.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SliderScrollTask;

public abstract class GViewPagerSlider extends View implements ViewPager.OnPageChangeListener,View.OnClickListener {

    /**
     * Null until setGViewPager is called. Subclasses that reach the adapter through getViewPager,
     * as the rectangle slider does, need it set before they draw.
     */
    private GViewPager mViewPager;
    private int mCurrentItem;
    private float mScrollOffsetPercent;//滑动百分比（0.0 ~ 1.0）
    /**
     * A single reused task. A second selection within 50 ms overwrites its selected item before it
     * runs.
     */
    private PageSelectTask mOnPageSelectRunnable = new SliderScrollTask(this);
    private int mMode;//1表示滑动，0表示切换

    // accessors used by the page select task
    public static float setScrollOffsetPercent(GViewPagerSlider slider, float scrollOffsetPercent) {
        slider.mScrollOffsetPercent = scrollOffsetPercent;
        return scrollOffsetPercent;
    }

    public static int getMode(GViewPagerSlider slider) {
        return slider.mMode;
    }

    public static int setCurrentItem(GViewPagerSlider slider, int currentItem) {
        slider.mCurrentItem = currentItem;
        return currentItem;
    }

    public GViewPagerSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initState();
    }

    public GViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public GViewPagerSlider(Context context) {
        super(context);
        initState();
    }


    private void initState(){
        mCurrentItem = 0;//初次显示，将当前Item置为viewPager的第一个
        mScrollOffsetPercent = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCurrentSlider(canvas,mCurrentItem,mScrollOffsetPercent);
    }

    /**
     * 绘画
     * @param canvas
     * @param currentItem 当前子Item
     * @param scrollOffsetPercent 向右滑动距离右侧滑动界面的百分比（0 ~ 1）
     */
    public abstract void drawCurrentSlider(Canvas canvas,int currentItem,float scrollOffsetPercent);

    /**
     * Every scroll callback ends in invalidate, so onDraw repeats with the newest item and offset.
     */
    private void updateState(int currentItem,float scrollOffsetPercent){
        mCurrentItem = currentItem;
        mScrollOffsetPercent = scrollOffsetPercent;
        invalidate();
    }



    public GViewPager getViewPager(){
        return mViewPager;
    }

    /**
     * link to viewPager
     * @param viewPager
     */
    public void setGViewPager(GViewPager viewPager){
        // Linking the same pager again does nothing. A different pager must already have an
        // adapter, or IllegalStateException is thrown and the old link is kept.
        if(mViewPager != viewPager){
            if(viewPager.getAdapter() == null){
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }else{
                if(mViewPager != null){
                    // Detaches from the previous pager first, so this slider does not receive
                    // callbacks from two pagers.
                    mViewPager.removeOnPageChangeListener(this);
                }
                mViewPager = viewPager;
                mViewPager.addOnPageChangeListener(this);
                mCurrentItem = mViewPager.getCurrentItem();
                // The offset resets to 0 so the slider starts aligned on the pager's current item.
                mScrollOffsetPercent = 0;
                invalidate();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Set on every scroll step, replacing the 0 left by onPageSelected.
        mMode = 1;
        updateState(position,positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mMode = 0;
        // If scrolling has already brought mCurrentItem to the selected position, nothing is
        // posted. Otherwise the task gets the position and runs 50 ms later on the view's UI
        // thread.
        if(mCurrentItem != position){
            mOnPageSelectRunnable.setSelectedItem(position);
            postDelayed(mOnPageSelectRunnable,50);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Holds the target position between onPageSelected and the moment the posted task runs.
     */
    public static abstract class PageSelectTask implements Runnable{

        public int selectedItem;

        public void setSelectedItem(int item){
            this.selectedItem = item;
        }
    }
}
