/*
 * A tab indicator that draws the inherited slider bitmap under the current tab and follows the
 * view pager as it is swiped.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.duowan.more.ui.base.view.GBitampViewPagerSlider;

import unnamed.AppContext;
import unnamed.DensityUtil;

public class FamilyDetailTabSlider extends GBitampViewPagerSlider {

    /**
     * A 20dp inset on each side of the indicator, converted to pixels once when the class loads.
     */
    private static final int HorziontalPadding = DensityUtil.dip2px(AppContext.context, 20.0F);

    public FamilyDetailTabSlider(Context context) {
        super(context);
    }

    public FamilyDetailTabSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FamilyDetailTabSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawCurrentSlider(Canvas canvas, int position, float positionOffset) {
        // Needs at least one page, because the width is divided by the page count. With width 1080
        // and 3 pages, w is 360. At position 1 with offset 0.5, the left edge is 360 + 180 = 540,
        // so the whole bitmap is stretched into 540+inset to 900-inset over the full height.
        int tabCount = getViewPager().getAdapter().getCount();
        int w = getMeasuredWidth() / tabCount;
        float offset = w * positionOffset;
        float left = position * w;
        Rect srcR = new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight());
        RectF rectf = new RectF(left + offset + HorziontalPadding, 0, left + offset + w - HorziontalPadding, getMeasuredHeight());
        canvas.drawBitmap(mSlider, srcR, rectf, mPaint);
    }

}
