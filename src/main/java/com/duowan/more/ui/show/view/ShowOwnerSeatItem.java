/*
 * A seat view for the show owner that follows a show's data, its group info and, while the show is
 * live, the owner's user info and stamp, and paints a dice animation or result over the seat.
 * setShowData must run first: it binds the data through a KvoBinder and registers with the
 * EventBus, and onDetachedFromWindow undoes both. A dice event sets the animation flag and posts
 * mDiceAnimRunnable. resetStampState shows the number and posts an OwnerSeatInvalidateRunnable,
 * and static accessors let such helper classes read and change the private dice state.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStamp;
import com.duowan.more.module.message.MessageDef;

import unnamed.EventBus;
import unnamed.KvoBinder;
import unnamed.OwnerSeatInvalidateRunnable;
import unnamed.OwnerSeatLevelRunnable;
import unnamed.MainHandler;
import unnamed.ToastUtils;
import unnamed.KvoEvent;

/** 房主 */
public class ShowOwnerSeatItem extends ShowSeatItem {
    /**
     * Default seat images shown while the show is not live; photo mode picks the first one.
     */
    private static final String RES_SEAT_OWNER_PHOTO = "drawable://2130837990";
    private static final String RES_SEAT_OWNER = "drawable://2130838083";

    /**
     * mPlayDiceAnim and mShowDiceNum choose what onDraw paints, mDiceNum becomes the number
     * drawable's level, and mOnline tracks whether the group is showing.
     */
    private Drawable mDiceAnimDrawable;
    private boolean mPlayDiceAnim;
    private Drawable mDiceNumDrawable;
    private boolean mShowDiceNum;
    private int mDiceNum;
    private boolean mOnline;

    private Runnable mDiceAnimRunnable = new OwnerSeatLevelRunnable(this);

    private JShowData mShowData;
    private KvoBinder mBinder;

    public ShowOwnerSeatItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ShowOwnerSeatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowOwnerSeatItem(Context context) {
        super(context);
    }

    public void setShowData(JShowData showData) {
        setShowData(showData, false);
    }

