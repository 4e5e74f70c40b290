/*
 * Draws the pager's indicator bitmap stretched across the current tab's slot, inset 15dp on each
 * side, and moves it with the scroll offset.
 */
package com.duowan.more.ui.rank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.duowan.more.ui.base.view.GBitampViewPagerSlider;

import unnamed.AppContext;
import unnamed.DensityUtil;

public class MainRankTitleSlider extends GBitampViewPagerSlider {
    private static final int HorziontalPadding = DensityUtil.dip2px(AppContext.context, 15.0F);

    public MainRankTitleSlider(Context context) {
        super(context);
    }

    public MainRankTitleSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainRankTitleSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void drawCurrentSlider(Canvas canvas, int position, float positionOffset) {
        int count = getViewPager().getAdapter().getCount();
        // With an adapter count of zero this division throws.
        int singleWidth = getMeasuredWidth() / count;

        // For example, width 900 with 3 pages gives slots of 300. Position 1 at offset 0.5 spans
        // 450+pad to 750-pad, which is 480 to 720 when pad is 30px.
        float moveLeftPx = singleWidth * positionOffset;
        float todoMoveLeftPx = singleWidth * position;

        // The whole bitmap is the source and is scaled into the full view height.
        Rect src = new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight());
        RectF r = new RectF(todoMoveLeftPx + moveLeftPx + HorziontalPadding, 0, singleWidth + (moveLeftPx
                + todoMoveLeftPx) - HorziontalPadding, getMeasuredHeight());
        canvas.drawBitmap(mSlider, src, r, mPaint);
    }
}
