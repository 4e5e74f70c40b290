/*
 * Full-screen image browser: a ViewPager pages through ImageItems handed over through
 * ImageItem.storePending and takePending. Above the pager sit a count title, a summary text, and a
 * title bar and bottom bar that fade in and out. Touch, page and button handling lives in separate
 * listener classes. They reach this activity's private state through the static accessors, and
 * share the mOnScale and mOnPagerScroll flags so pinch zoom, panning and paging do not fight each
 * other. The two nested abstract gesture classes hold the zoom and pan logic, and their subclasses
 * supply the current page's ScaledImageView.
 */
package com.duowan.more.ui.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.image.view.ImageBrowserItem;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import android.support.v4.view.PagerAdapter;
import unnamed.ControlsHideAnimListener;
import unnamed.ControlsShowAnimListener;
import unnamed.DensityUtil;
import unnamed.ImageBrowserCloseListener;
import unnamed.ImageBrowserMoreClickListener;
import unnamed.ImageBrowserPageListener;
import unnamed.ImageBrowserScaleCallback;
import unnamed.ImageBrowserScaleResetRunnable;
import unnamed.ImageBrowserTapCallback;
import unnamed.ImageBrowserTouchListener;
import unnamed.ImageItem;
import unnamed.ChatSessionUtil;
import unnamed.TouchGestureDetector;
import unnamed.ZoomGestureDetector;

public class ImageBrowser extends GFragmentActivity {
	private ViewPager mViewPager;
	private ImagePagerAdapter mAdapter;
	private TextView mCountText;
	private TextView mMessageText;
	private RelativeLayout mTitleLayout;
	private RelativeLayout mBottomLayout;

	private Animation mExitAnim;
	private Animation mEnterAnim;

	private TouchGestureDetector mGestureDetector;
	private ZoomGestureDetector mScaleGestureDetector;

	/**
	 * True between onStop and onStart; dispatchTouchEvent uses it to swallow touches.
	 */
	private boolean mPaused;
	/**
	 * Set by the scale and pager listeners through the static setters and read back by the pan and
	 * double-tap handling.
	 */
	private boolean mOnScale = false;
	private boolean mOnPagerScroll = false;

	/**
	 * 显示大图
	 */
	public static void showImageBrowser(Activity context, ArrayList<ImageItem> images) {
		showImageBrowser(context, images, 0);
	}

	public static void showImageBrowser(Activity context, ArrayList<ImageItem> images, int index) {
		Intent intent = new Intent(context, ImageBrowser.class);

		Bundle bundle = new Bundle();
		// The list travels as an int key rather than a Parcelable, and bindViews passes that key
		// to ImageItem.takePending.
		bundle.putInt("image_browser_extra_images_index", ImageItem.storePending(images));
		bundle.putInt("image_browser_start_index", index);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpViews();
	}

	private void setUpViews() {
		// The views must be bound before listeners attach to them, and the adapter must be set
		// before setCurrentItem, which then drives both text updates.
		bindViews();
		setUpListeners();
		// A missing start index reads as 0, the first image.
		int index = getIntent().getExtras().getInt("image_browser_start_index");
		mViewPager.setCurrentItem(index);
		updateCountText();
		updateMessageText();
	}

