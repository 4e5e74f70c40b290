/*
 * Shows one user's images in a full-screen pager, with pinch zoom, pan, double-tap zoom, a like
 * toggle and saving of the current image. Callers open it through showUserImageBrowser, which puts
 * the user id and start page in the intent. onCreate builds the views and listeners and then binds
 * to that user's image list, so setDatas refills the adapter on every list change and jumps to the
 * start page only on the first delivery. Listener classes kept outside the activity get private
 * state and actions through the static accessors. The mOnScale and mOnPagerScroll flags are shared
 * between gesture handlers, and mPaused blocks touch input while the activity is stopped.
 */
package com.duowan.more.ui.user;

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

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;
import com.duowan.more.ui.user.view.UserImageBrowserItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CachedUserImage;
import unnamed.UserImageList;
import unnamed.TouchGestureDetector;
import android.support.v4.view.PagerAdapter;
import unnamed.ZoomGestureDetector;
import unnamed.UserImageBrowserScaleCallback;
import unnamed.UserImageSaveResultListener;
import unnamed.ImageBrowserGestureCallback;
import unnamed.UserImageBrowserTouchListener;
import unnamed.ImagePageChangeListener;
import unnamed.ImageMoreClickListener;
import unnamed.LikePhotoClickListener;
import unnamed.BrowserMenuClickListener;
import unnamed.HideBarsAnimationListener;
import unnamed.ShowBarsAnimationListener;
import unnamed.ScaleResetRunnable;
import unnamed.ToastUtils;
import unnamed.DensityUtil;
import unnamed.FileUtil;
import unnamed.StringUtils;
import unnamed.MediaUrls;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class UserImageBrowser extends GFragmentActivity {
    private ViewPager mViewPager;
    private View mConsentView;
    private RelativeLayout mBottomLayout;
    private View mSaveView;
    /** 图片列表是否开始位置已经设好 */
    private boolean mIsSetStartIndex;
    private ImagePagerAdapter mAdapter;
    /**
     * Image whose "mylike" property is bound right now. The reference is kept so that binding can
     * be undone when the page changes or the activity is destroyed.
     */
    private CachedUserImage mCurrentImage;
    private long mUid;

    /**
     * Set and read only through the static setOnScale and isOnScale helpers, so separate handlers
     * share one pinch-in-progress flag.
     */
    private boolean mOnScale = false;
    private boolean mOnPagerScroll = false;
    /**
     * True from onStop until the next onStart. While it is true, dispatchTouchEvent swallows all
     * input.
     */
    private boolean mPaused;

    /**
     * Both animations are created lazily on first use and then reused for every later toggle.
     */
    private Animation mEnterAnim;
    private Animation mExitAnim;

    private TouchGestureDetector mGestureDetector;
    private ZoomGestureDetector mScaleGestureDetector;

    // 供外部监听器类访问的方法
    public static ViewPager getViewPager(UserImageBrowser browser) {
        return browser.mViewPager;
    }

    /**
     * Returns its argument, so a caller can set the flag and use the value in one expression.
     */
    public static boolean setOnScale(UserImageBrowser browser, boolean onScale) {
        browser.mOnScale = onScale;
        return onScale;
    }

    public static ImagePagerAdapter getAdapter(UserImageBrowser browser) {
        return browser.mAdapter;
    }

    public static boolean setOnPagerScroll(UserImageBrowser browser, boolean onPagerScroll) {
        browser.mOnPagerScroll = onPagerScroll;
        return onPagerScroll;
    }

    public static boolean isPaused(UserImageBrowser browser) {
        return browser.mPaused;
    }

    public static boolean isOnScale(UserImageBrowser browser) {
        return browser.mOnScale;
    }

    public static void accessToggleBars(UserImageBrowser browser) {
        browser.toggleBars();
    }

    public static boolean isOnPagerScroll(UserImageBrowser browser) {
        return browser.mOnPagerScroll;
    }

    public static TouchGestureDetector getGestureDetector(UserImageBrowser browser) {
        return browser.mGestureDetector;
    }

    public static ZoomGestureDetector getScaleGestureDetector(UserImageBrowser browser) {
        return browser.mScaleGestureDetector;
    }

    public static void accessUpdateTitle(UserImageBrowser browser) {
        browser.updateTitle();
    }

    public static void accessUpdateConsentState(UserImageBrowser browser) {
        browser.updateConsentState();
    }

    public static long getUid(UserImageBrowser browser) {
        return browser.mUid;
    }

    public static View getConsentView(UserImageBrowser browser) {
        return browser.mConsentView;
    }

    public static void accessSaveImage(UserImageBrowser browser) {
        browser.saveImage();
    }

    public static RelativeLayout getBottomLayout(UserImageBrowser browser) {
        return browser.mBottomLayout;
    }

    public static void showUserImageBrowser(Activity activity, long uid) {
        showUserImageBrowser(activity, uid, 0);
    }

    /**
     * Stores the uid and start index under keys that initData and setDatas read back, so those key
     * strings must stay identical in both places.
     */
    public static void showUserImageBrowser(Activity activity, long uid, final int startIndex) {
        final Intent intent = new Intent(activity, UserImageBrowser.class);
        final Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        bundle.putInt("image_browser_start_index", startIndex);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // A missing extra yields uid 0, which is then used to look up the image list.
        mUid = getIntent().getLongExtra("user_id", 0);
        // Cleared so that only the first setDatas call applies the start index from the intent.
        mIsSetStartIndex = false;

        initViews();
        initListeners();

        // Bound last because setDatas works on mAdapter and mViewPager, which initViews creates.
        // setDatas skips its work entirely while mAdapter is null.
        Kvo.bind(UserImageList.obtain(mUid), "imageList", this, "setDatas");
    }

    private void initViews() {
        setContentView(R.layout.activity_user_image_browser);
        mViewPager = (ViewPager) findViewById(R.id.auib_pager);
        mConsentView = findViewById(R.id.auib_consent_layout);
        mSaveView = findViewById(R.id.auib_save_layout);
        mBottomLayout = (RelativeLayout) findViewById(R.id.auib_bottom_bar);

        mViewPager.setPageMargin(DensityUtil.dip2px(this, 40.0f));
        mViewPager.setPageMarginDrawable(new ColorDrawable(0xFFEFEFEF));

        mAdapter = new ImagePagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
    }

    @KvoAnnotation(name = "imageList", flag = 1)
    public void setDatas(final KvoEvent event) {
        if (mAdapter != null) {
            UserImageList userImageList = (UserImageList) event.source;
            mAdapter.setDatas(userImageList.imageList);
            
            // 当第一次进入这个界面时， 需要设置一个初始位置
            if (!mIsSetStartIndex) {
                mIsSetStartIndex = true;
                // Relies on the intent carrying the extras bundle that showUserImageBrowser adds.
                int startIndex = getIntent().getExtras().getInt("image_browser_start_index");
                mViewPager.setCurrentItem(startIndex);
            }
            // 数据变少后当前位置可能越界，需要修正
            if (mViewPager.getCurrentItem() >= mAdapter.getCount()) {
                mViewPager.setCurrentItem(Math.max(mAdapter.getCount() - 1, 0));
            }
            // Runs after any repositioning, so the title and the bound like state match the page
            // actually shown.
            updateTitle();
            updateConsentState();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Both detectors are reachable from other classes only through getScaleGestureDetector and
        // getGestureDetector.
        mScaleGestureDetector = new ZoomGestureDetector(this, new UserImageBrowserScaleCallback(this));
        mGestureDetector = new TouchGestureDetector(this, new ImageBrowserGestureCallback(this));
        mViewPager.setOnTouchListener(new UserImageBrowserTouchListener(this));
        mViewPager.setOnPageChangeListener(new ImagePageChangeListener(this));

        getTitleBar().getRightImageBtn().setOnClickListener(new ImageMoreClickListener(this));
        mConsentView.setOnClickListener(new LikePhotoClickListener(this));
        mSaveView.setOnClickListener(new BrowserMenuClickListener(this));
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

        // Undoes both bindings so that list and like events stop reaching the destroyed activity.
        Kvo.unbind(UserImageList.obtain(mUid), "imageList", this, "setDatas");
        if (mCurrentImage != null) {
            Kvo.unbind(mCurrentImage, "mylike", this, "setConsentState");
        }
        System.gc();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks each event as consumed, so no view receives it while the activity
        // is stopped.
        if (mPaused)
            return true;

        return super.dispatchTouchEvent(ev);
    }

    private void toggleBars() {
        // Only GONE counts as hidden. Any other visibility of the title bar leads to hideBars.
        if (getTitleBar().getVisibility() == View.GONE) {
            showBars();
        } else {
            hideBars();
        }
    }

    private void hideBars() {
        if (mExitAnim == null) {
            // One animation instance is started on both the title bar and the bottom bar, so they
            // fade together over 350 ms. setFillAfter keeps the final alpha once the animation
            // ends.
            mExitAnim = new AlphaAnimation(1.0f, 0.0f);
            mExitAnim.setFillAfter(true);
            mExitAnim.setDuration(350L);
            mExitAnim.setAnimationListener(new HideBarsAnimationListener(this));
        }
        getTitleBar().startAnimation(mExitAnim);
        mBottomLayout.startAnimation(mExitAnim);
    }

    private void showBars() {
        if (mEnterAnim == null) {
            mEnterAnim = new AlphaAnimation(0.0f, 1.0f);
            mEnterAnim.setFillAfter(true);
            mEnterAnim.setDuration(350L);
            mEnterAnim.setAnimationListener(new ShowBarsAnimationListener(this));
        }
        getTitleBar().startAnimation(mEnterAnim);
        mBottomLayout.startAnimation(mEnterAnim);
    }

    private void updateConsentState() {
        // The previous image is unbound first, so at most one image's like state drives
        // mConsentView at any time.
        if (mCurrentImage != null) {
            Kvo.unbind(mCurrentImage, "mylike", this, "setConsentState");
        }
        // On an empty list the current item is 0 and the count is 0, so nothing is bound.
        if (mViewPager.getCurrentItem() < mAdapter.getCount()) {
            mCurrentImage = mAdapter.getImageAt(mViewPager.getCurrentItem());

            Kvo.bind(mCurrentImage, "mylike", this, "setConsentState");
        }
    }

    @KvoAnnotation(name = "mylike", targetClass = CachedUserImage.class, flag = 1)
    public void setConsentState(final KvoEvent event) {
        // A missing value falls back to false, which shows the like view as unselected.
        mConsentView.setSelected(event.getValue(Boolean.class, false));
    }

    private void saveImage() {
        ToastUtils.showToastRes(R.string.save_to_local_please_wait);

        // Saves the image on the current page. The target is the image save directory plus the
        // file name taken from the url, with ".png" appended. The directory is ensured before the
        // path is built, and the outcome goes to UserImageSaveResultListener together with that
        // path.
        String url = mAdapter.getImageAt(mViewPager.getCurrentItem()).url;
        String fileName = MediaUrls.getFileName(url);
        String parentPath = FileUtil.getImageSaveDir();
        FileUtil.ensureDir(parentPath);
        String path = StringUtils.concat(parentPath, fileName, ".png");

        MediaUrls.downloadFile(url, path, new UserImageSaveResultListener(this, path));
    }

    private void updateTitle() {
        // The title is one-based: page index 2 of 5 images reads "3/5". An empty list reads "1/0".
        getTitleBar().setTitle(mViewPager.getCurrentItem() + 1 + "/" + mAdapter.getCount());
    }

    /**
     * Builds one UserImageBrowserItem per page from the image list. It records each live page's
     * ScaledImageView by position so zoom and pan code can find the visible image through
     * getImageViewAt. The context is held only weakly.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private WeakReference<Context> contextRef;
        private SparseArray<ScaledImageView> imageViews;
        private List<CachedUserImage> images;

        public ImagePagerAdapter(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        public void setDatas(List<CachedUserImage> images) {
            // A null list becomes an empty one. The view map is recreated so no views from the old
            // data remain.
            this.images = images == null ? new ArrayList<CachedUserImage>() : images;
            imageViews = new SparseArray<ScaledImageView>(images == null ? 0 : images.size());
            // Together with getItemPosition always returning -2, this makes the pager drop and
            // rebuild every page.
            notifyDataSetChanged();
        }

        public ScaledImageView getImageViewAt(int position) {
            // Returns null before the first setDatas call and for positions whose page is not
            // currently instantiated.
            return imageViews == null ? null : imageViews.get(position);
        }

        public CachedUserImage getImageAt(int position) {
            // Callers must keep the position below getCount. updateConsentState checks this before
            // calling.
            return images == null ? null : images.get(position);
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            Log.d("ImageBrowser", "instantiateItem position = " + position);

            final CachedUserImage image = getImageAt(position);
            // For a missing image no view is added, and null is returned as the page object.
            if (image == null) {
                return null;
            }

            final UserImageBrowserItem item = new UserImageBrowserItem(contextRef.get());
            item.update(image);
            ((ViewPager) container).addView(item);

            // Registered by position so getImageViewAt can return it until destroyItem removes it.
            imageViews.put(position, item.getImageContent());
            return item;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            Log.d("ImageBrowser", "destroyItem position = " + position);

            // A null object comes from pages where instantiateItem found no image.
            if (object != null) {
                final UserImageBrowserItem item = (UserImageBrowserItem) object;
                item.destroyItem();
                ((ViewPager) container).removeView(item);

                imageViews.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(View container, Object object) {
            // This works because instantiateItem returns the page view itself as its key object.
            return container == object;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        // -2 表示位置已失效，强制刷新
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }
    }

    /**
     * Tracks the target scale and the focus point during a pinch. When the pinch ends, it pulls
     * the scale back into the view's min–max zoom range. Subclasses supply the current image view
     * and the shared scaling flag.
     */
    public static abstract class ScaleListener extends ZoomGestureDetector.SimpleZoomListener {
        private float scale;
        private float focusX;
        private float focusY;

        @Override
        public boolean onScaleBegin(ZoomGestureDetector detector) {
            ScaledImageView scaledView = getCurrentImageView();
            if (scaledView != null) {
                // The flag is raised only when a page view exists. True is returned either way, so
                // the detector keeps reporting the gesture.
                setOnScale(true);
            }
            return true;
        }

        @Override
        public boolean onScale(ZoomGestureDetector detector, float px, float py) {
            ScaledImageView scaledView = getCurrentImageView();
            if (scaledView != null) {
                // Scale accumulates from the view's current scale: at 1.5 with a factor of 1.2,
                // the target becomes 1.8.
                scale = scaledView.getScale() * detector.getScaleFactor();
                focusX = px;
                focusY = py;
                if (detector.isInProgress()) {
                    scaledView.zoomToNoCenter(scale, px, py);
                }
            }
            return true;
        }

        @Override
        public void onScaleEnd(ZoomGestureDetector detector) {
            ScaledImageView scaledView = getCurrentImageView();
            if (scaledView != null) {
                // Example: maxZoom is 3 and the pinch ended at 4.5. The animated call gets 4.5 / 3
                // = 1.5 and 1, and the value is then set to exactly 3 at the last focus point.
                if (scale > scaledView.maxZoom()) {
                    scaledView.zoomToNoCenterWithAni(scale / scaledView.maxZoom(), 1, focusX, focusY);
                    scale = scaledView.maxZoom();
                    scaledView.zoomToNoCenterValue(scale, focusX, focusY);
                } else if (scale < scaledView.minZoom()) {
                    // Below minZoom, the raw scale goes to the animated call, and then the value
                    // is set to minZoom.
                    scaledView.zoomToNoCenterWithAni(scale, 1, focusX, focusY);
                    scale = scaledView.minZoom();
                    scaledView.zoomToNoCenterValue(scale, focusX, focusY);
                } else {
                    scaledView.zoomToNoCenter(scale, focusX, focusY);
                }
                scaledView.center(true, true);

                // After 300 ms a ScaleResetRunnable built from this listener runs on the view's
                // thread.
                scaledView.postDelayed(new ScaleResetRunnable(this), 300);
            }
        }

        public abstract ScaledImageView getCurrentImageView();

        public abstract void setOnScale(boolean onScale);
    }

    /**
     * Maps single taps, scrolls and double taps onto the current image view. Subclasses report
     * whether a pinch or a pager scroll is active.
     */
    public abstract static class GestureListener extends TouchGestureDetector.SimpleGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Called only once the tap is known not to be part of a double tap.
            onSingleTap();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A pager scroll takes priority: the event is consumed without panning. During a
            // pinch, false leaves the scroll unhandled.
            if (isPagerScrolling()) {
                return true;
            }
            if (isScaling()) {
                return false;
            }

            ScaledImageView scaledView = getCurrentImageView();
            if (scaledView != null) {
                // Pans the image by the reversed scroll distances, then re-centers it on both
                // axes.
                scaledView.panBy(-distanceX, -distanceY);
                scaledView.center(true, true);
                scaledView.center(true, true);
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isScaling()) {
                return false;
            }

            ScaledImageView scaledView = getCurrentImageView();
            if (scaledView != null) {
                // When baseZoom is below 1, a tap toggles between 1.0 and 3.0 at the tap point,
                // with 2.0 as the threshold. Otherwise the midpoint of minZoom and maxZoom
                // decides. For example, with min 1 and max 4 the threshold is 2.5: at scale 3 the
                // view zooms to 1, and at 1.5 it zooms to 4 around the tap.
                if (scaledView.baseZoom() < 1) {
                    if (scaledView.getScale() > 2.0f) {
                        scaledView.zoomTo(1.0f);
                    } else {
                        scaledView.zoomToPoint(3.0f, e.getX(), e.getY());
                    }
                } else {
                    if (scaledView.getScale() > (scaledView.minZoom() + scaledView.maxZoom()) / 2) {
                        scaledView.zoomTo(scaledView.minZoom());
                    } else {
                        scaledView.zoomToPoint(scaledView.maxZoom(), e.getX(), e.getY());
                    }
                }
            }
            return true;
        }

        public abstract boolean isScaling();
        public abstract boolean isPagerScrolling();
        public abstract ScaledImageView getCurrentImageView();
        public abstract void onSingleTap();
    }
}
