/*
 * Full-screen pager over the image and video messages of one group's album, using the hot list or
 * the full list according to an intent extra. showShowImageBrowser packs the group id, start index
 * and list type into the intent, and onCreate reads them back. It then builds an ImagePagerAdapter
 * over a copy of the chosen JShowData list, jumps to the start index and refreshes the "n/total"
 * title and the consent button. Touch, page-change and click handling live in separate listener
 * classes, which reach the activity's fields and private methods through the static accessors at
 * the bottom. While the activity is stopped, every touch event is consumed before it reaches any
 * view.
 */
package com.duowan.more.ui.show;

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
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;
import com.duowan.more.ui.show.view.ShowImageBrowserItem;
import com.duowan.more.ui.video.VideoPlayActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import android.support.v4.view.PagerAdapter;
import unnamed.ChatMessage;
import unnamed.DensityUtil;
import unnamed.FileUtil;
import unnamed.GestureHelper;
import unnamed.MediaUrls;
import unnamed.MessageAnalyzer;
import unnamed.ScaleHelper;
import unnamed.ShowImageBrowserCallbacks;
import unnamed.ShowImageCloseClickListener;
import unnamed.ShowImageConsentClickListener;
import unnamed.ShowImageEnterAnimationListener;
import unnamed.ShowImageExitAnimationListener;
import unnamed.ShowImageMoreClickListener;
import unnamed.ShowImagePageChangeListener;
import unnamed.ShowImageSaveResultListener;
import unnamed.ShowImageScaleCallback;
import unnamed.ShowImageScaleResetRunnable;
import unnamed.ShowImageTouchListener;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class ShowImageBrowser extends GFragmentActivity {
    private RelativeLayout mBottomLayout;
    private TextView mConsentText;
    private ViewPager mViewPager;
    private long mGid;
    private GestureHelper mGestureDetector;
    private ScaleHelper mScaleGestureDetector;
    /**
     * Written through setOnScale and read through isOnScale; mOnPagerScroll is handled the same
     * way through setOnPagerScroll and isOnPagerScroll.
     */
    private boolean mOnScale = false; 
    private boolean mOnPagerScroll = false;
    private Animation mEnterAnim;
    private Animation mExitAnim;
    private boolean mPaused;
    private ImagePagerAdapter mAdapter;
    private View mConsentView;
    private View mSaveView;
    private int mType;

    /**
     * initViews picks albumHot only when mType equals LIST_TYPE_HOT, so LIST_TYPE_ALL or any other
     * value shows albumAll.
     */
    public static int LIST_TYPE_HOT = 0;
    public static int LIST_TYPE_ALL = 1;

    /**
     * index is the zero-based page shown first, and type is one of the LIST_TYPE constants. The
     * bundle keys must match the ones read in init and initViews.
     */
    public static void showShowImageBrowser(Activity activity, long gid, int index, int type){
        Intent i = new Intent(activity, ShowImageBrowser.class);
        Bundle b = new Bundle();
        b.putLong("group_id", gid);
        b.putInt("image_browser_start_index", index);
        b.putInt("image_browser_list_type", type);
        i.putExtras(b);
        activity.startActivity(i);       
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        // Missing extras give group id 0 and type 0, which selects the hot list.
        mGid = getIntent().getLongExtra("group_id", 0);
        mType = getIntent().getIntExtra("image_browser_list_type", 0);
        // Views and the adapter must exist before listeners attach and before setCurrentItem.
        // updateTitle and updateConsentState read the pager's current item, so they run after the
        // jump. ViewPager clamps an out-of-range start index to the adapter's bounds.
        initViews();
        initListeners();
        Bundle b = getIntent().getExtras();
        int index = b.getInt("image_browser_start_index");
        mViewPager.setCurrentItem(index);
        updateTitle();
        updateConsentState();
    }

    private void initViews(){
        setContentView(R.layout.activity_show_image_browser);
        mViewPager = (ViewPager) findViewById(R.id.asib_pager);
        mConsentText = (TextView) findViewById(R.id.asib_consent_text);
        mConsentView = findViewById(R.id.asib_consent_layout);
        mSaveView = findViewById(R.id.asib_save_layout);
        mBottomLayout = (RelativeLayout) findViewById(R.id.asib_bottom_bar);
        // Pages are separated by a 40dp gap painted in light grey.
        mViewPager.setPageMargin(DensityUtil.dip2px(this, 40.0F));
        mViewPager.setPageMarginDrawable(new ColorDrawable(0xffefefef));
        // Copying into a new ArrayList gives the adapter its own list, so later changes to the
        // JShowData list do not change the page count.
        List<ChatMessage> messages = new ArrayList<ChatMessage>();
        JShowData showData = JShowData.info(mGid);
        if(mType == LIST_TYPE_HOT){
            messages.addAll(showData.albumHot);
        }else{
            messages.addAll(showData.albumAll);
        }
        mAdapter = new ImagePagerAdapter(this, messages);
        mViewPager.setAdapter(mAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners(){
        // Both detectors are created once here and handed out through getScaleGestureDetector and
        // getGestureDetector.
        mScaleGestureDetector = new ScaleHelper(this, new ShowImageScaleCallback(this));
        mGestureDetector = new GestureHelper(this, new ShowImageBrowserCallbacks(this));
        mViewPager.setOnTouchListener(new ShowImageTouchListener(this));
        mViewPager.setOnPageChangeListener(new ShowImagePageChangeListener(this));
        getTitleBar().getRightImageBtn().setOnClickListener(new ShowImageMoreClickListener(this));
        mConsentView.setOnClickListener(new ShowImageConsentClickListener(this));
        mSaveView.setOnClickListener(new ShowImageCloseClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // mPaused is false from onStart until onStop and true between onStop and the next onStart;
        // dispatchTouchEvent checks it.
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super consumes the event, so neither the pager nor the
        // buttons see it.
        if(mPaused){
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    private void hideBars(){
        // Created lazily and reused on later calls. setFillAfter keeps the bars at alpha 0 after
        // the 350 ms fade, because an AlphaAnimation changes only drawing, not visibility. One
        // instance drives both the title bar and the bottom bar.
        if(mExitAnim == null){
            mExitAnim = new AlphaAnimation(1.0f, 0.0f);
            mExitAnim.setFillAfter(true);
            mExitAnim.setDuration(350);
            mExitAnim.setAnimationListener(new ShowImageExitAnimationListener(this));
        }
        getTitleBar().startAnimation(mExitAnim);
        mBottomLayout.startAnimation(mExitAnim);
    }

    private void showBars(){
        if(mEnterAnim == null){
            mEnterAnim = new AlphaAnimation(0.0f, 1.0f);
            mEnterAnim.setFillAfter(true);
            mEnterAnim.setDuration(350);
            mEnterAnim.setAnimationListener(new ShowImageEnterAnimationListener(this));
        }
        getTitleBar().startAnimation(mEnterAnim);
        mBottomLayout.startAnimation(mEnterAnim);
    }

    /**
     * A null item, from an empty album or an out-of-range index, does nothing. Message type 3
     * opens VideoPlayActivity; any other type toggles the bars.
     */
    private void onImageClick(){
        ChatMessage item = mAdapter.getItem(mViewPager.getCurrentItem());
        if(item == null){
            return;
        }
        MessageDef.LocalMessage message = item.parsedMessage.getMessage();
        int type = message.type;
        // type 3 is a video message
        if(type == 3){
            if(message.video == null) {
                ToastUtils.showToastRes(R.string.invalid_video_url);
                return;
            }
            Bundle b = new Bundle();
            // The player gets the video hash and a thumbnail URL built from the same hash and the
            // video prefix.
            b.putString("video_hash", message.video.hashs);
            b.putString("video_snapshot_url", MediaUrls.getDefaultThumbnailWithPrefix(message.video.hashs, message.video.prefix));
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, VideoPlayActivity.class, b));
            return ;
        }
        // The fades change only alpha, so this test sees GONE only once the title bar's visibility
        // itself has been set to GONE.
        if (getTitleBar().getVisibility() == View.GONE) { 
            showBars();
        }else{
            hideBars();
        }
    }

    /**
     * Shown as consented only when the current message exists, has a cachedApp, and its
     * consentUids contains the current user's uid. Every other case shows the not-consented label
     * and clears the selected state.
     */
    private void updateConsentState(){
        ChatMessage message = mAdapter.getItem(mViewPager.getCurrentItem());
        boolean isConsented = false;
        if(message != null && message.cachedApp != null){
            isConsented = message.cachedApp.consentUids.contains(AccountApi.getCurrentUid());
        }
        mConsentView.setSelected(isConsented);
        int string_id = isConsented ? R.string.already_consented : R.string.point_consent;
        mConsentText.setText(string_id);
    }

    private void saveImage() {
        // The "please wait" toast is shown before the checks, so it also appears when there is no
        // item or the item is not an image.
        ToastUtils.showToastRes(R.string.save_to_local_please_wait);
        ChatMessage item = mAdapter.getItem(mViewPager.getCurrentItem());
        if(item == null){
            return;
        }
        MessageAnalyzer analyzer = item.parsedMessage;
        if(analyzer.getType() != MessageType.MessageType_Image){
            ToastUtils.showToastRes(R.string.download_image_only);
            return;
        }
        MessageDef.ImageInfo img  = analyzer.getMessage().img;
        // Only the first hash of the image is saved.
        String hash = img.hashs[0];
        String downloadDir = FileUtil.getDownloadDir();
        FileUtil.ensureDir(downloadDir);
        // The three parts are joined in order, so directory "D", hash "h" gives "Dh.png". The
        // download URL is the image prefix followed by the same hash.
        String path = StringUtils.concat(new Object[]{downloadDir, hash, ".png"});
        MediaUrls.downloadFile(img.prefix + hash, path, new ShowImageSaveResultListener(this, path));
    }

    private void updateTitle(){
        // One-based display: current item 0 of 12 pages shows "1/12".
        getTitleBar().setTitle(mViewPager.getCurrentItem() + 1 + "/" + mAdapter.getCount());
    }

    /**
     * The base class turns gestures into pan and zoom on the current page's image. Subclasses
     * supply the image, the pager-scroll and scaling state, and the single-tap action.
     */
    public abstract static class ImageGestureListener extends GestureHelper.SimpleGestureListener{

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While the pager is scrolling, the event is consumed without panning. While scaling,
            // false is returned. Otherwise the image is panned by the negated distances and then
            // centered.
            boolean retValue = true;
            if(!isPagerScrolling()){
                if(isScaling()){
                    retValue = false;
                }else{
                    ScaledImageView img = getCurrentImage();
                    if (img != null){
                        img.panBy(-distanceX, -distanceY);
                        img.center(true, true);
                        img.center(true, true); // centering is applied a second time
                    }
                }
            }
            return retValue;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The tap is delegated to the subclass's onSingleTap and always consumed.
            onSingleTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Returns false while a pinch is in progress, so double-tap zoom does not fight the
            // pinch.
            boolean retValue = true;
            if(isScaling()){
                retValue = false;
            }else{
                ScaledImageView img = getCurrentImage();
                if (img != null){
                    // When baseZoom is below 1, the tap toggles between scale 1 and 3: at scale
                    // 2.5 it goes to 1, and at scale 1.5 it zooms to 3 at the tap point.
                    if (img.baseZoom() < 1.f) {
                        if (img.getScale() > 2.0f) {
                            img.zoomTo(1.0f);
                        } else {
                            img.zoomToPoint(3.0f, e.getX(), e.getY());
                        }
                    } else {
                        // Otherwise it toggles around the midpoint of minZoom and maxZoom. With
                        // min 1 and max 4 the midpoint is 2.5, so scale 3 returns to 1 and scale 2
                        // zooms to 4 at the tap point.
                        if (img.getScale() > (img.minZoom() + img.maxZoom()) / 2.0f) {
                            img.zoomTo(img.minZoom());
                        } else {
                            img.zoomToPoint(img.maxZoom(), e.getX(), e.getY());
                        }
                    }
                }
            }
            return retValue;
        }
        public abstract ScaledImageView getCurrentImage();
        public abstract boolean isPagerScrolling();
        public abstract boolean isScaling();
        public abstract void onSingleTap();
    }

    /**
     * Tracks a pinch on the current image. Each onScale step applies the new scale live, and
     * onScaleEnd clamps the result into minZoom..maxZoom at the last focus point.
     */
    public abstract static class ImageScaleListener extends ScaleHelper.ScaleListener{
        /**
         * These fields keep the last onScale values so that onScaleEnd can clamp at the last pinch
         * focus.
         */
        private float currentScale;
        private float focusX;
        private float focusY;

        @Override
        public boolean onScaleBegin(ScaleHelper detector) {
            if(getCurrentImage() != null){
                // The scaling flag is raised only when a page image exists, but the gesture is
                // still accepted.
                setOnScale(true);
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleHelper detector, float focusX, float focusY) {
            ScaledImageView img = getCurrentImage();
            if(img != null){
                // The new scale is the image's current scale times the detector's factor, for
                // example 2.0 × 1.1 = 2.2.
                currentScale = img.getScale() * detector.getScaleFactor();
                this.focusX = focusX;
                this.focusY = focusY;
                // The scale and focus are recorded on every call, but applied to the image only
                // while the detector reports a scale in progress.
                if(detector.isInProgress())
                    img.zoomToNoCenter(currentScale, focusX, focusY);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleHelper detector) {
            ScaledImageView img = getCurrentImage();
            if (img != null) {
                // On overshoot, for example max 4 and currentScale 5, the image animates from
                // ratio 1.25 back to 1.0 at the focus, and then the clamped value 4 is stored and
                // set. Undershoot below minZoom mirrors this.
                if (currentScale > img.maxZoom()) {
                    img.zoomToNoCenterWithAni(currentScale / img.maxZoom(), 1.0f, focusX, focusY);
                    currentScale = img.maxZoom();
                    img.zoomToNoCenterValue(currentScale, focusX, focusY);
                } else if (currentScale < img.minZoom()) {
                    img.zoomToNoCenterWithAni(currentScale / img.minZoom(), 1.0f, focusX, focusY);
                    currentScale = img.minZoom();
                    img.zoomToNoCenterValue(currentScale, focusX, focusY);
                } else {
                    img.zoomToNoCenter(currentScale, focusX, focusY);
                }
                img.center(true, true);
                // The runnable is posted on the image view, so it runs 300 ms after the clamping
                // and centering above.
                img.postDelayed(new ShowImageScaleResetRunnable(this), 300);
            }
        }

        public abstract ScaledImageView getCurrentImage();
        public abstract void setOnScale(boolean onScale);
    }

    /**
     * Pager adapter with one ShowImageBrowserItem per message. A SparseArray maps each live
     * position to its page's ScaledImageView, so getImageView returns null for pages not currently
     * instantiated. The context is held only weakly.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private List<ChatMessage> items;
        private SparseArray<ScaledImageView> imageViews;
        private WeakReference<Context> contextRef;

        public ImagePagerAdapter(Context context, List<ChatMessage> items) {
            this.contextRef = new WeakReference<Context>(context);
            // A null list becomes an empty list, so getCount is 0 and getItem returns null.
            this.items = items == null ? new ArrayList<ChatMessage>() : items;
            this.imageViews = new SparseArray<ScaledImageView>(items == null ? 0 : items.size());
        }

        public ScaledImageView getImageView(int index) {
            return imageViews.get(index);
        }

        public ChatMessage getItem(int index) {
            // Any index outside 0..size-1 gives null, which the activity's callers check for.
            if (index < 0 || index >= items.size()) {
                return null;
            }
            return items.get(index);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            Log.d("ImageBrowser", "instantiateItem position = " + position);
            
            ChatMessage message = getItem(position);
            ShowImageBrowserItem showImageBrowserItem = ShowImageBrowserItem.create(contextRef.get(), message);
            showImageBrowserItem.update(message);
            ((ViewPager)container).addView(showImageBrowserItem);
            
            // The view is registered by position so the current page's image can be looked up, and
            // it is removed again in destroyItem.
            imageViews.put(position, showImageBrowserItem.getImageContent());
            return showImageBrowserItem;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            Log.d("ImageBrowser", "destroyItem position = " + position);
            
            ShowImageBrowserItem item = (ShowImageBrowserItem) view;
            // The page is torn down before it is removed from the pager and from the position map.
            item.destroyItem();
            ((ViewPager)collection).removeView(item);
            imageViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(View container, Object object) {
            // The page object returned by instantiateItem is the view itself, so identity
            // comparison is enough.
            return container == (ShowImageBrowserItem)object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, and restoreState ignores its input.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    // static accessors used by the listener classes of this class
    public static RelativeLayout getBottomLayout(ShowImageBrowser v) {
        return v.mBottomLayout;
    }

    public static void invokeSaveImage(ShowImageBrowser v) {
        v.saveImage();
    }

    public static ImagePagerAdapter getAdapter(ShowImageBrowser v) {
        return v.mAdapter;
    }

    public static ViewPager getViewPager(ShowImageBrowser v) {
        return v.mViewPager;
    }

    public static boolean isPaused(ShowImageBrowser v) {
        return v.mPaused;
    }

    public static boolean isOnScale(ShowImageBrowser v) {
        return v.mOnScale;
    }

    public static void invokeOnImageClick(ShowImageBrowser v) {
        v.onImageClick();
    }

    public static GestureHelper getGestureDetector(ShowImageBrowser v) {
        return v.mGestureDetector;
    }

    public static ScaleHelper getScaleGestureDetector(ShowImageBrowser v) {
        return v.mScaleGestureDetector;
    }

    public static void setOnScale(ShowImageBrowser v, boolean onScale) {
        v.mOnScale = onScale;
    }
    public static boolean isOnPagerScroll(ShowImageBrowser v) {
        return v.mOnPagerScroll;
    }

    // static accessors used by the listener classes of this class
    public static long getGid(ShowImageBrowser v) {
        return v.mGid;
    }

    public static View getConsentView(ShowImageBrowser v) {
        return v.mConsentView;
    }

    public static TextView getConsentText(ShowImageBrowser v) {
        return v.mConsentText;
    }

    public static void invokeUpdateTitle(ShowImageBrowser v) {
        v.updateTitle();
    }

    public static void invokeUpdateConsent(ShowImageBrowser v) {
        v.updateConsentState();
    }

    public static void setOnPagerScroll(ShowImageBrowser v, boolean scrolling) {
        v.mOnPagerScroll = scrolling;
    }
}
