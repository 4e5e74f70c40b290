/*
 * A page of eight stamp cells laid out as two rows of four inside a FrameLayout. init creates the
 * cells and posts a sync task to a working thread. update stores the gift list and selected id,
 * and posts an update task to the main thread only for the page at position 0. A selection-change
 * event replaces the selected id and posts the same update task. release posts a redraw task, then
 * drops the list and releases every cell. The posted tasks read the list, cells and selected id
 * back through the static accessors.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;

import java.util.List;

import unnamed.EventBus;
import unnamed.StampPageRedrawTask;
import unnamed.StampPageSyncTask;
import unnamed.StampPageUpdateTask;

public class GiftDialogStampPageView extends FrameLayout {

    /**
     * Holds -1 until an update or a selection event sets a real id.
     */
    private int mSelectGiftId = -1;
    /**
     * Copied from GiftDialogGiftPageView when this class is initialised, so stamp cells use the
     * same size as the gift cells, and a later change to those fields does not reach this page.
     */
    private static final int WIDTH = GiftDialogGiftPageView.sGiftDialogItemWidth;
    private static final int HEIGHT = GiftDialogGiftPageView.sGiftDialogItemHeight;
    private GiftDialogStampPageItem[] mItems;
    private List<JGiftInfo> mList;

    public GiftDialogStampPageView(Context context) {
        super(context);
        init();
    }

    public GiftDialogStampPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftDialogStampPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Cell n sits at leftMargin WIDTH * (n % 4) and topMargin HEIGHT * (n / 4). For example,
        // cell 6 is at left 2 * WIDTH and top HEIGHT, the third slot of the second row.
        mItems = new GiftDialogStampPageItem[8];
        GiftDialogStampPageItem item0 = new GiftDialogStampPageItem(getContext());
        addView(item0, new FrameLayout.LayoutParams(WIDTH, HEIGHT));
        mItems[0] = item0;
        GiftDialogStampPageItem item1 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params1.leftMargin = WIDTH;
        addView(item1, params1);
        mItems[1] = item1;
        GiftDialogStampPageItem item2 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params2.leftMargin = WIDTH * 2;
        addView(item2, params2);
        mItems[2] = item2;
        GiftDialogStampPageItem item3 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params3.leftMargin = WIDTH * 3;
        addView(item3, params3);
        mItems[3] = item3;
        GiftDialogStampPageItem item4 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params4.topMargin = HEIGHT;
        addView(item4, params4);
        mItems[4] = item4;
        GiftDialogStampPageItem item5 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params5.topMargin = HEIGHT;
        params5.leftMargin = WIDTH;
        addView(item5, params5);
        mItems[5] = item5;
        GiftDialogStampPageItem item6 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params6.topMargin = HEIGHT;
        params6.leftMargin = WIDTH * 2;
        addView(item6, params6);
        mItems[6] = item6;
        GiftDialogStampPageItem item7 = new GiftDialogStampPageItem(getContext());
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(WIDTH, HEIGHT);
        params7.topMargin = HEIGHT;
        params7.leftMargin = WIDTH * 3;
        addView(item7, params7);
        mItems[7] = item7;
        // Runs last, so the sync task is posted only after all eight cells exist in mItems.
        loadGifts();
    }

    public void update(int position, int selectGiftId, List<JGiftInfo> list) {
        mList = list;
        mSelectGiftId = selectGiftId;
        // Pages at other positions keep the new list and id but do not redraw until doUpdate is
        // called on them.
        if (position == 0) {
            doUpdate();
        }
    }

    public void doUpdate() {
        DThread.post(DThread.RunnableThread.MainThread, new StampPageUpdateTask(this));
    }

    private void loadGifts() {
        DThread.post(DThread.RunnableThread.WorkingThread, new StampPageSyncTask(this));
    }

    @FwEventAnnotation(event="E_GiftDialogStampSelectChange", thread=1)
    public void onItemSelectChange(EventBus.Event2 e) {
        // The event's first argument must be an Integer; any other type throws a
        // ClassCastException here.
        mSelectGiftId = (Integer) EventBus.Event2.getArgs(e)[0];
        doUpdate();
    }

    private void releaseItems() {
        DThread.post(DThread.RunnableThread.WorkingThread, new StampPageRedrawTask(this));
    }

    public void release() {
        releaseItems();
        mList = null;
        // After release mItems is null, so getItems returns null and a second release skips the
        // cell loop.
        if (mItems != null) {
            for (GiftDialogStampPageItem item : mItems) {
                item.release();
            }
            mItems = null;
        }
    }

    public List getList() {
        return mList;
    }

    public GiftDialogStampPageItem[] getItems() {
        return mItems;
    }

    public int getSelectGiftId() {
        return mSelectGiftId;
    }

    // static accessors used by the listener classes of this class
    public static List<JGiftInfo> getList(GiftDialogStampPageView v) {
        return v.mList;
    }

    public static GiftDialogStampPageItem[] getItems(GiftDialogStampPageView v) {
        return v.mItems;
    }

    public static int getSelectGiftId(GiftDialogStampPageView v) {
        return v.mSelectGiftId;
    }
}
