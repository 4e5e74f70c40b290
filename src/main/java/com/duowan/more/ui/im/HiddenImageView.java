/*
 * Shows a received hidden image full screen and plays its dismiss animation. update() builds the
 * image URL from the message's first hash and prefix, resets the display flags and starts loading.
 * startDismissAnim() clears the background and runs a one-second zoom and fade on the image. The
 * static accessors hand the private views and flags to the loading listener, animation listener
 * and countdown runnable, which each receive this view. Only those outside classes set the read
 * and animation-end flags, through setHasRead and setAnimEnd.
 */
package com.duowan.more.ui.im;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.ProgressWheel;

import unnamed.ChatMessage;
import unnamed.HiddenImageAnimationListener;
import unnamed.HiddenImageCountdownRunnable;
import unnamed.HiddenImageLoadingListener;
import unnamed.HiddenImageZoomAnimation;
import unnamed.MediaUrls;
import unnamed.ScreenUtil;
import unnamed.ToastUtils;

public class HiddenImageView extends RelativeLayout {
    public HiddenImageView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The message passed to the last update(); message() returns it so the controller can report
     * it once it has been read.
     */
    private ChatMessage mMsg;
    private TextView mTime;
    private ProgressWheel mProgressWheel;
    private AsyncImageView mImage;
    /**
     * Rectangle supplied by the caller of update(), kept only so outside classes can read it
     * through getRect.
     */
    private Rect mRect;
    private View mLayout;
    /**
     * Set true by update() and false as soon as the dismiss animation starts, so a countdown that
     * reads it afterwards can see the view is closing.
     */
    private boolean mCanCountTime;
    private boolean mIsShow;
    private boolean mHasRead;
    /**
     * Cleared when the dismiss animation starts; only setAnimEnd sets it again.
     */
    private boolean mIsAnimEnd;

    public HiddenImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public HiddenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * The layout is inflated into this view itself, so the findViewById lookups below search its
     * children.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.activity_hidden_pic, this);

        mTime = (TextView)findViewById(R.id.ahp_time);
        mProgressWheel = (ProgressWheel) findViewById(R.id.ahp_progress);
        mImage = (AsyncImageView)findViewById(R.id.ahp_image);
        mLayout = findViewById(R.id.ahp_layout);
        mImage.setImageLoadingListener(new HiddenImageLoadingListener(this));
    }

    /**
     * An empty URL shows an error toast and dismisses through the controller instead of loading.
     * In that case no field is reset and the previous message stays in place.
     */
    public void update(ChatMessage msg, Rect rect) {
        MessageDef.LocalMessage item = msg.parsedMessage.getMessage();
        final String url = MediaUrls.buildUrl(item.img.hashs[0], item.img.prefix);
        if(TextUtils.isEmpty(url)) {
            ToastUtils.showToastRes(R.string.hidden_message_local_message_error);
            HiddenPicViewController.sInstance.dismiss();
            return;
        }

        mRect = rect;
        mLayout.setBackgroundColor(Color.BLACK);
        // Sets the image bounds to the full screen size directly, ahead of any layout pass.
        mImage.layout(0, 0, ScreenUtil.screenWidth, ScreenUtil.screenHeight);
        mCanCountTime = true;
        mHasRead = false;
        mIsShow = true;
        mTime.setVisibility(View.INVISIBLE);
        mMsg = msg;
        // Loading starts only after the flags are reset, so the loading listener never sees the
        // previous message's state.
        mImage.setImageURI(url);
    }

    public boolean isReadSuc() {
        return mHasRead;
    }

    public ChatMessage message() {
        return mMsg;
    }

    /**
     * All three flags drop before the animation starts. If the image was never marked read, the
     * stub drawable replaces it first, so the animation runs on the stub.
     */
    public void startDismissAnim() {
        mCanCountTime = false;
        mIsAnimEnd = false;
        mIsShow = false;
        mLayout.setBackgroundColor(Color.TRANSPARENT);
        if(!mHasRead) {
            mImage.setImageResourceUri(R.drawable.icon_image_browser_item_stub);
        }
        Animation animation = new HiddenImageZoomAnimation(this);
        animation.setAnimationListener(new HiddenImageAnimationListener(this));
        animation.setDuration(1000L);
        animation.setFillAfter(false);

        // Fades to 0.3 opacity over the same 1000 ms as the zoom, so both parts of the set end
        // together.
        AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.3f);
        animation2.setDuration(1000L);
        animation2.setFillAfter(false);

        // Passing false lets each child animation keep its own interpolator. With fillAfter false,
        // the image returns to its untransformed state when the set ends.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(animation);
        set.addAnimation(animation2);
        mImage.startAnimation(set);
    }

    // runs the countdown step with the given count one second later
    private void scheduleCheck(int count) {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new HiddenImageCountdownRunnable(this, count), 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Swaps in the stub drawable whenever the view leaves its window, as happens when the
        // controller removes it.
        super.onDetachedFromWindow();
        mImage.setImageResourceUri(R.drawable.icon_image_browser_item_stub);
    }

    /**
     * These static accessors expose private state to the helper classes that are built with this
     * view.
     */
    public static TextView getTimeView(HiddenImageView view) {
        return view.mTime;
    }

    public static ProgressWheel getProgressWheel(HiddenImageView view) {
        return view.mProgressWheel;
    }

    public static AsyncImageView getImage(HiddenImageView view) {
        return view.mImage;
    }

    public static Rect getRect(HiddenImageView view) {
        return view.mRect;
    }

    public static boolean canCountTime(HiddenImageView view) {
        return view.mCanCountTime;
    }

    public static boolean isShowing(HiddenImageView view) {
        return view.mIsShow;
    }

    public static void setHasRead(HiddenImageView view, boolean hasRead) {
        view.mHasRead = hasRead;
    }

    public static boolean isAnimEnd(HiddenImageView view) {
        return view.mIsAnimEnd;
    }

    public static void setAnimEnd(HiddenImageView view, boolean animEnd) {
        view.mIsAnimEnd = animEnd;
    }

    /**
     * Public entry point that lets the countdown runnable queue its next step on the main thread.
     */
    public static void scheduleCheck(HiddenImageView view, int count) {
        view.scheduleCheck(count);
    }
}
