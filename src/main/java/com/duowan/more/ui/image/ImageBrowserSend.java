/*
 * Shows a list of images in a full-screen pager. Each page can be pinch-zoomed, panned and
 * double-tapped, and a tap fades the title and bottom bars in and out. A caller starts it through
 * showImageBrowserSend, which parks the list with ImageItem.storePending and puts only the
 * returned int and a start index in the intent. onCreate builds the pager, takes the list back,
 * attaches the touch, page and button listeners, and jumps to the start index. The listener
 * objects read and write the scaling, swiping and paused flags through the static accessors. The
 * adapter maps each live position to its ScaledImageView, so the abstract gesture callbacks can
 * act on the visible image.
 */
package com.duowan.more.ui.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.image.view.ImageBrowserItem;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.BarsHideListener;
import unnamed.BarsShowListener;
import unnamed.BrowserCloseListener;
import unnamed.DensityUtil;
import unnamed.GestureHelper;
import unnamed.ImageItem;
import unnamed.ImageSendConfirmListener;
import unnamed.ImageSendScaleCallback;
import unnamed.ImageSendTapCallback;
import unnamed.ImageSendTouchListener;
import unnamed.ImageBrowserPageListener2;
import android.support.v4.view.PagerAdapter;
import unnamed.ScaleHelper;
import unnamed.ScaleResetTask;

public class ImageBrowserSend extends GFragmentActivity {

    private ViewPager mViewPager;
    private ImagePagerAdapter mAdapter;

    /**
     * True from onStop until the next onStart; while it is set, dispatchTouchEvent swallows every
     * touch.
     */
    private boolean mPaused;
    private RelativeLayout mTitleLayout;
    private RelativeLayout mBottomLayout;

    private Animation mEnterAnim;
    private Animation mExitAnim;

    /**
     * These flags are written through setOnScale and setOnPagerScroll and read back through the
     * static getters, so pan, pinch and swipe can each tell whether another gesture is already
     * running.
     */
    private boolean mOnScale = false;
    private boolean mOnPagerScroll = false;
    /**
     * Created in initListeners and exposed through the static getters so the listener objects can
     * reach them.
     */
    private ScaleHelper mScaleGestureDetector;
    private GestureHelper mGestureDetector;

