/*
 * Shows one guest seat in a show: its number, a portrait when a user sits in it, an empty or
 * closed seat image, and a speaking animation. The constructor stores the seat record, index and
 * listener, inflates the layout and binds the record through a KvoBinder, and the handlers for
 * uid, state and speaking then drive the views. The first uid and state notices set the views at
 * once. Later changes start a one-second 3D spin and post a task to MainHandler that runs 750 ms
 * later. mState records whether the seat is shown as closed or idle, so state notices animate only
 * between those two, and speaking schedules a timeout task.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.im.chatitem.ChatPortraitView;

import unnamed.GuestClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.Rotate3dAnimation;
import unnamed.RotateAnimationListener;
import unnamed.SeatClosedRunnable;
import unnamed.SeatIdleRunnable;
import unnamed.SeatOccupyRunnable;
import unnamed.SeatVacateRunnable;
import unnamed.ShowGuestItemListener;
import unnamed.SpeakingTimeoutRunnable;
import unnamed.MainHandler;

public class ShowGuestItem extends RelativeLayout {
    private ShowModuleData.GuestInfo mInfo;
    private KvoBinder mBinder = new KvoBinder(this);
    private ImageView mSpeaking;
    private AnimationDrawable mSpeakingAnim;
    private ImageView mSeat;
    private ChatPortraitView mPortait;
    private TextView mNum;
    private int mIndex;
    private ShowModuleData.RoleState mState = ShowModuleData.RoleState.idle;
    private ShowGuestItemListener mListener;

    /**
     * These static get and invoke helpers expose private fields and view updates to code outside
     * the class.
     */
    public static ShowGuestItemListener getListener(ShowGuestItem o) {
        return o.mListener;
    }
    public static ShowModuleData.GuestInfo getGuestInfo(ShowGuestItem o) {
        return o.mInfo;
    }
    public static ChatPortraitView getPortraitView(ShowGuestItem o) {
        return o.mPortait;
    }
    /**
     * True once the item has left the window.
     */
    public static boolean isDetached(ShowGuestItem o) {
        return o.mDetached;
    }
    public static void invokeShowEmptySeat(ShowGuestItem o) {
        o.showEmptySeat();
    }
    public static void invokeShowClosedSeat(ShowGuestItem o) {
        o.showClosedSeat();
    }
    public static void invokeShowPortrait(ShowGuestItem o) {
        o.showPortrait();
    }
    public static void invokeHidePortrait(ShowGuestItem o) {
        o.hidePortrait();
    }
    public static void invokeStopSpeaking(ShowGuestItem o) {
        o.stopSpeaking();
    }

    private View.OnClickListener mClickListener = new GuestClickListener(this);
    private boolean mFirstNotifyUid = true;
    private Animation mAnimation;
    /**
     * i is the seat number shown in mNum, and it is stored before initView, which reads it.
     */
    public ShowGuestItem(Context context, ShowModuleData.GuestInfo info, int i, ShowGuestItemListener listener) {
        super(context);

        mInfo = info;
        mIndex = i;
        mListener = listener;
        initView();
    }

    private boolean mDetached;
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetached = true;
        // Only the speaking timeout is removed here. Seat tasks posted to MainHandler are not.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        unbindInfo();
    }

    public ShowModuleData.GuestInfo getInfo() {
        return mInfo;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_guest_item, this);

        mSpeaking = (ImageView) findViewById(R.id.vsgi_speaking);
        // The speaking image's background must be an AnimationDrawable, or this cast fails.
        mSpeakingAnim = (AnimationDrawable) mSpeaking.getBackground();

        mSeat = (ImageView) findViewById(R.id.vsgi_seat);

        mPortait = (ChatPortraitView) findViewById(R.id.vsgi_portrait);

        mNum = (TextView) findViewById(R.id.vsgi_num);
        // String.valueOf is needed because an int passed to setText is read as a string resource
        // id.
        mNum.setText(String.valueOf(mIndex));

        // The same listener handles clicks on the whole item and on the portrait.
        setOnClickListener(mClickListener);
        mPortait.setOnClickListener(mClickListener);

        // Binding comes last, so every view is already set if a handler runs.
        bindInfo();
    }

    private void bindInfo() {
        mBinder.bind(getClass().getName(), mInfo);
    }

    private void unbindInfo() {
        mBinder.clearAll();
    }

    @KvoAnnotation(value = "uid", targetClass = ShowModuleData.GuestInfo.class, thread = 1)
    public void onUidChanged(KvoEvent e) {
        // A missing uid counts as 0, meaning an empty seat; any uid above 0 means the seat is
        // occupied.
        long uid = e.getValue(Long.class, 0L);

        if (mFirstNotifyUid) {
            // 首次notify，无动画效果
            if (uid > 0) {
                showPortrait();
            } else {
                hidePortrait();
            }
            mFirstNotifyUid = false;
        } else {
            // Later uid changes animate: going from 0 to a positive uid runs animateOccupy, and
            // going back to 0 runs animateVacate.
            if (uid > 0) {
                animateOccupy();
            } else {
                animateVacate();
            }
        }
    }



    /**
     * This is kept apart from mFirstNotifyUid, so each property gets its own unanimated first
     * notice.
     */
    private boolean mFirstNotifyState = true;

    @KvoAnnotation(value = "state", targetClass = ShowModuleData.GuestInfo.class, thread = 1)
    public void onStateChanged(KvoEvent e) {
        ShowModuleData.RoleState nextState;
        if (mFirstNotifyState) {
            // 首次notify，无动画效果
            nextState = (ShowModuleData.RoleState) e.getValue(ShowModuleData.RoleState.class);
            // Only closed and idle are handled. Any other first state leaves the views and mState
            // as they were, but it still clears the first-notice flag.
            switch (nextState) {
                case closed:
                    showClosedSeat();
                    mState = ShowModuleData.RoleState.closed;
                    break;
                case idle:
                    showEmptySeat();
                    mState = ShowModuleData.RoleState.idle;
                    break;
            }
            mFirstNotifyState = false;
        } else {
            ShowModuleData.GuestInfo info = ShowModuleData.GuestInfo.class.cast(e.source);
            if (info == null || info.uid > 0) {
                // 正在占位，无动画
                return;
            }

            nextState = (ShowModuleData.RoleState) e.getValue(ShowModuleData.RoleState.class);
            if (nextState == null) {
                return;
            }

            // A transition animates only when the new state differs from the one recorded. Closed
            // to idle runs animateToIdle, idle to closed runs animateToClosed, and a repeat of the
            // same state does nothing.
            switch (mState) {
                case closed:
                    switch (nextState) {
                        case idle:
                            animateToIdle();
                            break;
                    }
                    break;
                case idle:
                    switch (nextState) {
                        case closed:
                            animateToClosed();
                            break;
                    }
                    break;
            }
        }
    }

    @KvoAnnotation(value = "speaking", targetClass = ShowModuleData.GuestInfo.class, thread = 1)
    public void setSpeaking(KvoEvent e) {
        // A missing value counts as 0, and any nonzero value starts the indicator.
        int speaking = e.getValue(Integer.class, 0);
        if (speaking == 0) {
            stopSpeaking();
        } else {
            startSpeaking();
        }
    }
    /**
     * This handler is bound to the thread that creates the item and carries only the speaking
     * timeout.
     */
    private Handler mHandler = new Handler();

    private Runnable mRunnable = new SpeakingTimeoutRunnable(this);
    /**
     * Seat tasks are posted 750 ms into the 1000 ms spin, which is three quarters of the way
     * through.
     */
    private static final long SET_IMAGE_DELAY = 750;
    private static final long DURATION = 1000;

    /**
     * One animation object is built lazily and reused by every transition, so each transition
     * restarts the same animation.
     */
    private Animation getRotateAnimation() {
        if (mAnimation == null) {
            mAnimation = new Rotate3dAnimation(0, 0, 0, 360, 0, 0);
            mAnimation.setDuration(DURATION);
            mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimation.setAnimationListener(new RotateAnimationListener(this));
        }

        return mAnimation;
    }

    private void animateToIdle() {
        startAnimation(getRotateAnimation());

        MainHandler.getInstance().postDelayed(1, new SeatIdleRunnable(this), SET_IMAGE_DELAY);
        // mState is updated at once, before the delayed task runs, so the next state notice is
        // compared against the new state.
        mState = ShowModuleData.RoleState.idle;
    }

    private void showEmptySeat() {
        mPortait.setVisibility(View.INVISIBLE);
        mNum.setVisibility(View.VISIBLE);
        mSeat.setImageResource(R.drawable.icon_show_guest_seat);
    }

    private void animateToClosed() {
        startAnimation(getRotateAnimation());

        MainHandler.getInstance().postDelayed(1, new SeatClosedRunnable(this), SET_IMAGE_DELAY);
        mState = ShowModuleData.RoleState.closed;
    }

    private void showClosedSeat() {
        mPortait.setVisibility(View.INVISIBLE);
        mSeat.setImageResource(R.drawable.icon_show_guest_seat_closed);
        mNum.setVisibility(View.INVISIBLE);
    }

    private void animateOccupy() {
        startAnimation(getRotateAnimation());

        MainHandler.getInstance().postDelayed(1, new SeatOccupyRunnable(this), SET_IMAGE_DELAY);
    }

    private void showPortrait() {
        mPortait.setVisibility(View.VISIBLE);
        // The uid is read from the record at call time, so the portrait shows whoever is in the
        // seat when this runs.
        mPortait.update(JUserInfo.info(mInfo.uid));
    }

    private void animateVacate() {
        startAnimation(getRotateAnimation());

        MainHandler.getInstance().postDelayed(1, new SeatVacateRunnable(this), SET_IMAGE_DELAY);
    }

    private void hidePortrait() {
        mPortait.setVisibility(View.INVISIBLE);
    }

    /**
     * 30000 * 8 ms is 240000 ms, which is four minutes.
     */
    private static final long TIMEOUT = 30000 * 8;

    private void startSpeaking() {
        mSpeaking.setVisibility(View.VISIBLE);
        mSpeakingAnim.start();
        // Each call posts another timeout, and removeCallbacks in stopSpeaking removes every
        // pending post of this runnable.
        mHandler.postDelayed(mRunnable, TIMEOUT);
    }

    private void stopSpeaking() {
        if (mSpeaking != null && mSpeakingAnim != null) {
            mSpeaking.setVisibility(View.INVISIBLE);
            mSpeakingAnim.stop();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
