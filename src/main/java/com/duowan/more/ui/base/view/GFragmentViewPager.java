/*
 * Extends the multi-listener pager so the fragments behind its pages are told when they gain or
 * lose focus. A page listener registered in each constructor reaches changeFocus through the
 * static switchFocus. changeFocus notifies the previously focused page, then the new one, and
 * records the new position. Fragments are looked up in the adapter's cache, so a page whose
 * fragment is not cached gets no call.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseFragmentPagerAdapter;
import unnamed.PagerFragment;
import unnamed.PagerPageListener;

public class GFragmentViewPager extends GViewPager {


    private BaseFragmentPagerAdapter mAdapter;
    /**
     * Position last told it has focus. It starts at 0, so the first switch tells page 0 that it
     * lost focus.
     */
    private int mPreItem = 0;

    public static void switchFocus(GFragmentViewPager pager,int next){
        pager.changeFocus(next);
    }

    public GFragmentViewPager(Context context) {
        super(context);
        addPageListener();
    }

    public GFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPageListener();
    }

    private void addPageListener(){
        addOnPageChangeListener(new PagerPageListener(this));
    }

    /**
     * The old page is notified first, then the new one. When next equals mPreItem, the same
     * fragment receives both calls in that order.
     */
    private void changeFocus(int next){
        onFragmentLoseFocus(mPreItem);
        onFragmentGetFocus(next);
        mPreItem = next;
    }

    public void onFragmentLoseFocus(int position) {
        if (mAdapter != null) {
            PagerFragment fragment = (PagerFragment) mAdapter.getCachedFragment(position);
            if (fragment != null) {
                fragment.onLoseFocus();
            }
        }
    }

    public void onFragmentGetFocus(int position) {
        if (mAdapter != null) {
            PagerFragment fragment = (PagerFragment) mAdapter.getCachedFragment(position);
            if (fragment != null) {
                fragment.onGetFocus();
            }
        }
    }

    /**
     * Unlike changeFocus, this leaves mPreItem unchanged.
     */
    public void onFragmentReFocus(int position){
        if (mAdapter != null) {
            PagerFragment fragment = (PagerFragment) mAdapter.getCachedFragment(position);
            if (fragment != null) {
                fragment.onReFocus();
            }
        }
    }

    /**
     * The adapter is kept with its own type so fragments can be fetched by position. After release
     * clears it, the lose-focus, get-focus and re-focus methods do nothing.
     */
    public void setAdapter(BaseFragmentPagerAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
    }

    @Override
    public void release() {
        super.release();
        mAdapter = null;
    }
}
