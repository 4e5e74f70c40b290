/*
 * Shows the action bar of a photo show: like, follow and voice buttons, plus counters for the
 * group owner's likes, fans and gifts. prepare(groupId) loads the group, binds Kvo observers on
 * the owner's records so the counters follow changes, resets the like button and starts its fill,
 * and syncs the voice indicator with the audio player. Helper classes such as the progress
 * runnable, the click listener, the request callback, the animation listener and the posted tasks
 * reach private state only through the static accessors. Observers bound in prepare are unbound in
 * onDetachedFromWindow.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserStatData;

import unnamed.AccountApi;
import unnamed.AudioPlayerControl;
import unnamed.ContactApi;
import unnamed.EventBus;
import unnamed.KvoEvent;
import unnamed.MenuAnimationListener;
import unnamed.MenuProgressRunnable;
import unnamed.MenuRequestCallback;
import unnamed.ModuleScopes;
import unnamed.PhotoShowMenuViewAnimationResetTask;
import unnamed.PhotoShowMenuViewAnimationRestartTask;
import unnamed.PhotoShowMenuViewSetupTask;
import unnamed.PhotoShowMenuViewVoiceBoxClickListener;
import unnamed.ShowRemoteService;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UserService;
import unnamed.ViewFinder;
import unnamed.Kvo;

public class PhotoShowMenuView extends RelativeLayout {

    /**
     * Each ViewFinder wraps one child id of this layout, and getView() is the way to reach the
     * child.
     */
    private ViewFinder<TextView> mCountCommend;
    private ViewFinder<TextView> mCountFollowed;
    private ViewFinder<CommendView2> mBtnCommend;
    private ViewFinder<ImageView> mCommendAnimView;
    private ViewFinder<ImageView> mBtnFollow;
    private ViewFinder<View> mVoice;
    private ViewFinder<TextView> mCountGift;
    /**
     * Set at the end of initView. Until it is true, startVoiceAnimation and stopVoiceAnimation
     * post nothing.
     */
    private boolean isInited = false;
    /**
     * The voice animation runs only while mIsPlaying is true and mIsHidden is false;
     * updateVoiceAnimation combines the two.
     */
    boolean mIsPlaying = false;
    boolean mIsHidden = false;

    private JGroupInfo mGroupInfo;
    private long mGid;
    private int mCommendCount;
    private int mFansCount;
    /**
     * Fill level of the like button. startCommendAnim resets it to 0, and the helper classes read
     * and change it through the accessors below.
     */
    private int mProgress;

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * view, and that is where mCommendAnimRunnable runs.
     */
    private Handler mCommendAnimHandler = new Handler();
    private Runnable mCommendAnimRunnable = new MenuProgressRunnable(this);

    // Accessors used by the helper classes
    public static int accessSetProgress(PhotoShowMenuView view, int progress) {
        view.mProgress = progress;
        return progress;
    }

    public static long accessGid(PhotoShowMenuView view) {
        return view.mGid;
    }

    public static ViewFinder accessVoice(PhotoShowMenuView view) {
        return view.mVoice;
    }

    public static void accessToggleFollow(PhotoShowMenuView view) {
        view.toggleFollow();
    }

    public static ViewFinder accessBtnFollow(PhotoShowMenuView view) {
        return view.mBtnFollow;
    }

    public static void accessSendCommend(PhotoShowMenuView view) {
        view.sendCommend();
    }

    public static ViewFinder accessBtnCommend(PhotoShowMenuView view) {
        return view.mBtnCommend;
    }

    public static void accessOnCommendSent(PhotoShowMenuView view) {
        view.onCommendSent();
    }

    /**
     * Post-increment: if the field is 41, this returns 41 and leaves the field at 42.
     */
    public static int accessIncrementProgress(PhotoShowMenuView view) {
        return view.mProgress++;
    }

    public static int accessProgress(PhotoShowMenuView view) {
        return view.mProgress;
    }

    public static Runnable accessCommendAnimRunnable(PhotoShowMenuView view) {
        return view.mCommendAnimRunnable;
    }

    public static Handler accessCommendAnimHandler(PhotoShowMenuView view) {
        return view.mCommendAnimHandler;
    }

    public static void accessResetCommendButton(PhotoShowMenuView view) {
        view.resetCommendButton();
    }

    public static void accessStartCommendAnim(PhotoShowMenuView view) {
        view.startCommendAnim();
    }

    public PhotoShowMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PhotoShowMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhotoShowMenuView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflateViews();
        // Views are inflated and found before the setup task is queued. isInited is set last, so
        // voice posts wait until both steps are done.
        initOnMainThread();
        isInited = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 函数中消化了OnTouch事件。以防穿透。
        return true;
    }

    /**
     * Screen position of the voice button, cached by the first call that finds the view.
     */
    int[] mVoiceLocation;

    /**
     * Once the array is filled, every later call returns it unchanged. While the voice view is
     * absent the method returns null, and the next call tries again.
     */
    public int[] voiceLocation() {
        if (mVoiceLocation != null) {
            return mVoiceLocation;
        }
        else if (mVoice.getView() != null) {
            mVoiceLocation = new int[2];
            mVoice.getView().getLocationOnScreen(mVoiceLocation);
            return mVoiceLocation;
        }
        return null;
    }

    public void prepare(long groupId) {
        // mGid and mGroupInfo must be set before registerObservers, which reads the owner id from
        // mGroupInfo.
        mGid = groupId;
        mGroupInfo = JGroupInfo.info(mGid);

        registerObservers();

        resetCommendButton();
        // Disables the like button and starts the fill from 0.
        startCommendAnim();

        // When the current user owns the group, the follow button is shown as selected.
        if (mGroupInfo != null && mGroupInfo.ownerid == AccountApi.getCurrentUid()) {
            mBtnFollow.getView().setSelected(true);
        }

        // Takes the player's current state, so the indicator is right before any audio event
        // arrives.
        setVoiceAnimationPlay(ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).isPlaying());
    }

    private void registerObservers() {
        // Each bind names a field on one of the owner's records and the handler method by its
        // string name. unregisterObservers has to repeat the same four pairs exactly.
        Kvo.bind(JUserActiveData.info(mGroupInfo.ownerid), "likes", this, "onCommendCountChanged");
        Kvo.bind(JContactInfo.info(mGroupInfo.ownerid), "state", this, "onFollowedStateChanged");

        JUserStatData userStatData = JUserStatData.info(mGroupInfo.ownerid);
        Kvo.bind(userStatData, "fans", this, "onFansCountChanged");
        Kvo.bind(userStatData, "gifttotal", this, "onGiftCountChanged");

        // Paired with Tracer.release in unregisterObservers.
        Tracer.acquire(this);
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_photo_show_menu, this);

        mCountCommend = new ViewFinder<TextView>(this, R.id.show_act_count_commend);
        mCommendAnimView = new ViewFinder<ImageView>(this, R.id.show_act_toolbar_commend_anim);
        mBtnCommend = new ViewFinder<CommendView2>(this, R.id.show_act_toolbar_commend);
        mBtnFollow = new ViewFinder<ImageView>(this, R.id.show_act_btn_follow);
        mCountFollowed = new ViewFinder<TextView>(this, R.id.show_act_count_followed);
        mCountGift = new ViewFinder<TextView>(this, R.id.show_act_count_gift);
        mVoice = new ViewFinder<View>(this, R.id.show_act_btn_voice);

        mVoice.getView().setOnClickListener(new PhotoShowMenuViewVoiceBoxClickListener(this));
    }

    /**
     * 设置播放器处于播放状态还是停止时状态
     * @param isPlaying
     */
    private void setVoiceAnimationPlay(boolean isPlaying) {
        mIsPlaying = isPlaying;
        updateVoiceAnimation();
    }

    /**
     * 设置语音播放器是否正在显示
     * @param isHidden
     */
    public void onViewHidden(boolean isHidden) {
        mIsHidden = isHidden;
        updateVoiceAnimation();
    }

    private void updateVoiceAnimation() {
        // Playing and not hidden starts the animation; any other combination stops it.
        if (mIsPlaying && !mIsHidden) {
            startVoiceAnimation();
        } else {
            stopVoiceAnimation();
        }
    }

    private void startVoiceAnimation() {
        if (isInited) {
            // Posted to the voice view, so the task runs on its UI thread after the current work
            // finishes.
            mVoice.getView().post(new PhotoShowMenuViewAnimationRestartTask(this));
        }
    }

    private void stopVoiceAnimation() {
        if (isInited) {
            mVoice.getView().post(new PhotoShowMenuViewAnimationResetTask(this));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ToastUtils.showToast("visible");
    }

    /**
     * 只在主线程运行
     */
    private void initOnMainThread() {
        DThread.post(DThread.RunnableThread.MainThread, new PhotoShowMenuViewSetupTask(this));
    }

    private void toggleFollow() {
        // Does nothing when the owner is the current user. Bit 0 of the contact state picks the
        // direction: if it is set the contact is removed, if clear it is added. queryContact is
        // then called for the same uid.
        long uid = mGroupInfo.ownerid;
        if (uid != AccountApi.getCurrentUid()) {
            JContactInfo contactInfo = JContactInfo.info(uid);
            if ((contactInfo.state & 1) != 0) {
                ModuleScopes.contactScope.get(ContactApi.class).removeContact(uid, null);
            } else {
                ModuleScopes.contactScope.get(ContactApi.class).addContact(uid, "", null);
            }

            ModuleScopes.contactScope.get(ContactApi.class).queryContact(uid, null);
        }
    }

    private void setFansCount(int count) {
        mCountFollowed.getView().setText(String.valueOf(count));
    }

    private void sendCommend() {
        // The clickable flag works as an in-flight guard. It is cleared right after the request is
        // sent, so repeated taps send only one like until the button is made clickable again.
        if (mBtnCommend.getView().isClickable()) {
            ModuleScopes.showScope.get(ShowRemoteService.class).likeShow(mGid, new MenuRequestCallback(this));

            mBtnCommend.getView().setClickable(false);
        }
    }

    @KvoAnnotation(targetClass = JContactInfo.class, name = "state", flag = 1)
    public void onFollowedStateChanged(KvoEvent ev) {
        // Bit 0 of the event value picks the branch. The fan counter moves by one locally, so with
        // 10 fans a set bit shows 11 and a clear bit shows 9.
        boolean oldFollowed = (ev.getValue(Integer.class, 0) & 1) != 0;
        if (oldFollowed) {
            mBtnFollow.getView().setSelected(true);
            setFansCount(++mFansCount);
        } else {
            mBtnFollow.getView().setSelected(false);
            setFansCount(--mFansCount);
        }
    }

    @KvoAnnotation(targetClass = JUserStatData.class, name = "fans", flag = 1)
    public void onFansCountChanged(KvoEvent ev) {
        // Replaces any local plus or minus one adjustment with the stored figure; 0 is the default
        // handed to getValue.
        mFansCount = ev.getValue(Integer.class, 0);
        setFansCount(mFansCount);
    }

    @KvoAnnotation(targetClass = JUserActiveData.class, name = "likes", flag = 1)
    public void onCommendCountChanged(KvoEvent ev) {
        mCommendCount = ev.getValue(Integer.class, 0);
        mCountCommend.getView().setText(String.valueOf(mCommendCount));
    }

    @KvoAnnotation(targetClass = JUserStatData.class, name = "gifttotal", flag = 1)
    public void onGiftCountChanged(KvoEvent ev) {
        int count = ev.getValue(Integer.class, 0);
        mCountGift.getView().setText(String.valueOf(count));
    }

    /**
     * 开始赞动画，请确保在主线程
     */
    private void startCommendAnim() {
        // Stays unclickable while the fill runs, so sendCommend ignores taps during that time.
        mBtnCommend.getView().setClickable(false);

        mProgress = 0;
        // Posted rather than run inline, so the first step runs on the handler's thread after this
        // call returns.
        mCommendAnimHandler.post(mCommendAnimRunnable);
    }

    /**
     * 赞成功时回调
     */
    private void onCommendSent() {
        // Shows the last observed like count plus one without waiting for a new likes value.
        mCountCommend.getView().setText(String.valueOf(mCommendCount+1));

        // 播放赞动画
        playCommendAnimation();

        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(mGroupInfo.ownerid, null);
    }

    private void playCommendAnimation() {
        mBtnCommend.getView().setBackgroundResource(R.drawable.icon_photo_show_commend_empty);
        mCommendAnimView.setVisibility(View.VISIBLE);
        mCommendAnimView.getView().startAnimation(getCommendAnimation());
    }

    private Animation getCommendAnimation() {
        // Two scale steps that do not share an interpolator: from 0 to 400 ms the view grows from
        // 1.0 to 1.2 about its centre with deceleration, then from 400 to 800 ms it shrinks back
        // to 1.0 with acceleration.
        AnimationSet animset = new AnimationSet(false);
        ScaleAnimation anim1 = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim1.setInterpolator(new DecelerateInterpolator());
        anim1.setDuration(400);

        animset.addAnimation(anim1);

        ScaleAnimation anim2 = new ScaleAnimation(1.2f, 1, 1.2f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim2.setInterpolator(new AccelerateInterpolator());
        anim2.setDuration(400);
        anim2.setStartOffset(400);

        // The listener is attached only to the second step, so it sees the end of the whole pulse.
        anim2.setAnimationListener(new MenuAnimationListener(this));

        animset.addAnimation(anim2);

        return animset;
    }

    private void resetCommendButton() {
        // The null checks let this run even when the views have not been found.
        if (mBtnCommend != null && mBtnCommend.getView() != null) {
            mBtnCommend.getView().setBackgroundResource(R.drawable.icon_photo_show_commend);
        }

        if (mCommendAnimView != null) {
            mCommendAnimView.setVisibility(View.GONE);
        }
    }

    private void unregisterObservers() {
        // Has to mirror registerObservers exactly: the same records, field names and method names.
        Kvo.unbind(JUserActiveData.info(mGroupInfo.ownerid), "likes", this, "onCommendCountChanged");
        Kvo.unbind(JContactInfo.info(mGroupInfo.ownerid), "state", this, "onFollowedStateChanged");

        JUserStatData userStatData = JUserStatData.info(mGroupInfo.ownerid);
        Kvo.unbind(userStatData, "fans", this, "onFansCountChanged");
        Kvo.unbind(userStatData, "gifttotal", this, "onGiftCountChanged");

        Tracer.release(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterObservers();
    }

    /* #startregion: audio play state listener */

    @FwEventAnnotation(event = "E_AudioPlayStarted")
    public void onAudioPlayStarted(EventBus.Event2 evt) {
        // Audio events only set the playing flag; updateVoiceAnimation combines it with the hidden
        // flag from onViewHidden.
        setVoiceAnimationPlay(true);
    }

    @FwEventAnnotation(event = "E_AudioPlayCompleted")
    public void onAudioPlayCompleted(EventBus.Event2 evt) {
        setVoiceAnimationPlay(false);
    }

    @FwEventAnnotation(event = "E_AudioPlayError")
    public void onAudioPlayError(EventBus.Event2 evt) {
        setVoiceAnimationPlay(false);
    }

    @FwEventAnnotation(event = "E_AudioPlayStopManually")
    public void onAudioPlayStopManually(EventBus.Event2 evt) {
        setVoiceAnimationPlay(false);
    }

    /**
     * Returns the same field as accessBtnCommend, typed as CommendView2.
     */
    public static ViewFinder<CommendView2> getBtnCommend(PhotoShowMenuView owner) {
        return owner.mBtnCommend;
    }

    public static ViewFinder<ImageView> getBtnFollow(PhotoShowMenuView owner) {
        return owner.mBtnFollow;
    }

    public static void triggerFollow(PhotoShowMenuView owner) {
        owner.toggleFollow();
    }

    public static void triggerSendCommend(PhotoShowMenuView owner) {
        owner.sendCommend();
    }
}
