/*
 * A photo pager that pages through a show owner's album by itself. init swaps ViewPager's private
 * scroller for one with a fixed 2000 ms duration, turns off touch paging, and attaches the page
 * listener and the adapter. setShowOwnerId stores the uid and posts a load to the worker thread.
 * The KVO callback setDatas then fills the adapter, keeps the current page in range, schedules the
 * next auto scroll and tells the listener. postLoadNext and release post further runnables with
 * the same pager, and the static accessors expose its state to them.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AutoScrollRunnable;
import unnamed.CachedUserImage;
import unnamed.KvoBinder;
import unnamed.LoadAlbumPagesRunnable;
import unnamed.LoadAlbumRunnable;
import unnamed.PagerClickListener;
import unnamed.PagerPageChangeListener;
import unnamed.PagerRefreshRunnable;
import unnamed.ScrollInterpolator;
import unnamed.UserImageList;
import unnamed.KvoEvent;

public class PhotoShowPager extends GViewPager {

    /**
     * 滚动类型枚举
     */
    public static enum ScrollMode {
        /**
         * mScrollMode starts as AutoScroll and is changed only through the static setter.
         */
        AutoScroll, TouchScroll
    }

    /**
     * 可设置固定滚动时长的Scroller
     */
    public class FixedScroller extends Scroller {

        /**
         * -1 means no override; any other value replaces every requested duration.
         */
        private int fixedDuration = -1;

        public FixedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: a request for 600 ms with fixedDuration 2000 scrolls for 2000 ms.
            super.startScroll(startX, startY, dx, dy, fixedDuration == -1 ? duration : fixedDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Without an override the four-argument form keeps Scroller's default duration.
            if (fixedDuration == -1) {
                super.startScroll(startX, startY, dx, dy);
            } else {
                super.startScroll(startX, startY, dx, dy, fixedDuration);
            }
        }

        public void setFixedDuration(int fixedDuration) {
            this.fixedDuration = fixedDuration;
        }
    }

    /**
     * getCount is one more than the image count, and the extra last position shows the first image
     * again. Example: 3 images give 4 pages, and page 3 repeats image 0. A null or empty list
     * gives 0 pages.
     */
    public static class PageAdapter extends PagerAdapter {

        private List<CachedUserImage> items;

        /**
         * Held weakly so the adapter does not keep the context alive.
         */
        private WeakReference<Context> contextRef;

        private OnClickListener clickListener;

        public PageAdapter(Context context, OnClickListener listener) {
            this.contextRef = new WeakReference<Context>(context);
            this.clickListener = listener;
        }

        public void setDatas(List<CachedUserImage> items) {
            // Null becomes an empty list, so getCount returns 0 instead of failing.
            this.items = items == null ? new ArrayList<CachedUserImage>() : items;
            notifyDataSetChanged();
        }

        public List<CachedUserImage> getItems() {
            return items;
        }

        public CachedUserImage getItemAt(int position) {
            CachedUserImage item = null;
            if (items == null || items.isEmpty()) {
                return item;
            }
            if (position < items.size()) {
                item = items.get(position);
            } else if(position == items.size()) {
                item = items.get(0);
            }
            return item;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so new data always rebuilds the views.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items != null && !items.isEmpty() ? (1 + items.size()) : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object that instantiateItem returns.
            return view == object;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public Object instantiateItem(View container, int position) {
            CachedUserImage item = getItemAt(position);
            PhotoShowPageItem pageItem = null;
            if (item == null) {
                // No view is added for a position without an item, and destroyItem skips the null
                // this returns.
                return pageItem;
            }
            // A new page is built for each instantiation; views are not reused.
            pageItem = new PhotoShowPageItem(contextRef.get(), clickListener);
            pageItem.update(item);
            ((ViewPager) container).addView(pageItem);
            return pageItem;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            if (object != null) {
                PhotoShowPageItem galleryPageItem = (PhotoShowPageItem) object;
                galleryPageItem.destroy();
                ((ViewPager) container).removeView(galleryPageItem);
            }
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Parcelable saveState() {
            // Returns nothing to save, so pages are rebuilt from data after a restore.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }

    public static interface PagerListener {

        public abstract boolean onPageClick(View view);

        public abstract void onDataChange(List<CachedUserImage> model);
    }

    private long mUid;
    private KvoBinder mBinder;
    private PageAdapter mAdapter;
    private PagerListener mListener;
    private FixedScroller mFixedScroller;
    /**
     * Volatile so a write on one thread is seen by the others.
     */
    private volatile boolean mCanLoadNext;
    private boolean mCanAutoScroll = false;
    private ScrollMode mScrollMode = ScrollMode.AutoScroll;

    /**
     * Single instances, so removeCallbacks can cancel the exact runnable that was posted.
     */
    private OnClickListener mOnItemClickListener = new PagerClickListener(this);
    private Runnable mScrollRunnable = new AutoScrollRunnable(this);

    public static ScrollMode setScrollMode(PhotoShowPager pager, ScrollMode scrollMode) {
        pager.mScrollMode = scrollMode;
        return scrollMode;
    }

    public static PageAdapter getPageAdapter(PhotoShowPager pager) {
        return pager.mAdapter;
    }

    public static boolean setCanAutoScroll(PhotoShowPager pager, boolean canAutoScroll) {
        pager.mCanAutoScroll = canAutoScroll;
        return canAutoScroll;
    }

    public static PagerListener getListener(PhotoShowPager pager) {
        return pager.mListener;
    }

    public static boolean setCanLoadNext(PhotoShowPager pager, boolean canLoadNext) {
        pager.mCanLoadNext = canLoadNext;
        return canLoadNext;
    }

    public static ScrollMode getScrollMode(PhotoShowPager pager) {
        return pager.mScrollMode;
    }

    public static FixedScroller getFixedScroller(PhotoShowPager pager) {
        return pager.mFixedScroller;
    }

    public static void requestLoadNext(PhotoShowPager pager) {
        pager.postLoadNext();
    }

    public static long getUid(PhotoShowPager pager) {
        return pager.mUid;
    }

    public static KvoBinder getBinder(PhotoShowPager pager) {
        return pager.mBinder;
    }

    public static boolean canAutoScroll(PhotoShowPager pager) {
        return pager.mCanAutoScroll;
    }

    public PhotoShowPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoShowPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        mCanLoadNext = true;
        mBinder = new KvoBinder(this);
        setEnableTouchScroll(false);

        // 通过反射替换ViewPager默认的Scroller，固定滚动时长 start-->
        Field mScrollerField;
        try {
            // Reflects on ViewPager's private mScroller field. If that fails, the error is logged
            // and mFixedScroller stays null, so getFixedScroller can return null.
            mScrollerField = ViewPager.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            mFixedScroller = new FixedScroller(getContext(), new ScrollInterpolator(this));
            // Every page change, automatic or programmatic, then takes 2000 ms.
            mFixedScroller.setFixedDuration(2000);
            mScrollerField.set(this, mFixedScroller);
        } catch (Exception e) {
            AppLogger.logError(this, "set Fixed Scroller failed : " + e);
        }
        // <-- 通过反射替换ViewPager默认的Scroller，固定滚动时长

        addOnPageChangeListener(new PagerPageChangeListener(this));
        mAdapter = new PageAdapter(getContext(), mOnItemClickListener);
        setAdapter(mAdapter);
    }

    public void setShowOwnerId(long id) {
        mUid = id;
        // Loading happens off the main thread; the results come back through setDatas.
        loadDataInBackground();
    }

    public void setPhotoShowPagerListener(PagerListener listener) {
        mListener = listener;
    }

    private void loadDataInBackground() {
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadAlbumRunnable(this));
    }

    @KvoAnnotation(a = "showAlbumnList", c = UserImageList.class, e = 1)
    public void setDatas(KvoEvent e) {
        // The pending auto scroll is cancelled before the data swap so it cannot page over data
        // being replaced.
        mCanAutoScroll = false;
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mScrollRunnable);
        @SuppressWarnings("unchecked")
        List<CachedUserImage> items = (List<CachedUserImage>) e.value;
        if (mAdapter != null) {
            int curItem = getCurrentItem();
            mAdapter.setDatas(items);
            // Example: on page 5 with a new list of 3 images (4 pages), the target is min(5, 3) =
            // 3. With an empty list, max(-1, 0) makes it 0.
            int targetPageIndex = Math.min(curItem, Math.max(mAdapter.getCount() - 1, 0));
            // Jumps without animation, so the 2000 ms scroller is not used here.
            setCurrentItem(targetPageIndex, false);
            mCanAutoScroll = true;
            startScroll();
        }
        if (mListener != null) {
            // The listener gets the raw event value, which may be null even though the adapter
            // swapped in an empty list.
            mListener.onDataChange(items);
        }
    }

    /**
     * 暂时禁止加载下一页，并在2秒后执行后续任务。
     */
    private void postLoadNext() {
        if (mCanLoadNext) {
            mCanLoadNext = false;
        }
        // The delayed task is posted on every call, even when mCanLoadNext was already false.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new LoadAlbumPagesRunnable(this), 2000);
    }

    public void startScroll() {
        // The first automatic page turn comes 9000 ms after the data arrives.
        DThread.postDelayed(DThread.RunnableThread.MainThread, mScrollRunnable, 9000);
    }

    public void stopScroll() {
        // Clears the flag as well as cancelling, so helpers that check canAutoScroll stop paging.
        mCanAutoScroll = false;
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mScrollRunnable);
    }

    @Override
    public void release() {
        super.release();
        stopScroll();
        // Reset so the next load is not blocked by a postLoadNext that never finished.
        mCanLoadNext = true;
        DThread.post(DThread.RunnableThread.WorkingThread, new PagerRefreshRunnable(this));
    }

    /**
     * Same effect as requestLoadNext.
     */
    public static void triggerLoadNext(PhotoShowPager owner) {
        owner.postLoadNext();
    }
}
