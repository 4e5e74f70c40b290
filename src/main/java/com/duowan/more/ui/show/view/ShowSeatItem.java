/*
 * Draws one seat avatar: the base thumbnail, then an optional gift-stamp arc with a label, a smoke
 * animation frame and a thin circle in photo mode, each switched by its own flag that onDraw
 * checks. setStamp is the entry point for stamp data. It decides whether a stamp is shown, starts
 * the smoke effect when a known stamp changes, and styles the arc from the gift info. A speaking
 * animation runs as the view background and is stopped on its own after a delay. Static accessors
 * give outside runnables the smoke drawable, the smoke flag and a way to reschedule.
 */
package com.duowan.more.ui.show.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JUserStamp;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.MainHandler;
import unnamed.SeatItemRunnable;
import unnamed.SeatLevelRunnable;
import unnamed.TimeUtil;

public class ShowSeatItem extends ThumbnailView {

    private static final int ANIM_SPEAKING = R.anim.show_user_speaking_anim;

    /**
     * Inset on every side. The stamp arc, the smoke bounds and the text position are all measured
     * from this inset.
     */
    protected static final int PADDING = DensityUtil.dip2px(AppContext.context, 4.5f);
    /**
     * Whole seat width in pixels. Minus two paddings this gives the square that holds the stamp
     * arc.
     */
    protected static final int WIDTH = DensityUtil.dip2px(AppContext.context, 48);

    private static final float TEXT_SIZE_9SP = DensityUtil.spToPx(AppContext.context, 9);
    private static final float TEXT_SIZE_8SP = DensityUtil.spToPx(AppContext.context, 8);

    // 进度条 长度
    private static final int STAMP_RADIUS = WIDTH - PADDING * 2;
    // 进度条 起始角度
    private static final int START_ARC = (int) (180.0 * Math.asin(1.0f / 3.0f) / Math.PI);
    // 圆圈的半径
    private static final int CIRCLE_RADIUS = DensityUtil.dip2px(AppContext.context, 19.5f);

    /**
     * View-owned handler that times out the speaking animation. stopSpeakingAnim removes the
     * pending runnable from it.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new SeatItemRunnable(this);

    private AnimationDrawable mSpeakingAnim;

    private Paint mStampColorPaint;
    private TextPaint mStampTextPaint;
    private Paint mCirclePaint;

    private int mCurrentStampItemId;
    private long mCurrentStampUpdated;
    private boolean mDrawStamp;
    private boolean mPlaySmokeAnim;
    private Drawable mSmokeDrawable;

    /**
     * Drives the smoke frames. scheduleSmokeAnim posts it again every 80 ms while the smoke flag
     * is set.
     */
    private Runnable mSmokeAnimRunnable = new SeatLevelRunnable(this);

    // 当前进度条上的提示文字
    private String mStampText;
    /**
     * Read in onDraw. mCirclePaint is only created by setPhotoMode, so this flag should be turned
     * on through that method.
     */
    protected boolean mIsPhotoMode;

    public ShowSeatItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ShowSeatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowSeatItem(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setPadding(PADDING, PADDING, PADDING, PADDING);
        // Clears the stamp ids to -1 so the first real stamp is treated as new and plays no smoke.
        resetStampState();

        mStampColorPaint = new Paint();
        mStampColorPaint.setAntiAlias(true);
        mStampColorPaint.setStyle(Style.FILL);

        mStampTextPaint = new TextPaint();
        mStampTextPaint.setAntiAlias(true);
        mStampTextPaint.setColor(Color.WHITE);
        mStampTextPaint.setTextAlign(Align.CENTER);
    }

