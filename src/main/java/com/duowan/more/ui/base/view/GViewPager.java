/*
 * Extends the support ViewPager so that several page-change listeners and page transformers can be
 * attached at once, and so that touch paging and smooth item changes can be switched off. Each
 * constructor installs one PageChangeObserver and one TransformerDispatcher as the pager's
 * listener and transformer. Each forwards every call to its own list in insertion order. The
 * single-slot setters throw, so callers use the add and remove methods; release empties both
 * lists.
 */
package com.duowan.more.ui.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.R;

import java.util.ArrayList;
import java.util.List;

public class GViewPager extends ViewPager {

    private PageChangeObserver mObserver;
    private TransformerDispatcher mTransformer;
    /**
     * Both flags default to true when no attributes are given or an attribute is absent.
     */
    private boolean mEnableTouchScroll;
    private boolean mEnableSmoothScroll;

    public GViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public GViewPager(Context context) {
        super(context);
        initAttributes(null);
    }

    private void initAttributes(AttributeSet attrs){
        mObserver = new PageChangeObserver();
        mTransformer = new TransformerDispatcher();
        // The calls go to super because this class overrides both single-slot setters to throw.
        super.setOnPageChangeListener(mObserver);
        // false keeps the default drawing order of pages.
        super.setPageTransformer(false, mTransformer);

        if(attrs == null){
            mEnableSmoothScroll = true;
            mEnableTouchScroll = true;
        }else{
            // styleable indices: 0 = touch scroll, 1 = smooth scroll
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GViewPager);
            mEnableTouchScroll = ta.getBoolean(0, true);
            mEnableSmoothScroll = ta.getBoolean(1, true);
            ta.recycle();
        }
    }

    /**
     * is enable touch scroll
     * @param enable
     */
    public void setEnableTouchScroll(boolean enable){
        mEnableTouchScroll = enable;
    }

    /**
     * is enable smooth scroll change
     * @param enable
     */
    public void setEnableSmoothScroll(boolean enable){
        mEnableSmoothScroll = enable;
    }

    public boolean isEnableTouchScroll(){
        return mEnableTouchScroll;
    }

    public boolean isEnableSmoothScroll(){
        return mEnableSmoothScroll;
    }

    /**
     * The list allows duplicates, so adding the same listener twice makes it receive each event
     * twice.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        mObserver.addListener(listener);
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        // Removes only the first matching entry, if any.
        mObserver.removeListener(listener);
    }

    public void addPageTransformer(ViewPager.PageTransformer transformer){
        mTransformer.addTransformer(transformer);
    }

    /**
     * Returns false when the transformer was not registered.
     */
    public boolean removePageTransformer(ViewPager.PageTransformer transformer){
        return mTransformer.removeTransformer(transformer);
    }

    /**
     * The dispatchers stay installed, so listeners and transformers can be added again afterwards.
     */
    public void release(){
        mObserver.clearListeners();
        mTransformer.clearTransformers();
    }






    @Override
    @Deprecated
    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        throw new UnsupportedOperationException("use addOnPageChangeListener instead");
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        throw new UnsupportedOperationException("use addPageTransformer instead");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent stops drags from moving pages, while
        // setCurrentItem still changes pages.
        if(!mEnableTouchScroll){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!mEnableTouchScroll){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {

        // Only this one-argument form is redirected; setCurrentItem(item, smooth) reaches
        // ViewPager unchanged.
        if(!mEnableSmoothScroll){
            super.setCurrentItem(item,false);
        }else{
            super.setCurrentItem(item);
        }
    }

    /**
     * Fans each callback out to every registered listener, in the order they were added.
     */
    static class PageChangeObserver implements ViewPager.OnPageChangeListener {

        private List<ViewPager.OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();

        public void addListener(ViewPager.OnPageChangeListener listener) {
            listeners.add(listener);
        }

        public boolean removeListener(ViewPager.OnPageChangeListener listener) {
            return listeners.remove(listener);
        }

        public void clearListeners(){
            listeners.clear();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Listeners must not add or remove listeners from inside a callback. That would change
            // the ArrayList during iteration, and its iterator would throw
            // ConcurrentModificationException.
            for (OnPageChangeListener listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(position);
            }
        }

    }

    /**
     * Applies every registered transformer to the same page view in insertion order, so a later
     * transformer can overwrite properties set by an earlier one.
     */
    static class TransformerDispatcher implements ViewPager.PageTransformer {

        private List<PageTransformer> transformers = new ArrayList<PageTransformer>();

        @Override
        public void transformPage(View v, float position) {
            for (PageTransformer transformer : transformers) {
                transformer.transformPage(v, position);
            }
        }

        public void addTransformer(PageTransformer transformer) {
            transformers.add(transformer);
        }

        public boolean removeTransformer(PageTransformer transformer) {
            return transformers.remove(transformer);
        }

        public void clearTransformers(){
            transformers.clear();
        }
    }

}