    public void setShowData(JShowData showData, boolean isPhotoMode) {
        mShowData = showData;
        // Created lazily because onDetachedFromWindow sets it back to null; calling setShowData
        // after a reattach builds a new one.
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        mBinder.bind("showData", showData);
        mBinder.bind("groupInfo", showData.info);

        setPhotoMode(isPhotoMode);
        EventBus.acquire(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The animation has priority; the number is drawn only while no animation is flagged.
        if (mPlayDiceAnim) {
            mDiceAnimDrawable.draw(canvas);
        } else if (mShowDiceNum) {
            mDiceNumDrawable.draw(canvas);
        }
    }

    @FwEventAnnotation(event="E_StartDice", thread=1)
    public void onStartDice(EventBus.Event2 ev) {
        // Ignored while offline, before setShowData, or when the event's group id differs. Only
        // the first hit becomes the dice number, and a null or empty hit list is ignored.
        if (mOnline && (mShowData != null) && (mShowData.gid == ev.getSecondArg(Long.class))) {
            MessageDef.MessageEventDice eventDice = ev.getFirstArg(MessageDef.MessageEventDice.class);
            if (eventDice.hits != null && eventDice.hits.size() > 0) {
                mDiceNum = eventDice.hits.get(0);
                initView();
            }
        }
    }

    private void initView() {
        // A second roll while the animation or the number is still shown only raises a toast.
        if (!mPlayDiceAnim && !mShowDiceNum) {
            if (mDiceAnimDrawable == null) {
                mDiceAnimDrawable = getResources().getDrawable(R.drawable.dice_anim);
                if (mDiceAnimDrawable != null) {
                    // Bounds are set once, when the drawable is first loaded, from the current
                    // size: centered horizontally and resting PADDING above the bottom. Example:
                    // width 200, height 200, PADDING 10 and an 80x80 drawable give bounds 60,110
                    // to 140,190.
                    int left = (getWidth() - mDiceAnimDrawable.getIntrinsicWidth()) / 2;
                    int top = getHeight() - PADDING - mDiceAnimDrawable.getIntrinsicHeight();
                    int right = left + mDiceAnimDrawable.getIntrinsicWidth();
                    int bottom = top + mDiceAnimDrawable.getIntrinsicHeight();
                    mDiceAnimDrawable.setBounds(left, top, right, bottom);
                }
            }
            mPlayDiceAnim = true;
            startSmokeAnim();

        } else {
            ToastUtils.showToastRes(R.string.show_play_dice_repeat_tips);
        }
    }

    private void resetStampState() {
        if (!mShowDiceNum) {
            if (mDiceNumDrawable == null) {
                mDiceNumDrawable = getResources().getDrawable(R.drawable.dice_num);
                if (mDiceNumDrawable != null) {
                    int left = (getWidth() - mDiceNumDrawable.getIntrinsicWidth()) / 2;
                    int top = getHeight() - PADDING - mDiceNumDrawable.getIntrinsicHeight();
                    int right = left + mDiceNumDrawable.getIntrinsicWidth();
                    int bottom = top + mDiceNumDrawable.getIntrinsicHeight();
                    mDiceNumDrawable.setBounds(left, top, right, bottom);
                }
            }            
            mShowDiceNum = true;
            // The number drawable's level is set to mDiceNum, and invalidate makes onDraw paint
            // it.
            mDiceNumDrawable.setLevel(mDiceNum);
            invalidate();

            DThread.postDelayed(DThread.RunnableThread.MainThread, new OwnerSeatInvalidateRunnable(this), 4300L);
        }
    }

    private void startSmokeAnim() {
        MainHandler.getInstance().postDelayed(1, mDiceAnimRunnable, 100L);
    }

    @KvoAnnotation(name="speaking", targetClass=JShowData.class, thread=1)
    public void setOwnerSpeakingStatus(KvoEvent ev) {
        if (mOnline) {
            // A missing value counts as 0 and stops the speaking animation; changes that arrive
            // while offline are ignored.
            if (ev.getValue(Integer.class, 0) == 0) {
                stopSpeakingAnim();
            } else {
                startSpeakingAnim();
            }
        }
    }

    @KvoAnnotation(name="starttime", targetClass=JGroupInfo.class, thread=1)
    public void onStartTimeChanged(KvoEvent ev) {
        // Start and stop time changes both land here, so the online flag is recomputed from
        // isShowing each time. Going live binds the owner's user info and stamp; going offline
        // unbinds them, restores the default seat image and clears the stamp.
        mOnline = mShowData.info.isShowing();
        if (mOnline) {
            mBinder.bind("userInfo", JUserInfo.info(mShowData.info.ownerid));
            mBinder.bind("stamp", JUserStamp.info(mShowData.info.ownerid));
        } else {
            mBinder.unbind("userInfo");
            mBinder.unbind("stamp");
            setImageURI(mIsPhotoMode ? RES_SEAT_OWNER_PHOTO : RES_SEAT_OWNER);
            setStamp(null);
        }
    }

    @KvoAnnotation(name="stoptime", targetClass=JGroupInfo.class, thread=1)
    public void onStopTimeChanged(KvoEvent ev) {
        onStartTimeChanged(ev);
    }

    @KvoAnnotation(name="logourl", targetClass=JUserInfo.class, thread=1)
    public void onLogoChanged(KvoEvent ev) {
        // Logo updates that arrive while offline are dropped so they don't replace the default
        // seat image.
        if (mOnline) {
            setImageURI(ev.getValue(String.class, ""));
        }
    }

    @KvoAnnotation(name="itemId", targetClass=JUserStamp.class, thread=1)
    public void setStampId(KvoEvent ev) {
        // A change to either the stamp id or its updated flag refreshes the stamp from the event's
        // source object.
        setStamp((JUserStamp) ev.source);
    }

    @KvoAnnotation(name="updated", targetClass=JUserStamp.class, thread=1)
    public void setUpdated(KvoEvent ev) {
        setStamp((JUserStamp) ev.source);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this a reattached view shows no dice and receives no updates until setShowData
        // runs again.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        EventBus.release(this);
        mPlayDiceAnim = false;
        mShowDiceNum = false;
    }

    // static accessors used by the listener classes of this class
    public static boolean isShowDiceNum(ShowOwnerSeatItem v) {
        return v.mShowDiceNum;
    }

    public static void setShowDiceNum(ShowOwnerSeatItem v, boolean value) {
        v.mShowDiceNum = value;
    }

    public static Drawable getDiceAnimDrawable(ShowOwnerSeatItem v) {
        return v.mDiceAnimDrawable;
    }

    public static void setPlayDiceAnim(ShowOwnerSeatItem v, boolean value) {
        v.mPlayDiceAnim = value;
    }

    public static void startDiceAnim(ShowOwnerSeatItem v) {
        v.startSmokeAnim();
    }
    public static void startDiceNumAnim(ShowOwnerSeatItem v) {
        v.resetStampState();
    }
}
