/*
 * Lays out group tags as wrapped rows of clickable text chips inside a vertical LinearLayout.
 * setData stores the list, works out the usable width from the screen, and rebuilds every row.
 * Each chip is measured as it is built, and a new horizontal row starts when the next chip would
 * pass the width. Clicks go to TagClickListener, which can read the selection listener through the
 * static getListener accessor.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.show.ShowTagEditActivity;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.TagClickListener;

public class ShowTagAutoFitLayout extends LinearLayout {

    /**
     * Screen width minus 12dp, set in setData. It must be set before rebuildRows runs.
     */
    private int mTotalWidth;
    private int mItemBesideMargin;
    private int mItemBottomMargin;

    private ArrayList<JGroupTag> mData;
    private ShowTagEditActivity.OnTagSelectedListener mListener;

    public ShowTagAutoFitLayout(Context context) {
        super(context);
        initLayout();
    }

    public ShowTagAutoFitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        mItemBesideMargin = DensityUtil.dip2px(getContext(), 5);
        mItemBottomMargin = DensityUtil.dip2px(getContext(), 7);
    }

    public void setData(long currentUid, ArrayList<JGroupTag> data) {
        mData = data;
        mTotalWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels - DensityUtil.dip2px(getContext(), 12);
        rebuildRows();
    }

    /**
     * Drops any previous rows, so calling setData again replaces the layout instead of adding to
     * it. An empty list adds no rows.
     */
    private void rebuildRows() {
        removeAllViews();

        LinearLayout rowViewContainer = new LinearLayout(getContext());
        int rowWidth = 0;
        for (int i = 0; i < mData.size(); i++) {
            JGroupTag data = mData.get(i);
            TextView rowView = makeItemView(data);
            // A chip's footprint is its measured width plus the left and right margin that
            // createItemParams applies.
            int rowViewWidth = rowView.getMeasuredWidth() + mItemBesideMargin * 2;
            // Example: width 348 and chips of 100 each: three fit (300); the fourth would make
            // 400, so the current row is added and a new one begins.
            if (rowWidth + rowViewWidth > mTotalWidth) {
                // 当前行已满
                addView(rowViewContainer);
                rowViewContainer = new LinearLayout(getContext());
                rowViewContainer.setOrientation(LinearLayout.HORIZONTAL);
                rowWidth = 0;
            }

            rowViewContainer.addView(rowView, createItemParams());
            rowWidth += rowViewWidth;

            // The last row is never closed by overflow, so it is attached after the final item.
            if(i == mData.size() - 1) {
                addView(rowViewContainer);
            }
        }
    }

    public TextView makeItemView(JGroupTag data) {
        final JGroupTag groupTag = data;
        TextView tView = new TextView(getContext());
        tView.setBackgroundResource(R.drawable.background_show_tag);
        tView.setText(groupTag.title);
        tView.setTag(groupTag.id);
        tView.setSingleLine();
        tView.setGravity(Gravity.CENTER);
        tView.setTextColor(Color.parseColor("#fe81a2"));
        tView.setOnClickListener(new TagClickListener(this, tView, groupTag));
        // Measured right away so that rebuildRows can read getMeasuredWidth before the chip is
        // placed in a row.
        tView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        return tView;
    }

    public void setListener(ShowTagEditActivity.OnTagSelectedListener listener) {
        mListener = listener;
    }

    private ViewGroup.LayoutParams createItemParams() {
        LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // No top margin. The bottom margin spaces the rows apart, and the side margins match the
        // width counted in rebuildRows.
        params.setMargins(mItemBesideMargin, 0, mItemBesideMargin, mItemBottomMargin);
        return params;
    }

    // static accessors used by the listener classes of this class
    public static ShowTagEditActivity.OnTagSelectedListener getListener(ShowTagAutoFitLayout v) {
        return v.mListener;
    }
}
