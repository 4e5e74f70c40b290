/*
 * Shows groups as a horizontal carousel of pages, each one screen wide, built from
 * MainSquareShowingItem views inside one LinearLayout. The items come first from the model's
 * showings list. If that list is empty they come from the cached container, and if both are empty
 * a paged group search is requested. mShowings and the container's children are kept index-aligned
 * under mLock. Helper runnables built around this view are posted at init and reach its private
 * state through the static accessors at the end. onScrollChanged starts the current page's
 * countdown, and autoScroll pages forward or wraps to the start.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupSortBy;
import protocol.GroupType;

import unnamed.AppContext;
import unnamed.DataModules;
import unnamed.DensityUtil;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.ShowingGroupCache;
import unnamed.SquareShowingCountDownTask;
import unnamed.SquareShowingFetchTask;
import unnamed.SquareShowingLoadTask;
import unnamed.SquareShowingRefreshTask;
import unnamed.SquareShowingScrollFinishListener;
import unnamed.SquareShowingScrollTask;
import unnamed.KvoEvent;

public class SquareShowingScrollView extends HorizontalScrollView {
    public static interface ScrollFinishListener {
        public void onScrollFinish(View view);
    }

    private float mDownX;
    private float mDownY;
    private LinearLayout mViewContainer;
    private MainSquareShowingItem mCurrentView;
    /**
     * Each child is given this width, so a scroll offset divided by it gives the page index. It is
     * the screen width in pixels, computed once for the class.
     */
    private static int ItemWidth = DensityUtil.getDisplayMetrics(AppContext.context).widthPixels;
    /**
     * trimOverflow drops pages already scrolled past once there are more than this many children.
     */
    private final int MaxCountMaintain = 10;
    /**
     * addShowing stops appending at this many children, and the paged search asks for this many
     * groups.
     */
    private final int MaxCountReal = 15;
    private KvoBinder mBinder = new KvoBinder(this);
    private ShowingGroupCache mDataContainer;
    private final Object mLock = new Object();
    private long mLastScrollTime;
    private boolean isScrollToEnd = false;
    private boolean isAttached = false;

    public SquareShowingScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        init();
    }

    public SquareShowingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * loadShowings runs before the container exists. The runnables posted in initContainer only
     * run on a later message, so by then bindData has set mDataContainer and mShowings.
     */
    private void init() {
        ShowingGroupCache.loadShowings();
        initContainer();
        bindData();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Whole pages scrolled past, e.g. l=2160 with width 1080 gives index 2.
        int curIndex = l / ItemWidth;

        mCurrentView = (MainSquareShowingItem) mViewContainer.getChildAt(curIndex);
        mCurrentView.beginCountDown(mCountDownListener);
        // The view is at the end when the container's right edge equals the visible width plus the
        // scroll offset.
        if (mViewContainer.getRight() - (getWidth() + getScrollX()) == 0) {
            isScrollToEnd = true;
        } else {
            isScrollToEnd = false;
        }
    }

    private void initContainer() {
        mViewContainer = new LinearLayout(getContext());
        addView(mViewContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        postDelayed(syncTask, 20000L);
        post(fetchTask);
        postDelayed(mScrollWatcher, Check_Scroll_Interval);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.mDownX = ev.getX();
            this.mDownY = ev.getY();
            this.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_MOVE:
            // Once horizontal travel from the down point passes 10 px, interception is declined
            // here instead of going to the superclass's scroll handling.
            if (Math.abs(ev.getX() - this.mDownX) > 10) {
                return false;
            }
            // The parent may intercept again only when the vertical movement is larger than the
            // horizontal.
            if (Math.abs(ev.getX() - this.mDownX) < Math.abs(ev.getY() - this.mDownY)) {
                // 纵向滑动交给父容器处理
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
            break;
        case MotionEvent.ACTION_CANCEL:
        // The gesture is over, so the parent is allowed to intercept again.
        case MotionEvent.ACTION_UP:
            this.getParent().requestDisallowInterceptTouchEvent(false);
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void autoScroll() {
        // Scrolls at most once per 5000 ms. At the end it returns to 0. Otherwise it moves to the
        // next page boundary, e.g. width 1080 and scrollX 1500 gives 1080 - 420 = 660, landing on
        // 2160.
        if (System.currentTimeMillis() - mLastScrollTime >= 5000) {
            if (isScrollToEnd) {
                smoothScrollTo(0, 0);
            } else {
                int scrollDistance = ItemWidth - getScrollX() % ItemWidth;
                smoothScrollBy(scrollDistance, 0);
            }
            mLastScrollTime = System.currentTimeMillis();
        }
    }

    private ScrollFinishListener mCountDownListener = new SquareShowingScrollFinishListener(this);

    private Runnable fetchTask = new SquareShowingRefreshTask(this);

    private Runnable saveDBTask = new SquareShowingLoadTask(this);

    private List<JGroupInfo> mShowings;

    private Runnable mScrollWatcher = new SquareShowingScrollTask(this);

    private Runnable syncTask = new SquareShowingFetchTask(this);

    /**
     * Returned by getSyncIntervalTime when something is shown or available.
     */
    private final int Sync_Interval_Data_Exist = 30000;

    /**
     * Shorter retry used while no page, showing or cached group exists.
     */
    private final int Sync_Interval_Data_No_Exist = 2000;

    private final int Fetch_Interval = 2500;

    private final int SaveDB_Interval = 60000;

    /**
     * Delay before the scroll watcher first runs.
     */
    private final int Check_Scroll_Interval = 4000;

    /**
     * A null info is skipped, but the trim still runs. Appending stops at MaxCountReal children.
     */
    private void addShowing(JGroupInfo info) {
        if (info != null) {
            if (getChildSize() < MaxCountReal) {
                appendItem(info);
            }
        }

        trimOverflow();
    }

    /**
     * The fields alias the model's own container and list rather than copies. Binding the model
     * lets the KVO-annotated initFirstData react to showingContainer changes.
     */
    private void bindData() {
        GroupListModel data = DataModules.groupListData.get(GroupListModel.class);
        mDataContainer = data.showingContainer;
        mShowings = data.showings;
        mBinder.bind(GroupListModel.class.getName(), data);
    }

    /**
     * Gives 2000 ms only when there are no children and both the showing list and the cache exist
     * and are empty. Every other case, including either reference being null, gives 30000 ms.
     */
    private int getSyncIntervalTime() {
        if (getChildSize() == 0 && mShowings != null && mDataContainer != null) {
            if (mShowings.isEmpty() && mDataContainer.size() == 0) {
                return Sync_Interval_Data_No_Exist;
            }
        }

        return Sync_Interval_Data_Exist;
    }

    /**
     * Runs when the model's showingContainer changes, which starts a load if the carousel is still
     * empty.
     */
    @KvoAnnotation(targetClass = GroupListModel.class, name = "showingContainer", flag = 1)
    public void initFirstData(KvoEvent e) {
        loadItems();
    }

    /**
     * Loads only into an empty carousel, by rebuilding views from mShowings, or else taking up to
     * 8 cached groups through addShowing, or else requesting MaxCountReal show groups sorted by
     * show start time from offset 0.
     */
    private void loadItems() {
        // 初始化数据
        if (getChildSize() == 0) {
            if (!mShowings.isEmpty()) {
                mViewContainer.removeAllViews();
                // The views are built straight from mShowings without going through appendItem, so
                // the list is not appended to a second time.
                for (JGroupInfo info : mShowings) {
                    MainSquareShowingItem item = new MainSquareShowingItem(getContext());
                    item.update(info);
                    mViewContainer.addView(item, new ViewGroup.LayoutParams(ItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Posts a countdown task on the main thread after 2 s and the save task on the
                // working thread.
                scheduleSave();
                DThread.post(DThread.RunnableThread.WorkingThread, saveDBTask);
            } else {

                int count = mDataContainer.size();
                if (count == 0) {
                    ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsPaged(null,
                            GroupSortBy.GroupSortByShowStartTime, null, null, GroupType.GroupTypeShow, 0,
                            MaxCountReal, null);
                } else {
                    // addShowing appends each taken group to mShowings, so list and children stay
                    // aligned.
                    for (int i = 0; i < count && i < 8; i++) {
                        addShowing(mDataContainer.takeFirst());
                    }
                    scheduleSave();
                    DThread.post(DThread.RunnableThread.WorkingThread, saveDBTask);
                }
            }
        }
    }

    private void scheduleSave() {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new SquareShowingCountDownTask(this), 2000);
    }

    /**
     * Removes only pages fully scrolled past, at most the overflow, then shifts the scroll by the
     * removed width. Example: 12 children, width 1080, scrollX 3300 gives overflow 2 and c =
     * min(3, 2) = 2. Then rest = 3300 - 2160 = 1140, so two pages are removed and the view scrolls
     * to 1140.
     */
    private void trimOverflow() {
        int overflow = getChildSize() - MaxCountMaintain;
        if (overflow > 0) {
            int c = Math.min(getScrollX() / ItemWidth, overflow);
            int rest = getScrollX() - c * ItemWidth;
            removeItems(c);

            if (rest > 0) {
                scrollTo(rest, 0);
            }
        }
    }

    /**
     * Removes the head of both the list and the children so their indices keep matching.
     */
    private void removeItems(int count) {
        synchronized (mLock) {
            for (int i = 0; i < count; i++) {
                mShowings.remove(0);
                mViewContainer.removeViewAt(0);
            }
        }
    }

    private void appendItem(JGroupInfo info) {
        synchronized (mLock) {
            mShowings.add(info);
            MainSquareShowingItem item = new MainSquareShowingItem(getContext());
            item.update(info);
            mViewContainer.addView(item, new ViewGroup.LayoutParams(ItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int getChildSize() {
        return mViewContainer.getChildCount();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before onInterceptTouchEvent for each event, so the parent is told not to
        // intercept every time. Only a release made in onInterceptTouchEvent during that same
        // event lifts it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is exposed through isAttached for the helper tasks. Attaching also retries the
        // initial load.
        isAttached = true;
        loadItems();
    }

    /**
     * These static accessors and the ...For methods give the helper classes built with this view
     * access to its private fields and methods.
     */
    public static ScrollFinishListener getCountDownListener(SquareShowingScrollView owner) {
        return owner.mCountDownListener;
    }

    public static MainSquareShowingItem getCurrentView(SquareShowingScrollView owner) {
        return owner.mCurrentView;
    }

    public static ShowingGroupCache getDataContainer(SquareShowingScrollView owner) {
        return owner.mDataContainer;
    }

    public static Runnable getFetchTask(SquareShowingScrollView owner) {
        return owner.fetchTask;
    }

    public static long getLastScrollTime(SquareShowingScrollView owner) {
        return owner.mLastScrollTime;
    }

    public static Runnable getSaveDBTask(SquareShowingScrollView owner) {
        return owner.saveDBTask;
    }

    public static Runnable getScrollWatcher(SquareShowingScrollView owner) {
        return owner.mScrollWatcher;
    }

    public static Runnable getSyncTask(SquareShowingScrollView owner) {
        return owner.syncTask;
    }

    public static LinearLayout getViewContainer(SquareShowingScrollView owner) {
        return owner.mViewContainer;
    }

    public static boolean isAttached(SquareShowingScrollView owner) {
        return owner.isAttached;
    }

    public static void addShowingFor(SquareShowingScrollView owner, JGroupInfo info) {
        owner.addShowing(info);
    }

    public static void autoScrollFor(SquareShowingScrollView owner) {
        owner.autoScroll();
    }

    public static int getSyncInterval(SquareShowingScrollView owner) {
        return owner.getSyncIntervalTime();
    }
}
