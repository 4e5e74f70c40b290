/*
 * Draws a voice message's waveform as bars mirrored above and below a horizontal centre line, with
 * a marker bitmap that moves across as playback advances. update() binds the message's play info
 * through mBinder. After that, onVolumes supplies the bar heights and onStateChanged starts,
 * pauses or stops the progress clock. While playing, each onDraw adds the elapsed uptime to
 * mDurationPlay and invalidates a thin strip at the marker, which schedules the next frame. The
 * played position is kept in the static sCache under "gid:version", so update() on another or
 * recycled view can restore it.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;

import java.util.HashMap;

import unnamed.AppContext;
import unnamed.AudioPlayerControl;
import unnamed.ChatMessage;
import unnamed.DensityUtil;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;

public class SoundTrackView extends ImageView {

    /**
     * Shared by every instance: key is the message's gid and version joined by ":", value is the
     * played milliseconds. It is written every playing frame and on each state change.
     */
    public static HashMap<String, Long> sCache = new HashMap<String, Long>();

    /**
     * One RectF reused for every bar. getUpperRect and getLowerRect overwrite it, so each result
     * must be drawn before the next call, as drawBar does.
     */
    private static RectF sRectF = new RectF();

    private Paint mPaintDeep, mPaintThin, mPaintNormal, mPaintSpecial;
    private Bitmap mLine;

    /**
     * mBaseY is the vertical centre and mWidth_per the pixel pitch of one bar (3dp). These
     * geometry fields are filled on the first onDraw.
     */
    private int mBaseY;
    private int mHeight;
    private float mWidth_per;
    private int mWidth;

    private KvoBinder mBinder = new KvoBinder(this);

    /** 总时长 */
    private long mDurationTotal = 5000;
    /** 播放进度时长 */
    private long mDurationPlay;
    private AudioPlayModuleData.AudioPlayInfo mInfo;
    private ChatMessage mMsg;
    private boolean mIsPlaying;
    /**
     * Uptime of the previous playing frame; 0 means the clock is not running, so the next frame
     * starts counting from then.
     */
    private long now;
    /**
     * Number of bars drawn; 100 until the first draw computes width divided by pitch.
     */
    private int mSize = 100;
    /**
     * Marker x in pixels, set by drawProgress and read by drawBar to choose played or unplayed
     * colours.
     */
    float mCurrent;

    private int[] mDatas;
    /**
     * Fraction of the scaled sample used as total bar height, split evenly above and below mBaseY.
     */
    private final float rate = 0.3f;

    /**
     * Width in pixels (2dp) of the strip invalidated to the right of the marker on each playing
     * frame.
     */
    final int lineUpdateDistanceY = DensityUtil.dip2px(getContext(), 2);

    public SoundTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public SoundTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SoundTrackView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Deep paints played upper halves, the centre line and the marker; special paints played lower
     * halves; normal and thin paint the unplayed halves. Colours are skipped in edit mode.
     */
    private void initPaints() {
        mIsPlaying = false;
        mLine = BitmapFactory.decodeResource(getResources(), R.drawable.line_sound_track);
        mPaintDeep = new Paint();
        mPaintThin = new Paint();
        mPaintNormal = new Paint();
        mPaintSpecial = new Paint();
        if (!isInEditMode()) {
            mPaintDeep.setColor(Color.parseColor("#c8ffffff"));
            mPaintNormal.setColor(Color.parseColor("#86ffffff"));
            mPaintThin.setColor(Color.parseColor("#28ffffff"));
            mPaintSpecial.setColor(Color.parseColor("#58ffffff"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is computed once, when mWidth is still 0. For example, a width of 300px with a
        // 9px pitch gives 33 bars.
        if (mWidth == 0) {
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
            mBaseY = mHeight / 2;
            mWidth_per = DensityUtil.dip2px(AppContext.context,3);
            mSize = (int)(mWidth / mWidth_per);
        }
        // drawProgress must run first because it sets mCurrent, which drawBars uses to split
        // played from unplayed bars.
        drawProgress(canvas);
        drawBars(canvas);
        canvas.drawLine(0, mBaseY, mWidth, mBaseY, mPaintDeep);
    }

    private void drawProgress(Canvas canvas) {
        if(now == 0){
            now = SystemClock.uptimeMillis();
        }
        if (mIsPlaying) {
            long new_now = SystemClock.uptimeMillis();
            // Adds the time since the last frame. On the first playing frame now was just set to
            // the current uptime, so the delta is 0.
            mDurationPlay += new_now - now;
            sCache.put(this.mMsg.gid + ":" + mMsg.version, mDurationPlay);
            now = new_now;
        } else {
            // Resetting now while paused keeps the paused time from being counted after playback
            // resumes.
            now = 0;
        }
        // 当前长度
        mCurrent = 0;
        if (mDurationTotal != 0) {
            // Long arithmetic, then integer division: 2500 ms played of 5000 ms on a 300px width
            // gives 150. The marker therefore moves in whole pixels.
            mCurrent = mDurationPlay * mWidth / mDurationTotal;
        }
        canvas.drawBitmap(mLine, mCurrent, 0, mPaintDeep);
        // Requesting a redraw here keeps frames coming while playing; the loop stops once
        // mDurationPlay exceeds mDurationTotal or playback stops.
        if (mIsPlaying && mDurationPlay <= mDurationTotal) {
            invalidate((int)mCurrent, 0, (int) mCurrent + lineUpdateDistanceY, mHeight);
        }
    }

    private void drawBars(Canvas canvas) {
        for (int i = 0; i < mSize; i++) {
            drawBar(i, canvas);
        }
    }

    private void drawBar(int i, Canvas canvas) {
        // A bar whose left edge lies before the marker counts as played.
        float left = i * mWidth_per;
        if (left < mCurrent) {
            canvas.drawRect(getUpperRect(i), mPaintDeep);
            canvas.drawRect(getLowerRect(i), mPaintSpecial);
        } else {
            canvas.drawRect(getUpperRect(i), mPaintNormal);
            canvas.drawRect(getLowerRect(i), mPaintThin);
        }

    }
    /**
     * Maps a bar index proportionally onto the samples. With 50 samples and 100 bars, bar i reads
     * sample i/2; with 200 samples it reads every second sample. The index stays below length
     * because i < mSize.
     */
    private int getDataAt(int i) {
        return mDatas[(mDatas.length * i) / mSize];
    }

    /**
     * Upper half rises from mBaseY by height*rate/2. With mHeight 100 and sample 200: height 200,
     * top 50 - 200*0.3/2 = 20. The bar covers 0.66 of the pitch, leaving a gap. It is an empty
     * rect when there are no samples.
     */
    private RectF getUpperRect(int i) {
        if (mDatas == null) {
            sRectF.set(0, 0, 0, 0);
            return sRectF;
        }
        int height_raw = getDataAt(i);
        float height = mHeight / 100f * height_raw;
        float top = mBaseY - height * rate / 2f;
        float left = i * mWidth_per;
        float right = (float) (i + 0.66) * mWidth_per;
        sRectF.set(left, top, right, mBaseY);
        return sRectF;
    }

    /**
     * Mirror of getUpperRect: the same extent measured downward from mBaseY.
     */
    private RectF getLowerRect(int i) {
        if (mDatas == null) {
            sRectF.set(0, 0, 0, 0);
            return sRectF;
        }

        int height_raw = getDataAt(i);
        float height = mHeight / 100f * height_raw;

        float top = mBaseY;
        float left = i * mWidth_per;
        float right = (float) (i + 0.66) * mWidth_per;
        float bottom = mBaseY + (height / 2f) * rate;
        sRectF.set(left, top, right, bottom);
        return sRectF;
    }

    /**
     * Restores cached progress for this message if any. The total length comes from voice.len
     * times 1000; without a voice part the previous total is kept (5000 by default). Binding under
     * "voice" makes the annotated callbacks below receive that info's changes.
     */
    public void update(ChatMessage msg) {
        this.mMsg = msg;
        Long duration = sCache.get(msg.gid + ":" + msg.version);
        if (duration != null) {
            mDurationPlay = duration;
        }
        mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(msg);
        if (msg.parsedMessage.getMessage().voice != null) {
            mDurationTotal = msg.parsedMessage.getMessage().voice.len * 1000;
        }
        mBinder.bind("voice", mInfo);
    }

    @KvoAnnotation(name = "volumns", targetClass = AudioPlayModuleData.AudioPlayInfo.class, mode = 1)
    public void onVolumes(KvoEvent e) {
        if (e.value != null) {
            byte[] bytes = (byte[]) e.value;
            mDatas = new int[bytes.length];
            int data = 0;
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                data = bytes[i] & 0xff;
                mDatas[i] = Math.max(5, data);
            }
            invalidate();
        } else {
            mDatas = null;
            invalidate();
        }

    }

    @KvoAnnotation(name = "playState", targetClass = AudioPlayModuleData.AudioPlayInfo.class, mode = 1)
    public void onStateChanged(KvoEvent e) {
        // A missing state falls back to AUDIO_PLAY_NONE and so takes the default branch.
        AudioPlayModuleData.AudioPlayState state = e.getValue(AudioPlayModuleData.AudioPlayState.class,
                AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_NONE);
        switch(state){
            case AUDIO_PLAY_START:
                mIsPlaying = true;
                int[] progress = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getPlaybackProgress();
                if(progress != null){
                    // Resumes from the player's position (the first value), when there is
                    // any.
                    mDurationPlay = progress[0];
                }
                // Stores the starting position at once so another view for the same message sees
                // it before the first frame.
                sCache.put(this.mMsg.gid + ":" + mMsg.version, mDurationPlay);
                invalidate();
                break;
            case AUDIO_PLAY_PAUSE:
                // mDurationPlay is kept, so a later start continues from here; drawProgress resets
                // the clock while not playing.
                mIsPlaying = false;
                invalidate();
                break;
            default:
                // The position is cached before it is reset to 0, so the cache still holds where
                // playback stopped.
                sCache.put(this.mMsg.gid + ":" + mMsg.version, mDurationPlay);
                mDurationPlay = 0;
                mIsPlaying = false;
                invalidate();
                break;
        }
    }
}
