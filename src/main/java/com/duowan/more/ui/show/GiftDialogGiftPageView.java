/*
 * A page of the gift dialog that lays out eight gift cells as a 4-by-2 grid inside a FrameLayout,
 * placing each cell by its margins. update stores the gift list and selected id, and it only
 * redraws when from is 0. The selection-change event replaces the selected id and always redraws.
 * Redraws are posted to the main thread as GiftPageUpdateTask, while the load at construction and
 * the cancel at release are posted to the worker thread. The static accessors expose the list, the
 * cells and the selected id to those tasks.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;

import java.util.List;

import unnamed.GiftPageUpdateTask;
import unnamed.GiftPageSyncTask;
import unnamed.GiftPageRedrawTask;
import unnamed.ScreenUtil;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.AppContext;

public class GiftDialogGiftPageView extends FrameLayout {
    /**
     * Computed once when the class loads, with integer division. A 1080px screen gives 270px
     * cells, so four columns span the width. Later changes to screenWidth are not reflected.
     */
    public static final int sGiftDialogItemWidth = ScreenUtil.screenWidth / 4;
    /**
     * 131dp is the height of both rows together. At density 3.0 that is 393px, giving 196px per
     * row after integer halving.
     */
    public static final int sGiftDialogItemHeight = DensityUtil.dip2px(AppContext.context, 131.0f) / 2;
    private GiftDialogGiftPageItem[] mItems;
    /**
     * -1 until update or a selection event provides an id.
     */
    private int mSelectGiftId = -1;
    private List<JGiftInfo> mList;

    public GiftDialogGiftPageView(Context context) {
        super(context);
        init();
    }

    public GiftDialogGiftPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftDialogGiftPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Cell i sits at leftMargin (i % 4) * width and topMargin (i / 4) * height. For example,
        // cell 6 is column 2 of the second row.
        mItems = new GiftDialogGiftPageItem[8];

        GiftDialogGiftPageItem item = new GiftDialogGiftPageItem(getContext());
        LayoutParams params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        addView(item, params);
        mItems[0] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth;
        addView(item, params);
        mItems[1] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth * 2;
        addView(item, params);
        mItems[2] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth * 3;
        addView(item, params);
        mItems[3] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.topMargin = sGiftDialogItemHeight;
        addView(item, params);
        mItems[4] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth;
        params.topMargin = sGiftDialogItemHeight;
        addView(item, params);
        mItems[5] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth * 2;
        params.topMargin = sGiftDialogItemHeight;
        addView(item, params);
        mItems[6] = item;

        item = new GiftDialogGiftPageItem(getContext());
        params = new LayoutParams(sGiftDialogItemWidth, sGiftDialogItemHeight);
        params.leftMargin = sGiftDialogItemWidth * 3;
        params.topMargin = sGiftDialogItemHeight;
        addView(item, params);
        mItems[7] = item;

        // Runs last, so the sync task is posted only after all eight cells exist.
        loadData();
    }

    public void update(int from, int giftId, List<JGiftInfo> list) {
        mList = list;
        mSelectGiftId = giftId;
        // Other from values only store the data. Drawing then waits for an explicit doUpdate or a
        // selection-change event.
        if (from == 0) {
            doUpdate();
        }
    }

    public void doUpdate() {
        DThread.post(DThread.RunnableThread.MainThread, new GiftPageUpdateTask(this));
    }

    @FwEventAnnotation(event = "E_GiftDialogGiftSelectChange", thread = 1)
    public void onItemSelectChange(EventBus.Event2 e) {
        // The first event argument is the new gift id, unboxed from Integer.
        mSelectGiftId = (Integer) EventBus.Event2.getArgs(e)[0];
        doUpdate();
    }

    private void loadData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new GiftPageSyncTask(this));
    }

    private void cancelLoad() {
        DThread.post(DThread.RunnableThread.WorkingThread, new GiftPageRedrawTask(this));
    }

    /**
     * Posts the cancel task, drops the list, then releases each cell and nulls the array. A second
     * call skips the loop, and getItems returns null afterwards.
     */
    public void release() {
        cancelLoad();
        mList = null;

        if (mItems != null) {
            for (GiftDialogGiftPageItem item : mItems) {
                item.release();
            }
            mItems = null;
        }
    }

    // static accessors used by the listener classes of this class
    public static List<JGiftInfo> getList(GiftDialogGiftPageView v) {
        return v.mList;
    }

    public static GiftDialogGiftPageItem[] getItems(GiftDialogGiftPageView v) {
        return v.mItems;
    }

    public static int getSelectGiftId(GiftDialogGiftPageView v) {
        return v.mSelectGiftId;
    }
}
