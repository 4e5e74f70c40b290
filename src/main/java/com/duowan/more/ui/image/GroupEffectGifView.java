/*
 * Shows an image that can animate as a GIF: when the view has an image URI, the delivered bitmap
 * is only a fallback, and a cached or local file for that URI is handed with this view to
 * GifDecodeTask on the worker thread. The static accessors let that task and other helpers read
 * the detached flag and visibility, install the decoded Movie, and post GifRequestLayoutRunnable
 * back to the main thread. Once mMovie is set, onMeasure, onLayout and onDraw size, centre and
 * redraw the movie frame by frame. While mMovie is null they fall back to the inherited image
 * view.
 */
package com.duowan.more.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppContext;
import unnamed.GifDecodeTask;
import unnamed.GifRequestLayoutRunnable;

public class GroupEffectGifView extends AsyncImageView {

	private Movie mMovie;
	/**
	 * Atomic because the decode task on the worker thread reads it while onDestroy sets it on the
	 * main thread; it is never reset once set.
	 */
	private AtomicBoolean mIsDetached;
	/**
	 * Zero means no frame has been drawn yet; the first updateAnimationTime call stores the
	 * current uptime here as the animation origin.
	 */
	private long mMovieStart;
	private int mCurrentAnimationTime = 0;
	private float mLeft;
	private float mTop;
	/**
	 * Factor from onMeasure that maps movie pixels to view pixels; drawMovie scales the canvas by
	 * it.
	 */
	private float mScale;
	/**
	 * Kept in step by onLayout and both visibility callbacks; onDraw only schedules the next frame
	 * while this is true.
	 */
	private boolean mVisible;
	private int mMeasuredMovieWidth;
	private int mMeasuredMovieHeight;

	// accessors used by the decode task
	public static AtomicBoolean getIsDetached(GroupEffectGifView view) {
		return view.mIsDetached;
	}

	public static Movie getMovie(GroupEffectGifView view) {
		return view.mMovie;
	}

	public static void setMovie(GroupEffectGifView view, Movie movie) {
		view.mMovie = movie;
	}

	public static boolean isVisible(GroupEffectGifView view) {
		return view.mVisible;
	}

	public static void invokePostOnMainThread(GroupEffectGifView view) {
		view.postOnMainThread();
	}

	public GroupEffectGifView(Context context) {
		super(context);
		init();
	}

	public GroupEffectGifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GroupEffectGifView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@SuppressLint("NewApi")
	private void init() {
		mIsDetached = new AtomicBoolean(false);
		// setLayerType exists from API 11, so older devices keep their default layer type.
		if (Build.VERSION.SDK_INT >= 11) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		// With no URI there is no file to look for, so the bitmap is shown as is.
		if (TextUtils.isEmpty(getImageUriString())) {
			super.setImageBitmap(bm);
		} else {
			setBitmapFromDiskCache(bm);
		}
	}
	
	private void setBitmapFromDiskCache(Bitmap bm) {
		String uri = getImageUriString();
		File cacheDir = AppContext.context.getCacheDir();
		// The file name comes from the Universal Image Loader default generator for this URI,
		// under the app cache directory.
		String fileName = DefaultConfigurationFactory.createFileNameGenerator().generate(uri);
		File f = new File(cacheDir, fileName);
		if (f.exists()) {     //存在缓存
			loadMovieFile(f);
		} else {
			if (uri.startsWith("/") || uri.startsWith("file://")) {     //本地文件
				String path = uri;
				if (uri.startsWith("file://")) {
					path = uri.substring(7);
				}
				File file = new File(path);
				if (file.exists()) {     //本地文件存在
					loadMovieFile(file);
				} else {   //本地文件不存在，直接显示bitmap
					super.setImageBitmap(bm);
				}
			} else {
				super.setImageBitmap(bm);				
			}
		}		
	}

	private void loadMovieFile(final File f) {
		// Decoding runs off the main thread; the view keeps showing its previous content until the
		// task delivers a result.
		DThread.post(DThread.RunnableThread.WorkingThread, new GifDecodeTask(this, f));
	}

	private void postOnMainThread() {
		DThread.post(DThread.RunnableThread.MainThread, new GifRequestLayoutRunnable(this));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mMovie != null) {
			updateAnimationTime();
			drawMovie(canvas);
			// Invalidating from inside onDraw keeps requesting frames, so the movie plays
			// continuously while visible and stops when hidden.
			if (mVisible) {
				invalidate();
			}
		} else {
			super.onDraw(canvas);
		}
	}

	private void drawMovie(Canvas canvas) {
		mMovie.setTime(mCurrentAnimationTime);
		canvas.save(Canvas.MATRIX_SAVE_FLAG);
		canvas.scale(mScale, mScale);
		// The canvas is already scaled, so the offsets are divided by mScale to land at mLeft and
		// mTop in view pixels.
		mMovie.draw(canvas, mLeft / mScale, mTop / mScale);
		canvas.restore();
	}

	private void updateAnimationTime() {
		long now = SystemClock.uptimeMillis();
		if (mMovieStart == 0) {
			mMovieStart = now;
		}
		int dur = mMovie.duration();
		// A duration of zero would make the modulo below divide by zero, so one second is used
		// instead.
		if (dur == 0) {
			dur = 1000;
		}
		// Loops the playback position: started at 5000 ms, now 7300 ms, duration 1000 gives frame
		// time 300.
		mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mMovie != null) {
			int movieWidth = mMovie.width();
			int movieHeight = mMovie.height();

			float scaleH = 1f;

			int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);
			if (measureModeWidth != MeasureSpec.UNSPECIFIED) {
				int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
				if (movieWidth < maximumWidth) {
					// Despite its name, scaleH holds the width ratio (and scaleW the height
					// ratio); a ratio below 1 means the movie fits inside that bound.
					scaleH = (float) movieWidth / (float) maximumWidth;
				}
			}

			float scaleW = 1f;
			int measureModeHeight = MeasureSpec.getMode(heightMeasureSpec);
			if (measureModeHeight != MeasureSpec.UNSPECIFIED) {
				int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
				if (movieHeight < maximumHeight) {
					scaleW = (float) movieHeight / (float) maximumHeight;
				}
			}

			// The larger ratio decides the upscale: a 100x50 movie in a 400x800 bound gives ratios
			// 0.25 and 0.0625, so mScale is 4 and the view measures 400x200. A movie larger than
			// its bound keeps mScale at 1.
			mScale = 1f / Math.max(scaleH, scaleW);
			mMeasuredMovieWidth = (int) (movieWidth * mScale);
			mMeasuredMovieHeight = (int) (movieHeight * mScale);
			setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mMovie != null) {
			// Centres the scaled movie when the layout gives more room than was measured.
			mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
			mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
		}
		mVisible = getVisibility() == View.VISIBLE;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		mVisible = visibility == VISIBLE;
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		mVisible = visibility == VISIBLE;
	}

	public void onDestroy() {
		// Set before mMovie is cleared so the decode task can see the view is gone; clearing
		// mVisible also ends the onDraw redraw loop.
		mIsDetached.set(true);
		mVisible = false;
		setImageDrawable(null);
		mMovie = null;		
	}
	
}
