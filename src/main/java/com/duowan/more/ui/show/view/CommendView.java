/*
 * Draws a half-transparent sector over its image: setProgress turns a percentage into an angle,
 * and onDraw fills the part of the circle not yet covered by that angle.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.more.R;

/** 点赞控件：圆圈动画 */
public class CommendView extends ImageView {
    private float mDrawAngle;
    private Paint mPaint;
    private RectF mRect;

    /** 从270度开始 */
    private static final float START_ANGLE = 270;

    public CommendView(Context context) {
        super(context);
        initPaint();
    }

    public CommendView(Context context, AttributeSet attrs){
        super(context, attrs);
        initPaint();
    }

    public CommendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.show_commend_cool_down));
        mPaint.setAlpha(0x80);
    }

    public void setProgress(int progress) {
        // 3.6 degrees per unit maps progress 0 to 100 onto 0 to 360 degrees; 25 gives 90.
        mDrawAngle = (float)progress * 3.6F;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawAngle > 0) {
            if (mRect == null) {
                mRect = new RectF(0, 0, getWidth(), getHeight());
            }
            // The sector starts at 270 (twelve o'clock) plus the covered angle and sweeps the rest
            // clockwise. At progress 25 it runs from three o'clock round to twelve, leaving the
            // top-right quarter clear. The rectangle is made once, from the size at first draw.
            canvas.drawArc(mRect, START_ANGLE + mDrawAngle, 360 - mDrawAngle, true, mPaint);
        }
    }
}
