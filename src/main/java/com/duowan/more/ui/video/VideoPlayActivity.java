/*
 * Plays one video, named by the "video_hash" intent extra, in a SurfaceView, showing a snapshot
 * and progress view until playback starts. When the surface is created it looks for a cached file
 * under the app's external cache video directory. If the file is there, playback is posted at
 * once; otherwise a download is requested and the "E_VideoDownloadCompleted" event later posts the
 * path. preparePlayer creates or resets the MediaPlayer, and playback starts only after both
 * onPrepared and a non-zero onVideoSizeChanged have arrived, in either order. onPause and
 * onDestroy release the player and clear the state flags.
 */
package com.duowan.more.ui.video;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.io.File;

import unnamed.AppLogger;
import unnamed.AppResourceHolder;
import unnamed.CountdownTicker;
import unnamed.EventBus;
import unnamed.ModuleScopes;
import unnamed.ProgressPlaybackTask;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.VideoDownloadCallback;
import unnamed.VideoPathSetter;
import unnamed.VideoPlayCompletionListener;
import unnamed.VideoPlayErrorListener;
import unnamed.VideoPlayProgressListener;

public class VideoPlayActivity extends GActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {
    private MediaPlayer mMediaPlayer;

    /**
     * These two flags gate startIfReady; resetState clears both before each prepare.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    /**
     * Set true once playback is prepared and false by resetState; other classes read and write it
     * through isCountTime and setCountTime.
     */
    private boolean mCountTime;

    private int mVideoWidth;
    private int mVideoHeight;

    private String mVideoHash;
    private AsyncImageView mSnapShotView;
    private TextView mPlayTime;
    private VideoPlayProgressView mProgress;
    private SurfaceHolder mSurfaceHolder;

    // 播放完时的调用
    private MediaPlayer.OnCompletionListener mCompletionListener = new VideoPlayCompletionListener(this);

    // 播放错误的监听器
    private MediaPlayer.OnErrorListener mErrorListener = new VideoPlayErrorListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountTime = false;
        setContentView(R.layout.activity_video_play);
        SurfaceView mSurfaceView = (SurfaceView) findViewById(R.id.avp_surface);
        mPlayTime = (TextView) findViewById(R.id.avp_time);
        mProgress = (VideoPlayProgressView) findViewById(R.id.avp_progress);
        mSnapShotView = (AsyncImageView) findViewById(R.id.avp_snapshot);

        mSnapShotView.setImageURI(getIntent().getStringExtra("video_snapshot_url"));

        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void registerEvents() {
        Tracer.acquire(this);
    }

    private void unregisterEvents() {
        Tracer.release(this);
    }

    /**
     * The request is keyed by mVideoHash, the same key onVideoDownloaded compares against.
     */
    private void downloadVideo(String videoName) {
        ModuleScopes.videoPlayScope.get(VideoDownloadCallback.class).download(mVideoHash, new VideoPlayProgressListener(this));
    }

    /**
     * Schedules one countdown tick on the main thread one second later, carrying the seconds left.
     */
    private void postTimeUpdate(int timeLest) {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new CountdownTicker(this, timeLest), 1000L);
    }

    @FwEventAnnotation(
        a = "E_VideoDownloadCompleted",
        c = 1
    )
    public void onVideoDownloaded(EventBus.Event2 event) {
        Object[] args = ((EventBus.Event2) null).getArgs(event);
        boolean success = (Boolean) args[0];
        String videoKey = (String) args[1];
        String path = (String) args[2];
        // Events for other videos are ignored. On success the path is handed over after one
        // second; on failure the user is told and the screen closes.
        if (videoKey.equals(mVideoHash)) {
            if (success) {
                DThread.postDelayed(DThread.RunnableThread.MainThread, new VideoPathSetter(this, path), 1000L);
            } else {
                ToastUtils.showToastRes(R.string.load_video_failed);
                finish();
            }
        }
    }

    @SuppressLint("NewApi")
    private void preparePlayer(String path) {
        // Flags are cleared first so that a size or prepared state from an earlier file cannot
        // start the new one early.
        resetState();
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                // A player that was used before must be reset before a new data source can be set.
                mMediaPlayer.reset();
            }
            // 设置播放的文件或url
            mMediaPlayer.setDataSource(path);
            // 设置预览
            mMediaPlayer.setDisplay(mSurfaceHolder);

            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.prepare();
        } catch (Exception e) {
            AppLogger.logException(this, e);
            ToastUtils.showToastRes(R.string.exception_video_play_failed);
            finish();
        }
    }

    // 视频大小改变刷新
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero dimensions are ignored; playback starts here only if onPrepared already ran.
        if (width != 0 && height != 0) {
            mIsVideoSizeKnown = true;
            mVideoWidth = width;
            mVideoHeight = height;
            if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
                startIfReady();
            }
        }
    }

    // 视频资源缓冲完毕
    @Override
    public void onPrepared(MediaPlayer mp) {
        mIsVideoReadyToBePlayed = true;
        // Starts only if the size is already known; otherwise onVideoSizeChanged starts it later.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startIfReady();
        }
        mCountTime = true;
        // 计算时间
        int time = Math.round(mp.getDuration() / 1000.0f);
        if (time < 0) {
            AppLogger.logError(this, "VideoPlay get Duration error : " + time);
            time = 0;
        }
        // 显示
        mPlayTime.setText(StringUtils.concat(time / 60 / 10, time / 60 % 10, ":", time % 60 / 10, time % 60 % 10));
        // The shown value already counts the current second, so the countdown starts one lower, at
        // 124.
        time -= 1;

        postTimeUpdate(time);

        mProgress.setVisibility(View.GONE);
        mSnapShotView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the player while the activity is in the background; resetState
        // keeps stale flags from starting a later player.
        releasePlayer();
        resetState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEvents();
        releasePlayer();
        resetState();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void resetState() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
        mCountTime = false;
    }

    private void startIfReady() {
        mSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        mMediaPlayer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mVideoHash = getIntent().getStringExtra("video_hash");
        String videoPath = StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/", AppResourceHolder.appDir, "/", AppResourceHolder.cacheDir, "/", "video", "/", mVideoHash);
        // Registered before any download is requested, so the completion event is not missed.
        registerEvents();
        if (new File(videoPath).exists()) {
            // A cached file is passed to a playback task posted 10 ms later, with a preLoaded
            // value of 0.01.
            postPlayback(0.01f, videoPath);
        } else {
            downloadVideo(mVideoHash);
        }
    }

    private void postPlayback(float preLoaded, String path) {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ProgressPlaybackTask(this, preLoaded, path), 10L);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public static TextView getPlayTime(VideoPlayActivity vpa) {
        return vpa.mPlayTime;
    }

    public static void scheduleTimeUpdate(VideoPlayActivity vpa, int time) {
        vpa.postTimeUpdate(time);
    }

    public static void startPlayback(VideoPlayActivity vpa, float preLoaded, String path) {
        vpa.postPlayback(preLoaded, path);
    }

    public static void playVideoFile(VideoPlayActivity vpa, String videoPath) {
        vpa.preparePlayer(videoPath);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setCountTime(VideoPlayActivity vpa, boolean bool) {
        return vpa.mCountTime = bool;
    }

    public static VideoPlayProgressView getProgress(VideoPlayActivity view) {
        return view.mProgress;
    }

    public static boolean isCountTime(VideoPlayActivity vpa) {
        return vpa.mCountTime;
    }
}
