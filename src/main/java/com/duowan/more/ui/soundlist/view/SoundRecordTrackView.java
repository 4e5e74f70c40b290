/*
 * Draws a scrolling bar waveform of microphone amplitude while recording or replaying. newSample
 * appends a sample holding the record module's current amplitude. starRecord and replay schedule
 * mFetchTask on the main thread after one tick interval, and static accessors expose the flags,
 * draw count and interval. Every onDraw advances mTurns by one: during the first 60 draws bars sit
 * in fixed slots from the left, after that the latest samples are drawn sliding from right to
 * left.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.more.module.DThread;

import java.util.ArrayList;

import unnamed.AudioRecordModule;
import unnamed.ModuleScopes;
import unnamed.SoundRecordTickRunnable;

public class SoundRecordTrackView extends ImageView {

    private final int SIZE_FOR_LINE = 60;
    private final long DRUATION_TOTAL = 5000l; // 持续采样5秒钟

    public ArrayList<Sample> mDatas;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int mTurns;
    private int mBaseY;
    private float mBeginX;
    private float mWidth_per;
    private long mDuration_per; //  in ms
    private long mBeginTime; // 开始时间
    private boolean mIsRecording = false;
    private boolean mIsPlaying;

    /**
     * One rectangle shared by all instances and overwritten by every compute call, so each result
     * must be drawn before the next compute.
     */
    private static RectF sRectF = new RectF();

    public SoundRecordTrackView(Context context) {
        super(context);
        mPaint = new Paint();
        mDatas = new ArrayList<Sample>();
        initDuration();
    }

    public SoundRecordTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mDatas = new ArrayList<Sample>();
        initDuration();
    }

    public SoundRecordTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mDatas = new ArrayList<Sample>();
        initDuration();
    }

    private void initDuration() {
        if (!isInEditMode()) {
            // 5000 / 60 is 83 ms in long division; in the layout editor it stays 0.
            mDuration_per = DRUATION_TOTAL / SIZE_FOR_LINE;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Sizes are read on the first draw, once the view is measured; a width of 600 gives 10 px
        // per bar, each bar 8 px wide with a 2 px gap.
        if (mWidth == 0) {
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
            mBaseY = mHeight / 2;
            mWidth_per = mWidth / (float)SIZE_FOR_LINE;
            mBeginX = 0;
            mPaint.setColor(Color.parseColor("#ffac5c"));
        }

        // After 60 draws each sample is placed by computeX; with mBeginX at 0, width 600 and
        // mTurns 100, sample 40 lands at 600 + (40 - 100) * 10 = 0 and sample 100 at the right
        // edge.
        if (mTurns > SIZE_FOR_LINE) {
            for (int i = mTurns - SIZE_FOR_LINE, size = mDatas.size(); i < size; i++) {
                canvas.drawRect(computeSampleRect(i), mPaint);
            }
        } else {
            // Before that, indices 60 down to 1 are drawn at fixed slots of index times bar width;
            // an index not yet recorded gets an empty rectangle.
            for (int i = 0; i < SIZE_FOR_LINE; i++) {
                canvas.drawRect(computeBlankRect(SIZE_FOR_LINE - i), mPaint);
            }
        }

        mTurns++;
    }

    private RectF computeSampleRect(int i) {
        // Amplitude is scaled so that 255 spans the full height and 51 one fifth of it, centred on
        // mBaseY.
        float heit = ((float)mHeight) / 255f;
        float h = heit * mDatas.get(i).amplitude;
        float top = mBaseY - (h / 2f);
        float left = computeX(i);
        sRectF.set((float)left, top, (float)(left + mWidth_per * 0.8), top + h);
        return sRectF;
    }

    private RectF computeBlankRect(int i) {
        if (i >= mDatas.size()) {
            sRectF.set(0, 0, 0, 0);
            return sRectF;
        }
        float heit = ((float)mHeight) / 255f;
        float h = heit * mDatas.get(i).amplitude;
        float top = mBaseY - (h / 2f);
        float left = mWidth_per * i;
        sRectF.set((float)left, top, (float)(left + mWidth_per * 0.8), top + h);
        return sRectF;
    }

    /**
     * 代表时间自带的采样
     */
    class Sample {
        public int amplitude;
        public long timestamp;

        public Sample() {
            // Time since starRecord, in uptime milliseconds.
            timestamp = SystemClock.uptimeMillis() - mBeginTime;
            amplitude = ModuleScopes.audioRecordScope.get(AudioRecordModule.class).getAmplitude();
            // Clamped to at least 10 so quiet moments still leave a visible bar.
            amplitude = Math.max(amplitude, 10);
        }
    }

    public Runnable mFetchTask = new SoundRecordTickRunnable(this);

    /**
     * Restarts the slot layout from mTurns 0 and schedules the tick task; samples are kept, so the
     * recorded waveform is shown again.
     */
    public void replay() {
        mTurns = 0;
        mIsPlaying = true;
        DThread.postDelayed(DThread.RunnableThread.MainThread, mFetchTask, mDuration_per);
    }

    /**
     * Only clears the flag; the scheduled task is not removed here.
     */
    public void stopPlay() {
        mIsPlaying = false;
    }

    /**
     * 根据波形应该在的index计算出其left
     */
    private float computeX(int i) {
        return mWidth - mBeginX + (i - mTurns) * mWidth_per;
    }

    public void starRecord() {
        // release must come first because it zeros mBeginTime and clears samples; the start time
        // set afterwards makes new samples count from this call.
        release();
        mBeginTime = SystemClock.uptimeMillis();
        mIsRecording = true;
        DThread.postDelayed(DThread.RunnableThread.MainThread, mFetchTask, mDuration_per);
    }

    public void stopRecord() {
        mIsRecording = false;
    }


    public void newSample() {
        mDatas.add(new Sample());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Clears samples, draw count, start time and both flags; also runs on detach.
     */
    public void release() {
        mDatas.clear();
        mTurns = 0;
        mBeginTime = 0;
        mIsRecording = false;
        mIsPlaying = false;
    }

    public static boolean isPlaying(SoundRecordTrackView owner) {
        return owner.mIsPlaying;
    }

    public static boolean isRecording(SoundRecordTrackView owner) {
        return owner.mIsRecording;
    }

    public static int getPlayTurn(SoundRecordTrackView owner) {
        return owner.mTurns;
    }

    public static long getDuration(SoundRecordTrackView owner) {
        return owner.mDuration_per;
    }
}
