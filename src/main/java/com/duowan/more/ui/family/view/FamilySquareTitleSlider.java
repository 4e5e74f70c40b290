/*
 * Draws the slider bitmap under the current page title of a ViewPager. Each page gets an equal
 * share of the measured width, inset by 7.5 dp on both sides. mSlider and mPaint come from
 * GBitampViewPagerSlider.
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

public class FamilySquareTitleSlider extends GBitampViewPagerSlider {

	private static final int HorziontalPadding = DensityUtil.dip2px(AppContext.context, 7.5f);
	
	public FamilySquareTitleSlider(Context context) {
		super(context);
	}

	public FamilySquareTitleSlider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FamilySquareTitleSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
    @Override
	public void drawCurrentSlider(Canvas canvas, int position,
			float positionOffset) {
		// The adapter's count must be above zero, or the width division below throws.
		int count = getViewPager().getAdapter().getCount();
        // Integer division: 725 px over 3 pages gives 241 px per page.
        int width = getMeasuredWidth() / count;
        
        // Example: width 240, position 1, offset 0.5 gives dx0 = 240 and dx1 = 120, so the bitmap
        // spans from 360 plus padding to 600 minus padding.
        float dx1 = positionOffset * width;
        float dx0 = position * width;

        // The whole bitmap is scaled into dst, so it stretches to the page width minus padding and
        // to the full view height.
        Rect src = new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight());
        RectF dst = new RectF(dx0 + dx1 + HorziontalPadding, 0, dx0 + dx1 + width - HorziontalPadding, getMeasuredHeight());
        canvas.drawBitmap(mSlider, src, dst, mPaint);
	}
}
