/*
 * Draws a circular loading indicator: a thin white ring of 35 dp radius and, inside it, a filled
 * translucent wedge of 31.5 dp radius whose angle follows the progress value. The centre comes
 * from the screen size minus the status bar, not from the view's own bounds. setProgress stores
 * the value and requests a redraw.
 */
package com.duowan.more.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.ScreenUtil;

public class VideoPlayProgressView extends View {

    private static final int inner_radius = DensityUtil.dip2px(AppContext.context, 31.5f);

    private static final int outer_radius = DensityUtil.dip2px(AppContext.context, 35f);

    private Paint mInnerPaint;

    private Paint mOuterPaint;

    private float mCurrentProgress;

    public VideoPlayProgressView(Context context) {
        super(context);
        init();
    }

    public VideoPlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCurrentProgress = 0;

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        // ARGB with alpha 0xC0, so white at about 75% opacity.
        mInnerPaint.setColor(0xC0FFFFFF);
        mInnerPaint.setStyle(Paint.Style.FILL);

        mOuterPaint = new Paint();
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setColor(Color.WHITE);
        mOuterPaint.setStyle(Paint.Style.STROKE);
        mOuterPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = ScreenUtil.screenWidth / 2;
        int centerY = (ScreenUtil.screenHeight - ScreenUtil.statusBarHeight) / 2;

        canvas.drawCircle(centerX, centerY, outer_radius, mOuterPaint);
        // The wedge starts at -90 degrees, the top, and sweeps clockwise by progress times 360. A
        // progress of 0.25 covers the top-right quarter, and 1 fills the whole circle.
        canvas.drawArc(new RectF(centerX - inner_radius, centerY - inner_radius, centerX + inner_radius, centerY + inner_radius), -90, mCurrentProgress * 360, true, mInnerPaint);
    }

    public void setProgress(float progress) {
        mCurrentProgress = progress;
        invalidate();
    }

}
