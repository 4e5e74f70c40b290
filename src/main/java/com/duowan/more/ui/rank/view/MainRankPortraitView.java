/*
 * A thumbnail view for rank portraits that remembers the last bitmap set on it and, once that
 * bitmap is recycled, reloads its original URI instead of drawing.
 */
package com.duowan.more.ui.rank.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.duowan.more.ui.base.view.ThumbnailView;

public class MainRankPortraitView extends ThumbnailView {

	public MainRankPortraitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MainRankPortraitView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MainRankPortraitView(Context context) {
		super(context);
	}

	public void update(int position, String url) {
		// Clears before setting the URI whenever no bitmap is held or it has been recycled.
		if (needSetImageUrlAgain()) {
			clear();
		}
		setImageURI(url);
	}

	private Bitmap mBitmap;

	public boolean needSetImageUrlAgain() {
		return mBitmap == null || mBitmap.isRecycled();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Drawing a recycled bitmap would throw, so this frame is skipped and a reload is started.
		if (mBitmap != null && mBitmap.isRecycled()) {
			clear();
			setImageURI(getOriginalUri());
		} else {
			super.onDraw(canvas);
		}
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Recorded before delegating, so the recycle checks see the newest bitmap.
		this.mBitmap = bitmap;
		super.setImageBitmap(bitmap);
	};
}
