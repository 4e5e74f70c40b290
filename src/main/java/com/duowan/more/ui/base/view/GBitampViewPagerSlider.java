/*
 * Draws a sliding bitmap under the tab strip: the sliderDrawable attribute is rendered once into a
 * bitmap at construction, and drawCurrentSlider stretches that bitmap over one page's share of the
 * width at the pager's current position. When the view is built from a Context alone, no bitmap is
 * made and nothing is drawn.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.duowan.more.R;

/**
 * A pager slider that draws a bitmap (the sliderDrawable attribute) under the current page's tab,
 * one page's share of the width wide.
 */
public class GBitampViewPagerSlider extends GViewPagerSlider {

    protected Bitmap mSlider;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public GBitampViewPagerSlider(Context context) {
        super(context);
    }

    public GBitampViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSlider(attrs);
    }

    public GBitampViewPagerSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSlider(attrs);
    }

    private void initSlider(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.sliderDrawable});
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        if (drawable != null) {
            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, and
            // createBitmap rejects sizes below 1.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            mSlider = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(mSlider));
        }
    }

    @Override
    public void drawCurrentSlider(Canvas canvas, int currentItem, float scrollOffsetPercent) {
        if (mSlider == null || getViewPager() == null) {
            return;
        }
        int count = getViewPager().getAdapter().getCount();
        // An empty adapter would divide by zero below.
        if (count == 0) {
            return;
        }
        int width = getMeasuredWidth() / count;
        // With 720 pixels and 3 pages each slot is 240 wide, so item 1 scrolled halfway gives left
        // 360. The bitmap is stretched to the full height of the view.
        float left = width * (currentItem + scrollOffsetPercent);
        canvas.drawBitmap(mSlider, new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight()),
                new RectF(left, 0, left + width, getMeasuredHeight()), mPaint);
    }
}
