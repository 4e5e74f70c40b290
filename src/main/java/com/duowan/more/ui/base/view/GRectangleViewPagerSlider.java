/*
 * Draws the pager slider as a filled rectangle one page-slot wide that follows the pager's scroll
 * position. The base slider passes the current item and offset on each draw. setRectangleColor
 * changes the paint and requests a redraw.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public class GRectangleViewPagerSlider extends GViewPagerSlider {
    private Paint mRectanglePaint;
    public GRectangleViewPagerSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initState();
    }

    public GRectangleViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public GRectangleViewPagerSlider(Context context) {
        super(context);
        initState();
    }

    private void initState(){
        mRectanglePaint = new Paint();
        mRectanglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void drawCurrentSlider(Canvas canvas, int currentItem, float scrollOffsetPercent) {

        // Nothing is drawn while the adapter holds no pages. Each page gets an equal share of the width.
        int count = getViewPager().getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Integer division: with a 1080-pixel-wide view and 4 pages each slot is 270. For item 1
        // at offset 0.5 the left edge is 270 + 135 = 405 and the right edge is 675.
        int width = getMeasuredWidth()/count;
        float left = width * currentItem + width* scrollOffsetPercent;
        canvas.drawRect(new Rect((int)left,0,(int)(left + width),getMeasuredHeight()),mRectanglePaint);
    }


    /**
     * Until this is called, the paint keeps its default color, black.
     */
    public void setRectangleColor(int color){
        mRectanglePaint.setColor(color);
        invalidate();
    }
}