	private void bindViews() {
		setContentView(R.layout.activity_image_browser);

		mViewPager = (ViewPager) findViewById(R.id.image_browser_pager);
		// Leaves a 40dp black gap between pages while swiping.
		mViewPager.setPageMargin(DensityUtil.dip2px(this, 40f));
		mViewPager.setPageMarginDrawable(new ColorDrawable(0xFF000000));
		List<ImageItem> images = ImageItem.takePending(getIntent().getExtras()
			.getInt("image_browser_extra_images_index"));
		mAdapter = new ImagePagerAdapter(this, images);
		mViewPager.setAdapter(mAdapter);

		mCountText = (TextView)findViewById(R.id.image_browser_count_title);
		mMessageText = (TextView)findViewById(R.id.image_browser_message_text);
		mTitleLayout = (RelativeLayout)findViewById(R.id.image_browser_title_bar);
		mBottomLayout = (RelativeLayout)findViewById(R.id.image_browser_bottom_bar);
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private void setUpListeners() {
		mScaleGestureDetector = new ZoomGestureDetector(this, new ImageBrowserScaleCallback(this));
		mGestureDetector = new TouchGestureDetector(this, new ImageBrowserTapCallback(this));
		mViewPager.setOnTouchListener(new ImageBrowserTouchListener(this));
		mViewPager.setOnPageChangeListener(new ImageBrowserPageListener(this));
		findViewById(R.id.image_browser_back_btn).setOnClickListener(new ImageBrowserCloseListener(this));
		findViewById(R.id.image_browser_more_btn).setOnClickListener(new ImageBrowserMoreClickListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();
		mPaused = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		mPaused = true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();	
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// While stopped, every touch is reported as consumed without reaching any view.
		return mPaused || super.dispatchTouchEvent(event);
	}

	/**
	 * Static accessors so the listener classes built in setUpListeners can read and change this
	 * activity's private state.
	 */
	public static ImagePagerAdapter getAdapter(ImageBrowser browser) {
		return browser.mAdapter;
	}

	public static ViewPager getViewPager(ImageBrowser browser) {
		return browser.mViewPager;
	}

	public static TouchGestureDetector getGestureDetector(ImageBrowser browser) {
		return browser.mGestureDetector;
	}

	public static ZoomGestureDetector getScaleGestureDetector(ImageBrowser browser) {
		return browser.mScaleGestureDetector;
	}

	public static RelativeLayout getTitleLayout(ImageBrowser browser) {
		return browser.mTitleLayout;
	}

	public static RelativeLayout getBottomLayout(ImageBrowser browser) {
		return browser.mBottomLayout;
	}

	public static boolean isPaused(ImageBrowser browser) {
		return browser.mPaused;
	}

	public static boolean isOnScale(ImageBrowser browser) {
		return browser.mOnScale;
	}

	public static void setOnScale(ImageBrowser browser, boolean onScale) {
		browser.mOnScale = onScale;
	}

	public static boolean isOnPagerScroll(ImageBrowser browser) {
		return browser.mOnPagerScroll;
	}

	public static void setOnPagerScroll(ImageBrowser browser, boolean onPagerScroll) {
		browser.mOnPagerScroll = onPagerScroll;
	}

	public static void invokeToggleControls(ImageBrowser browser) {
		browser.toggleControls();
	}

	public static void invokeUpdateCount(ImageBrowser browser) {
		browser.updateCountText();
	}

	public static void invokeUpdateMessage(ImageBrowser browser) {
		browser.updateMessageText();
	}

	private void hideControls() {
		// Both animations are created on first use and then reused; one instance drives both bars
		// at once, and fillAfter keeps the final alpha.
		if (mExitAnim == null) {
			mExitAnim = new AlphaAnimation(1f, 0f);
			mExitAnim.setFillAfter(true);
			mExitAnim.setDuration(350);
			mExitAnim.setAnimationListener(new ControlsHideAnimListener(this));
		}
		mTitleLayout.startAnimation(mExitAnim);
		mBottomLayout.startAnimation(mExitAnim);
	}

	private void showControls() {
		if (mEnterAnim == null) {
			mEnterAnim = new AlphaAnimation(0f, 1f);
			mEnterAnim.setFillAfter(true);
			mEnterAnim.setDuration(350);
			mEnterAnim.setAnimationListener(new ControlsShowAnimListener(this));
		}
		mTitleLayout.startAnimation(mEnterAnim);
		mBottomLayout.startAnimation(mEnterAnim);
	}

	private void toggleControls() {
		// The decision rests on the title bar alone; the bottom bar is assumed to share its state.
		if (mTitleLayout.getVisibility() == View.GONE) {
			showControls();
		} else {
			hideControls();
		}
	}

	private void updateCountText() {
		// The position is zero-based, so the third of five images shows "3/5".
		mCountText.setText((mViewPager.getCurrentItem() + 1) + "/" + mAdapter.getCount());
	}

	private void updateMessageText() {
		// Nothing is shown for an empty list, since List.get throws on an empty list.
		if (mAdapter.getCount() == 0) {
			return;
		}
		ImageItem image = mAdapter.getItem(mViewPager.getCurrentItem());
		// Shows the summary of the current page's item.
		mMessageText.setText(image.summary);
		if (image.message != null) {
			ChatSessionUtil.getDisplayText(image.message.parsedMessage.getMessage());
		}
	}

	public static class ImagePagerAdapter extends PagerAdapter {
		/**
		 * Held weakly so the adapter does not keep the activity alive; instantiateItem passes
		 * whatever get() returns to ImageBrowserItem.create.
		 */
		private WeakReference<Context> contextRef;
		private List<ImageItem> items;
		/**
		 * Holds only the pages currently instantiated, keyed by position; it is filled in
		 * instantiateItem and emptied in destroyItem.
		 */
		private SparseArray<ScaledImageView> scaledImageViews;

		public ScaledImageView getScaledImageView(int position) {
			// Returns null for a position whose page is not currently instantiated.
			return scaledImageViews.get(position);
		}
		
		public ImagePagerAdapter(Context context, List<ImageItem> images) {
			contextRef = new WeakReference<Context>(context);
			// A null list becomes an empty one, so getCount returns 0 and the pager shows no
			// pages.
			items = images == null ? new ArrayList<ImageItem>() : images;
			scaledImageViews = new SparseArray<ScaledImageView>(images == null ? 0 : images.size());
		}

		public ImageItem getItem(int position) {
			return items.get(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			Log.d("ImageBrowser", "instantiateItem position = " + position);

			final ImageItem image = getItem(position);
			ImageBrowserItem item = ImageBrowserItem.create(contextRef.get(), image.type);
			item.update(image);

			((ViewPager) container).addView(item);
			// Registers the page's zoomable view so gesture code can find it by position.
			scaledImageViews.put(position, item.getImageContent());
			return item;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			Log.d("ImageBrowser", "destroyItem position = " + position);

			ImageBrowserItem item = (ImageBrowserItem) object;
			// The item releases its own content before it is detached from the pager.
			item.destroyItem();
			((ViewPager) container).removeView(item);
			scaledImageViews.remove(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is itself the view added to the pager, so identity is the whole
			// check.
			return view == ((ImageBrowserItem) object);
		}

		@Override
		public Parcelable saveState() {
			// No state is saved, so after recreation pages are rebuilt from the adapter's list.
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Pinch handling for the current page. onScale records the target absolute scale and focus
	 * point, and onScaleEnd reuses those last recorded values to clamp the zoom into range.
	 */
	public abstract static class ScaleGestureCallback extends ZoomGestureDetector.SimpleZoomListener {
		@Override
		public void onScaleEnd(ZoomGestureDetector detector) {
			ScaledImageView view = getCurrentImageView();
			if(view != null) {
				// Beyond the limit the view animates from the overshoot ratio and is then set to
				// the limit: with maxZoom 3 and a target of 4.5, the animation starts at 1.5 and
				// the scale ends at 3.
				if (scaleFactor > view.maxZoom()) {
					view.zoomToNoCenterWithAni(scaleFactor / view.maxZoom(), 1f, focusX, focusY);
					scaleFactor = view.maxZoom();
					view.zoomToNoCenterValue(scaleFactor, focusX, focusY);
				} else if (scaleFactor < view.minZoom()) {
					// Below the minimum the same pattern applies: with minZoom 1 and a target of
					// 0.6, it animates from 0.6 and ends at 1.
					view.zoomToNoCenterWithAni(scaleFactor, 1f, focusX, focusY);
					scaleFactor = view.minZoom();
					view.zoomToNoCenterValue(scaleFactor, focusX, focusY);
				} else {
					view.zoomToNoCenter(scaleFactor, focusX, focusY);
				}

				view.center(true, true);

				// After a 300 ms delay, ImageBrowserScaleResetRunnable runs with this callback,
				// giving the zoom animation time to settle first.
				view.postDelayed(new ImageBrowserScaleResetRunnable(this), 300);
			}
		}

		@Override
		public boolean onScaleBegin(ZoomGestureDetector detector) {
			// Marks a scale only when there is a page to zoom; returning true lets the gesture
			// continue either way.
			if (getCurrentImageView() != null){
				setOnScale(true);
			}
			return true;
		}

		/**
		 * Written by onScale and read by onScaleEnd, so they hold the values from the most recent
		 * onScale call.
		 */
		private float scaleFactor, focusX, focusY;

		@Override
		public boolean onScale(ZoomGestureDetector detector, float x, float y) {
			ScaledImageView view = getCurrentImageView();
			if (view != null) {
				// The detector's factor is relative to the previous event, so multiplying by the
				// current scale gives an absolute target.
				scaleFactor = view.getScale() * detector.getScaleFactor();
				focusX = x;
				focusY = y;
				// The zoom is applied live only during the gesture; a final call that arrives
				// outside progress just records the values.
				if(detector.isInProgress()) {
					view.zoomToNoCenter(scaleFactor, focusX, focusY);
				}
			}
			return true;
		}

		public abstract void setOnScale(boolean onScale);

		public abstract ScaledImageView getCurrentImageView();
	}

	/**
	 * Drag-to-pan, single-tap and double-tap zoom for the current page; subclasses report the
	 * pager and scale state and supply the view.
	 */
	public abstract static class PanZoomGestureListener extends TouchGestureDetector.SimpleGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// While the pager is moving between pages the scroll is consumed here, so the image
			// does not also pan.
			if (isPagerScrolling()) {
				return true;
			}
			if (isScaling()) {
				return false;
			}
			ScaledImageView view = getCurrentImageView();
			if (view != null) {
				// Scroll distances run from the new point back to the old one, so they are negated
				// to move the image with the finger.
				view.panBy(-distanceX, -distanceY);
				view.center(true, true);
				view.center(true, true);
			}
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return super.onDown(e);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Always consumes the tap after handing it to the subclass.
			onSingleTap();
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (isScaling()) {
				return false;
			}

			ScaledImageView view = getCurrentImageView();
			if (view != null) {
				// When baseZoom is below 1, scales above 2 reset to 1; otherwise the view zooms to
				// 3x at the tap.
				if (view.baseZoom() < 1f) {
					if (view.getScale() > 2f) {
						view.zoomTo(1f);
					} else {
						view.zoomToPoint(3f, e.getX(), e.getY());
					}
				} else {
					// Otherwise the midpoint of the zoom range is the threshold: with min 1 and
					// max 4 the midpoint is 2.5, so scale 3 zooms out to 1 and scale 1.5 zooms to
					// 4 at the tap point.
					if (view.getScale() > (view.minZoom() + view.maxZoom()) / 2f) {
						view.zoomTo(view.minZoom());
					} else {
						view.zoomToPoint(view.maxZoom(), e.getX(), e.getY());
					}
				}
			}
			return true;
		}

		public abstract boolean isPagerScrolling();

		public abstract boolean isScaling();

		public abstract ScaledImageView getCurrentImageView();
		
		public abstract void onSingleTap();
	}

}