    // Accessors used by the listener classes.
    public static ViewPager getViewPager(ImageBrowserSend send) {
        return send.mViewPager;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setOnScale(ImageBrowserSend send, boolean onScale) {
        send.mOnScale = onScale;
        return onScale;
    }

    public static ImagePagerAdapter getAdapter(ImageBrowserSend send) {
        return send.mAdapter;
    }

    public static boolean setOnPagerScroll(ImageBrowserSend send, boolean onPagerScroll) {
        send.mOnPagerScroll = onPagerScroll;
        return onPagerScroll;
    }

    public static boolean isPaused(ImageBrowserSend send) {
        return send.mPaused;
    }

    public static boolean isOnScale(ImageBrowserSend send) {
        return send.mOnScale;
    }

    public static void toggleBarsVisibility(ImageBrowserSend send) {
        send.toggleBarsVisibility();
    }

    public static boolean isOnPagerScroll(ImageBrowserSend send) {
        return send.mOnPagerScroll;
    }

    public static GestureHelper getGestureDetector(ImageBrowserSend send) {
        return send.mGestureDetector;
    }

    public static ScaleHelper getScaleGestureDetector(ImageBrowserSend send) {
        return send.mScaleGestureDetector;
    }

    public static RelativeLayout getTitleLayout(ImageBrowserSend send) {
        return send.mTitleLayout;
    }

    public static RelativeLayout getBottomLayout(ImageBrowserSend send) {
        return send.mBottomLayout;
    }

    /**
     * Opens the browser at the first image, index 0.
     */
    public static void showImageBrowserSend(Activity receptionActivity, ArrayList<ImageItem> images) {
        showImageBrowserSend(receptionActivity, images, 0);
    }

    /**
     * The list itself does not go in the intent: storePending keeps it and returns an int key,
     * which initPager later hands to takePending. The browser is started for a result with the
     * image-selector request code, so the caller's result handling sees that code when it closes.
     */
    public static void showImageBrowserSend(Activity receptionActivity, ArrayList<ImageItem> images, int startIndex) {
        Intent intent = new Intent(receptionActivity, ImageBrowserSend.class);
        Bundle extras = new Bundle();
        extras.putInt("image_browser_extra_images_index", ImageItem.storePending(images));
        extras.putInt("image_browser_start_index", startIndex);
        intent.putExtras(extras);
        receptionActivity.startActivityForResult(intent, ActivityRequestCode.CODE_IMAGE_SELECTOR.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * setCurrentItem needs the adapter that initPager attaches. A missing start-index extra reads
     * as 0, the first page.
     */
    private void init() {
        initPager();
        initListeners();
        int startIndex = getIntent().getExtras().getInt("image_browser_start_index");
        mViewPager.setCurrentItem(startIndex);
    }

    private void initPager() {
        setContentView(R.layout.activity_image_browser_send);
        mViewPager = (ViewPager) findViewById(R.id.image_browser_pager);
        // Leaves a 40 dp gap between pages, painted black by the drawable on the next line.
        mViewPager.setPageMargin(DensityUtil.dip2px(this, 40.0F));
        mViewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        // Takes the list back with the key stored by showImageBrowserSend. A null result becomes
        // an empty list inside the adapter.
        List<ImageItem> data = ImageItem.takePending(getIntent().getExtras().getInt("image_browser_extra_images_index"));
        mAdapter = new ImagePagerAdapter(ImageBrowserSend.this, data);
        mViewPager.setAdapter(mAdapter);

        mTitleLayout = (RelativeLayout) findViewById(R.id.image_browser_title_bar);
        mBottomLayout = (RelativeLayout) findViewById(R.id.image_browser_bottom_bar);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        findViewById(R.id.finish).setOnClickListener(new ImageSendConfirmListener(this));

        mScaleGestureDetector = new ScaleHelper(this, new ImageSendScaleCallback(this));
        mGestureDetector = new GestureHelper(this, new ImageSendTapCallback(this));
        // The scale and gesture helpers are built before the touch listener is attached, so they
        // exist when the first pager touch arrives.
        mViewPager.setOnTouchListener(new ImageSendTouchListener(this));

        mViewPager.setOnPageChangeListener(new ImageBrowserPageListener2(this));

        findViewById(R.id.image_browser_back_btn).setOnClickListener(new BrowserCloseListener(this));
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
        // Asks the runtime for a garbage collection once the activity is torn down; the VM may
        // ignore the request.
        System.gc();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true while paused reports each touch as handled without passing it to any
        // view, so gestures cannot reach the pager after onStop.
        return mPaused ? true : super.dispatchTouchEvent(ev);
    }

    /**
     * The fade-out is built once and reused. Fill-after keeps both bars at zero alpha when the 350
     * ms run ends.
     */
    private void hideBars() {
        if (mExitAnim == null) {
            mExitAnim = new AlphaAnimation(1, 0);
            mExitAnim.setFillAfter(true);
            mExitAnim.setDuration(350);
            mExitAnim.setAnimationListener(new BarsHideListener(this));
        }
        // The same Animation object runs on both bars, so they fade in step.
        mTitleLayout.startAnimation(mExitAnim);
        mBottomLayout.startAnimation(mExitAnim);
    }

    private void showBars() {
        if (mEnterAnim == null) {
            mEnterAnim = new AlphaAnimation(0, 1);
            mEnterAnim.setFillAfter(true);
            mEnterAnim.setDuration(350);
            mEnterAnim.setAnimationListener(new BarsShowListener(this));
        }
        mTitleLayout.startAnimation(mEnterAnim);
        mBottomLayout.startAnimation(mEnterAnim);
    }

    /**
     * The choice rests on the title bar alone: GONE means hidden, so the bars fade in; any other
     * state, including INVISIBLE, fades them out.
     */
    private void toggleBarsVisibility() {
        if (mTitleLayout.getVisibility() == View.GONE) {
            showBars();
        } else {
            hideBars();
        }
    }

    /**
     * Builds one ImageBrowserItem per page from the item's type. It records that page's inner
     * ScaledImageView by position, adding it in instantiateItem and dropping it in destroyItem, so
     * only pages the pager currently holds can be looked up.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private WeakReference<Context> contextRef;

        private SparseArray<ScaledImageView> imageViews;
        private List<ImageItem> items;

        public ImagePagerAdapter(Context context, List<ImageItem> items) {
            this.contextRef = new WeakReference<Context>(context);
            // A null list becomes an empty one, so getCount returns 0. The sparse array's initial
            // capacity is the list size, or 0.
            this.items = items != null ? items : new ArrayList<ImageItem>();
            this.imageViews = new SparseArray<ScaledImageView>(items != null ? items.size() : 0);
        }

        /**
         * Returns null for a position the pager has not created or has already destroyed.
         */
        public ScaledImageView getImageView(int index) {
            return this.imageViews.get(index);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public ImageItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public Parcelable saveState() {
            // Don't do anything.
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
            // Don't do anything.
        }

        @Override
        public void startUpdate(View collection) {
        }

        @Override
        public void finishUpdate(View collection) {
        }

        @Override
        public Object instantiateItem(View collection, int position) {
            Log.d("ImageBrowser", "instantiateItem position = " + position);
            ImageItem item = getItem(position);
            ImageBrowserItem imageView = ImageBrowserItem.create(contextRef.get(), item.type);
            imageView.update(item);
            ((ViewPager) collection).addView(imageView);
            // Stores the inner image view rather than the page wrapper, because the zoom and pan
            // code calls ScaledImageView methods on it.
            this.imageViews.put(position, imageView.getImageContent());
            return imageView;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            Log.d("ImageBrowser", "destroyItem position = " + position);
            ImageBrowserItem item = (ImageBrowserItem) view;
            item.destroyItem();
            ((ViewPager) collection).removeView(item);
            // Dropping the entry stops getImageView from returning a view that is no longer
            // attached.
            this.imageViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the same view it added to
            // the pager.
            return view == (ImageBrowserItem) object;
        }
    }

    /**
     * onScale tracks a target scale and focus point and applies them live. onScaleEnd clamps the
     * result into the image's min..max zoom range. Subclasses supply the current image and the
     * scaling flag.
     */
    public static abstract class BrowserScaleCallback extends ScaleHelper.ScaleListener {
        /**
         * Last target scale and focus written by onScale, read by onScaleEnd.
         */
        private float scale;
        private float focusX;
        private float focusY;

        @Override
        public void onScaleEnd(ScaleHelper detector) {
            ScaledImageView currentImage = getCurrentImageView();
            if (currentImage == null)
                return;
            // Example: with maxZoom 4 and a pinch that ended at scale 6, the animated call gets
            // the ratio 6 / 4 = 1.5 and 1. The scale is then clamped to 4 and applied at the same
            // focus. A pinch that ends below minZoom takes the next branch and ends at minZoom.
            if (scale > currentImage.maxZoom()) {
                currentImage.zoomToNoCenterWithAni(scale / currentImage.maxZoom(), 1f, focusX, focusY);
                scale = currentImage.maxZoom();
                currentImage.zoomToNoCenterValue(scale, focusX, focusY);
            } else if (scale < currentImage.minZoom()) {
                currentImage.zoomToNoCenterWithAni(scale, 1f, focusX, focusY);
                scale = currentImage.minZoom();
                currentImage.zoomToNoCenterValue(scale, focusX, focusY);
            } else {
                currentImage.zoomToNoCenter(scale, focusX, focusY);
            }
            // Recenters on both axes after every branch, then posts ScaleResetTask with this
            // callback 300 ms later.
            currentImage.center(true, true);
            currentImage.postDelayed(new ScaleResetTask(this), 300);
        }

        @Override
        public boolean onScaleBegin(ScaleHelper detector) {
            // The flag is set only when a current image exists; returning true accepts the gesture
            // either way.
            if (getCurrentImageView() != null) {
                setOnScale(true);
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleHelper detector, float x, float y) {
            ScaledImageView currentImage = getCurrentImageView();
            if (currentImage == null)
                return true;
            float scaleFactor = detector.getScaleFactor();
            // The target is the image's current scale times this step's factor, for example 2.0 ×
            // 1.1 = 2.2. It is applied only while the detector reports the gesture in progress,
            // and it is kept with the focus point for onScaleEnd.
            scale = currentImage.getScale() * scaleFactor;
            focusX = x;
            focusY = y;
            if (detector.isInProgress()) {
                currentImage.zoomToNoCenter(scale, x, y);
            }
            return true;
        }

        public abstract ScaledImageView getCurrentImageView();

        public abstract void setOnScale(boolean onScale);
    }

    /**
     * Handles pan, single tap and double tap on the current image. It defers to the pager while a
     * swipe is running and to pinch-zoom while scaling.
     */
    public static abstract class BrowserGestureCallback extends GestureHelper.SimpleGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean consumed = true;
            // While the pager is swiping, the scroll is reported as consumed without moving the
            // image. While scaling, it returns false and leaves the event unhandled.
            if (!isPagerScrolling()) {
                if (isScaling()) {
                    consumed = false;
                } else {
                    ScaledImageView currentImageView = getCurrentImageView();
                    if (currentImageView != null) {
                        // onScroll's distances are the previous position minus the current one, so
                        // negating them moves the image with the finger.
                        currentImageView.panBy(-distanceX, -distanceY);
                        currentImageView.center(true, true);
                        currentImageView.center(true, true);
                    }
                    consumed = true;
                }
            }
            return consumed;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Runs only after the detector has ruled out a double tap; subclasses decide what a
            // tap does.
            onSingleTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            boolean consumed = true;
            // A double tap during a pinch is left unhandled.
            if (isScaling()) {
                consumed = false;
            } else {
                ScaledImageView currentImage = getCurrentImageView();
                if (currentImage != null) {
                    // When baseZoom is below 1, a double tap above scale 2 resets to 1, and
                    // otherwise zooms to 3 at the tap point. In the other case the midpoint of min
                    // and max decides: with min 1 and max 3, a scale above 2 goes back to 1, and
                    // anything else zooms to 3 at the tap.
                    if (currentImage.baseZoom() < 1.f) {
                        if (currentImage.getScale() > 2.f) {
                            currentImage.zoomTo(1.f);
                        } else {
                            currentImage.zoomToPoint(3.f, e.getX(), e.getY());
                        }
                    } else {
                        if (currentImage.getScale() > (currentImage.minZoom() + currentImage.maxZoom()) / 2.f) {
                            currentImage.zoomTo(currentImage.minZoom());
                        } else {
                            currentImage.zoomToPoint(currentImage.maxZoom(), e.getX(), e.getY());
                        }
                    }
                    // With no current image the tap is still reported as consumed, because
                    // consumed starts true.
                    consumed = true;
                }
            }
            return consumed;
        }

        public abstract void onSingleTap();

        public abstract boolean isPagerScrolling();

        public abstract boolean isScaling();

        public abstract ScaledImageView getCurrentImageView();

    }

}