    /**
     * Draw order is avatar, stamp, smoke, then circle, so each later layer paints over the earlier
     * ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawStamp) {
            drawStamp(canvas);
        }
        if (mPlaySmokeAnim) {
            drawSmoke(canvas);
        }
        if(mIsPhotoMode) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, CIRCLE_RADIUS, mCirclePaint);
        }
    }

    /**
     * Uses setBackground on API 16 and above and the older setBackgroundDrawable below it; both
     * are given the cached speaking animation.
     */
    @SuppressLint("NewApi")
    private void setBG(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(mSpeakingAnim);
        } else {
            setBackgroundDrawable(mSpeakingAnim);
        }
    }

    /**
     * Loads the animation drawable once and reuses it. Every start posts a stop after 4 minutes
     * (240000 ms).
     */
    protected void startSpeakingAnim() {
        if (mSpeakingAnim == null) {
            mSpeakingAnim = (AnimationDrawable) getResources().getDrawable(ANIM_SPEAKING);
        }
        if (mSpeakingAnim != null) {
            setBG(mSpeakingAnim);
            mSpeakingAnim.start();
            mHandler.postDelayed(mRunnable, 4 * 60 * 1000);
        }
    }

    public void stopSpeakingAnim() {
        if (mSpeakingAnim != null) {
            // Resets the drawable to its first frame before stopping, so the next start begins
            // cleanly. Clearing the background resource removes it from the view.
            mSpeakingAnim.setVisible(true, true);
            mSpeakingAnim.stop();
            setBackgroundResource(0);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /**
     * Arc square spans PADDING to WIDTH - PADDING on both axes, the same area as the padded
     * avatar.
     */
    private void drawStamp(Canvas canvas) {
        RectF rect = new RectF(PADDING, PADDING, PADDING + WIDTH - 2
                * PADDING, PADDING + WIDTH - 2 * PADDING);
        // Android angles run clockwise from 3 o'clock. START_ARC = asin(1/3) in degrees, cast to
        // 19, so the sweep is 142 degrees, from 19 to 161: a band along the bottom.
        canvas.drawArc(rect, START_ARC, 180 - START_ARC * 2, false, mStampColorPaint);

        float textHeight = -mStampTextPaint.getFontMetrics().ascent
                - mStampTextPaint.getFontMetrics().descent;
        String text = mStampText == null ? "" : mStampText;
        float x = rect.centerX();
        // The rect's bottom third starts at centerY * 4/3. The text baseline is centred vertically
        // in that third, then raised 6 px.
        float y = rect.centerY() * 4.0f / 3 + ((rect.height() / 3) - textHeight) / 2 + textHeight
                - 6;
        canvas.drawText(text, x, y, mStampTextPaint);
    }

    private void drawSmoke(Canvas canvas) {
        mSmokeDrawable.draw(canvas);
    }

    private void applyGiftInfo(JGiftInfo info) {
        JGiftInfo giftInfo = info;
        mStampText = giftInfo.name;
        // Colour indexes past the table fall back to entry 0.
        if (giftInfo.color < JGiftInfo.Gift_Stamp_Color.length) {
            mStampColorPaint.setColor(JGiftInfo.Gift_Stamp_Color[giftInfo.color]);
        } else {
            mStampColorPaint.setColor(JGiftInfo.Gift_Stamp_Color[0]);
        }
        // Names of 3 or more characters use the 8sp size so they fit the short arc; shorter names
        // use 9sp.
        if (mStampText != null && mStampText.length() >= 3) {
            mStampTextPaint.setTextSize(TEXT_SIZE_8SP);
        } else {
            mStampTextPaint.setTextSize(TEXT_SIZE_9SP);
        }
        invalidate();
    }

    private void resetStampState() {
        mCurrentStampItemId = -1;
        mCurrentStampUpdated = -1;
        mDrawStamp = false;
        mPlaySmokeAnim = false;
    }

    private void startSmokeAnim() {
        // Repeat calls while smoke is playing do nothing, so only one runnable chain runs at a
        // time.
        if (!mPlaySmokeAnim) {
            mPlaySmokeAnim = true;
            if (mSmokeDrawable == null) {
                mSmokeDrawable = getResources().getDrawable(R.drawable.stamp_change_smoke_anim);
                if (mSmokeDrawable != null) {
                    // Bounds are set once, from the view size at the first run. The frame is
                    // centred horizontally and sits just above the bottom padding.
                    int x = (getWidth() - mSmokeDrawable.getIntrinsicWidth()) / 2;
                    int y = getHeight() - PADDING - mSmokeDrawable.getIntrinsicHeight();
                    int width = mSmokeDrawable.getIntrinsicWidth();
                    int height = mSmokeDrawable.getIntrinsicHeight();
                    mSmokeDrawable.setBounds(x, y, x + width, y + height);
                }
            }
            scheduleSmokeAnim();
        }
    }

    private void scheduleSmokeAnim() {
        MainHandler.getInstance().postDelayed(1, mSmokeAnimRunnable, 80);
    }

    protected void setStamp(JUserStamp stampData) {
        JUserStamp stamp = stampData;
        // A missing stamp, or one with a zero item id or zero timestamp, clears all stamp state
        // and redraws without arc or smoke.
        if (stamp == null || stamp.itemId == 0 || stamp.updated == 0) {
            resetStampState();
            invalidate();
            return;
        }
        // Smoke plays only when a stamp was already known and its updated time differs. Example:
        // ids -1 then (5, t1) plays no smoke; (5, t1) then (5, t2) plays smoke.
        if (mCurrentStampItemId == -1 || mCurrentStampUpdated == stamp.updated) {
            // nothing
        } else {
            startSmokeAnim();
        }
        mCurrentStampItemId = stamp.itemId;
        mCurrentStampUpdated = stamp.updated;
        JGiftInfo stampInfo = JGiftInfo.info(stamp.itemId);
        // Stamps older than the gift's lastSeconds are hidden, but their ids are still stored, so
        // a later update still triggers smoke.
        if (TimeUtil.currentSeconds() - stamp.updated > stampInfo.lastSeconds) {
            // 超时了，不显示
            mDrawStamp = false;
            invalidate();
        } else {
            mDrawStamp = true;
            applyGiftInfo(stampInfo);
        }
    }

    protected void setPhotoMode(boolean isPhotoMode) {
        mIsPhotoMode = isPhotoMode;
        // Creates the 0.5dp white stroke paint once, on the first switch into photo mode.
        if(mIsPhotoMode && mCirclePaint == null) {
            mCirclePaint = new Paint();
            mCirclePaint.setAntiAlias(true);
            mCirclePaint.setColor(Color.WHITE);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            mCirclePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));
        }
    }

    // static accessors used by the listener classes of this class
    public static Drawable getSmokeDrawable(ShowSeatItem v) {
        // Gives outside runnables the smoke drawable; it is null until startSmokeAnim has loaded
        // it.
        return v.mSmokeDrawable;
    }

    public static void setPlaySmokeAnim(ShowSeatItem v, boolean value) {
        // Clearing this flag stops both the drawSmoke call and further rescheduling from
        // startSmokeAnim.
        v.mPlaySmokeAnim = value;
    }

    public static void postSmokeAnim(ShowSeatItem v) {
        // Posts the smoke runnable again after 80 ms on the shared main handler.
        v.scheduleSmokeAnim();
    }
}
