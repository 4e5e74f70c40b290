/*
 * Lays out one row of a photo grid. The constructors add a fixed number of equally weighted image
 * cells, with the count derived from the screen width. update fills the cells from a run of
 * CachedUserImage values for a given row index and hides the cells that have no image.
 */
package com.duowan.more.ui.user.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.CachedUserImage;
import unnamed.ScreenUtil;
import unnamed.DensityUtil;
import unnamed.AppContext;

public class UserAlbumnListItem extends LinearLayout {
    private static final int ITEM_IMAGE_WIDTH = DensityUtil.dip2px(AppContext.context, 85);
    /**
     * These static values are computed once, when the class is first initialized, from the screen
     * width at that moment. For example, with 85 dp equal to 255 px on a 1080 px screen, this
     * gives 4 columns.
     */
    public static final int USER_ALBUMN_NUM_COLUMNS = ScreenUtil.screenWidth / ITEM_IMAGE_WIDTH;
    /**
     * The leftover width is shared among the columns: 1080 % 255 = 60, and 60 / 4 = 15, so each
     * cell is 270 px and the spacing is 15 px. A screen narrower than one image would give 0
     * columns and a division by zero here.
     */
    private static final int ITEM_WIDTH = ITEM_IMAGE_WIDTH + ScreenUtil.screenWidth % ITEM_IMAGE_WIDTH / USER_ALBUMN_NUM_COLUMNS;
    private static final int GRID_VERTICAL_SPACING = ITEM_WIDTH - ITEM_IMAGE_WIDTH;

    public UserAlbumnListItem(Context context) {
        super(context);
        initViews();
    }

    public UserAlbumnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @SuppressLint("NewApi")
    public UserAlbumnListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    private void initViews() {
        setOrientation(HORIZONTAL);
        // A bottom padding equal to the horizontal slack makes the gaps between rows match the
        // gaps between columns.
        setPadding(0, 0, 0, GRID_VERTICAL_SPACING);
        for (int i = 0; i < USER_ALBUMN_NUM_COLUMNS; ++i) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            addView(new UserAlbumnListItemImage(getContext()), params);
        }
    }
    
    public void update(int index, CachedUserImage... albumnImages) {
        // Images beyond the column count are ignored.
        int count = Math.min(USER_ALBUMN_NUM_COLUMNS, albumnImages.length);
        for (int i = 0; i < count; ++i) {
            UserAlbumnListItemImage image = (UserAlbumnListItemImage) getChildAt(i);
            image.setVisibility(View.VISIBLE);
            // Each cell gets its global grid position. For example, row 2, cell 1 in a 4-column
            // grid gets 4 * 2 + 1 = 9.
            image.update(USER_ALBUMN_NUM_COLUMNS * index + i, albumnImages[i]);
        }
        
        for (int i = count; i < USER_ALBUMN_NUM_COLUMNS; ++i) {
            View v = (View) getChildAt(i);
            // INVISIBLE rather than GONE, so a short last row keeps the same cell widths as full
            // rows.
            v.setVisibility(View.INVISIBLE);
        }
    }
}
