/*
 * Sizes grid items by telling an ImageGridAdapter their height. The height is stored and pushed
 * both when it is set and when an adapter is attached, so either can come first. With auto resize
 * on, each size change computes the column width and uses it as the height.
 */
package com.duowan.more.ui.image.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import unnamed.ImageGridAdapter;

/**
 * A grid of images. The item height goes to its ImageGridAdapter; with auto resize on, items are
 * square, as wide as a column.
 */
public class ImageGridView extends GridView {

    private boolean mAutoResizeItem;
    private int mSpacing;
    private int mItemHeight;

    public ImageGridView(Context context) {
        super(context);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoResizeItem(boolean autoResize) {
        mAutoResizeItem = autoResize;
        requestLayout();
    }

    public void setSpacing(int spacing) {
        // Kept so onSizeChanged can subtract the gaps between columns.
        mSpacing = spacing;
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
    }

    public void setItemHeight(int height) {
        mItemHeight = height;
        applyItemHeight();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        applyItemHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int columns = getNumColumns();
        if (mAutoResizeItem && columns > 0) {
            // A width of 1080 with no padding, spacing 10 and 3 columns gives 1080 - 20 = 1060, so
            // items are 1060 / 3 = 353 px high.
            int content = w - getPaddingLeft() - getPaddingRight() - mSpacing * (columns - 1);
            setItemHeight(content / columns);
        }
    }

    private void applyItemHeight() {
        // Heights of 0 or less, and adapters of any other type, are left alone.
        if (mItemHeight > 0 && getAdapter() instanceof ImageGridAdapter) {
            ((ImageGridAdapter) getAdapter()).setItemHeight(mItemHeight);
        }
    }
}
