/*
 * Draws an ImageView and, over it, a horizontal band of a decoded drawable whose top edge rises as
 * a 0 to 100 progress value grows. The band fills a fixed region 23dp tall that begins 9dp from
 * the top. setProgress stores the value and forces a redraw, and onDraw works out the band and
 * copies that same rectangle from the bitmap onto the canvas.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.more.R;

import unnamed.DensityUtil;

public class CommendView2 extends ImageView{
	private Paint mPaint;
	private Xfermode xfermode;
	private Bitmap mBitmap;
	private Bitmap mBitmap2;
	private int mProgress;
	Rect mRect;
	int mBeginHigh;
	int mImageHigh;

	public CommendView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public CommendView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CommendView2(Context context) {
		super(context);
		initView();
	}
	
	private void initView() {
		mPaint = new Paint();
		mPaint.setColor(0xffff0000);
		mPaint.setAlpha(255);
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.animation_photo_show_commend_inside);
		mBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.icon_photo_show_commend);
		
		// Pixel offsets are computed once from dip values, so the fill region follows screen
		// density.
		mBeginHigh= DensityUtil.dip2px(getContext(),9.0f);
	    mImageHigh = DensityUtil.dip2px(getContext(),23.0f);
	}
	
	public void setProgress(int progress) {
		mProgress = progress;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mRect == null) {
			mRect = new Rect();
		}
		// At zero or below, nothing is drawn over the image. Example with mBeginHigh 9 and
		// mImageHigh 23: progress 50 gives a top of 9 + 23*50/100 = 20, so rows 20 to 32 are
		// drawn, and progress 100 gives a top of 9, which is the whole region. Source and
		// destination share one rect, so the bitmap is copied unscaled.
		if (mProgress > 0) {
			mRect.set(0, mBeginHigh + mImageHigh * (100 - mProgress) / 100, getWidth(), mBeginHigh + mImageHigh);
			canvas.drawBitmap(mBitmap, mRect, mRect, mPaint);
		}
	}

}
