/*
 * Lays out a fixed page of eight gift cells in a 4-by-2 grid and fills them from a list of gift
 * records. Every constructor builds the cells once and keeps them in mViewList in row-major order,
 * so list index i maps to cell i. setData stores the list and listener, then redraws, showing cell
 * i only when the list has an element i. setSelected triggers a cell's selection callback by the
 * same index, and release clears and drops the cell list.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGiftInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.AppLogger;

public class GiftPageView extends RelativeLayout {
    /**
     * The cell size is shared by all instances and computed only on the first page built; a zero
     * height marks it as not yet computed.
     */
    private static int sItemWidth;
    private static int sItemHeight;

    private ArrayList<ShowGiftPageViewItem> mViewList = new ArrayList<ShowGiftPageViewItem>(8);
    private List<JGiftInfo> mData;

    private ShowGiftPageViewItem.GiftSelectListener mListener;

    public GiftPageView(Context context) {
        super(context);
        initItems();
    }

    public GiftPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    public GiftPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }

    private void  initItems() {
        if (sItemHeight == 0) {
            int w =DensityUtil.getDisplayMetrics(getContext()).widthPixels;
            // Each row gets half of dip2px(150), and each cell gets a quarter of the screen width,
            // so a 1080px-wide screen gives 270px cells.
            sItemHeight = DensityUtil.dip2px(getContext(), 150.0F)/2;
            sItemWidth = w/4;
        }
        // 1 row 1 item
        ShowGiftPageViewItem item = new ShowGiftPageViewItem(getContext());
        item.setId(R.id.gift_item_1);
        // The first cell has no rules, so it sits at the top-left corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        addView(item, params);

        // 1 row 2 item
        ShowGiftPageViewItem item_2 = new ShowGiftPageViewItem(getContext());
        item_2.setId(R.id.gift_item_2);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        // RIGHT_OF refers to the previous cell's id, which is why each id is set before the next
        // cell references it.
        params.addRule(RelativeLayout.RIGHT_OF,item.getId());
        addView(item_2, params);

        // 1 row 3 item
        ShowGiftPageViewItem item_3 = new ShowGiftPageViewItem(getContext());
        item_3.setId(R.id.gift_item_3);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        params.addRule(RelativeLayout.RIGHT_OF,item_2.getId());
        addView(item_3, params);

        // 1 row 4 item
        ShowGiftPageViewItem item_4 = new ShowGiftPageViewItem(getContext());
        item_4.setId(R.id.gift_item_4);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        params.addRule(RelativeLayout.RIGHT_OF,item_3.getId());
        addView(item_4, params);

        // 2 row 1 item
        ShowGiftPageViewItem item_5 = new ShowGiftPageViewItem(getContext());
        item_5.setId(R.id.gift_item_5);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        // Cell 5 is placed below cell 1. Cells 6 to 8 align their tops with cell 5 and their left
        // edges with the cell above them.
        params.addRule(RelativeLayout.ALIGN_LEFT,item.getId());
        params.addRule(RelativeLayout.BELOW,item.getId());
        addView(item_5, params);

        // 2 row 2 item
        ShowGiftPageViewItem item_6 = new ShowGiftPageViewItem(getContext());
        item_6.setId(R.id.gift_item_6);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        params.addRule(RelativeLayout.ALIGN_LEFT,item_2.getId());
        params.addRule(RelativeLayout.ALIGN_TOP,item_5.getId());
        addView(item_6, params);

        // 2 row 3 item
        ShowGiftPageViewItem item_7 = new ShowGiftPageViewItem(getContext());
        item_7.setId(R.id.gift_item_7);
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        params.addRule(RelativeLayout.ALIGN_LEFT,item_3.getId());
        params.addRule(RelativeLayout.ALIGN_TOP,item_5.getId());
        addView(item_7, params);

        // 2 row 4 item
        ShowGiftPageViewItem item_8 = new ShowGiftPageViewItem(getContext());
        params = new RelativeLayout.LayoutParams(sItemWidth,sItemHeight);
        params.addRule(RelativeLayout.ALIGN_LEFT,item_4.getId());
        params.addRule(RelativeLayout.ALIGN_TOP,item_5.getId());
        addView(item_8, params);

        // This order sets the index used by refreshItems and setSelected: indices 0-3 are the top
        // row and 4-7 the bottom row.
        mViewList.add(item);
        mViewList.add(item_2);
        mViewList.add(item_3);
        mViewList.add(item_4);
        mViewList.add(item_5);
        mViewList.add(item_6);
        mViewList.add(item_7);
        mViewList.add(item_8);

    }

    /**
     * The listener is stored before the refresh because each visible cell is handed it during the
     * redraw.
     */
    public void setData(List<JGiftInfo> infoList,ShowGiftPageViewItem.GiftSelectListener listener) {
        mListener = listener;
        mData = infoList;
        refreshItems();
    }

    public void release() {
        if (mViewList != null) {
            mViewList.clear();
            mViewList = null;
        }
    }
    /**
     * With 5 gifts, cells 0-4 are shown and bound to gifts 0-4, and cells 5-7 are hidden with
     * GONE. A null or empty list hides all eight cells, and gifts past the eighth are never shown.
     */
    private void refreshItems() {
        if (mData != null && !mData.isEmpty()) {
            for (int i = 0; i < mViewList.size(); i++) {
                final ShowGiftPageViewItem item = mViewList.get(i);
                if (i < mData.size()) {
                    item.setVisibility(VISIBLE);
                    item.updateItemView(mData.get(i),mListener);
                } else {
                    item.setVisibility(GONE);
                }
            }
        } else {
            for (int i = 0; i < mViewList.size(); i++) {
                mViewList.get(i).setVisibility(GONE);
            }
        }
    }

    /**
     * An index at or past the cell count is logged and ignored. Otherwise the cell's setSelect
     * runs, which calls the listener given in setData rather than changing the cell's look
     * directly.
     */
    public void setSelected(int position) {
        if (mViewList.size() <= position) {
            AppLogger.logError(this,"this position == "+position+" over then view list size = "+mViewList.size());
        } else {
            mViewList.get(position).setSelect();
        }
    }

}
