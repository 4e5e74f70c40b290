/*
 * Runs a camera recording screen whose views are all built in code: a full-screen preview surface,
 * a time label at the top, and a bottom bar holding cancel, the record button and a confirm label
 * that starts hidden. The preview surface's callback opens the camera once the surface exists.
 * When the surface is destroyed, the callback stops any recording and then releases the camera.
 * startRecord unlocks the camera, hands it to a MediaRecorder and writes an .mp4 under
 * VideoConstants.VIDEO_FILE_ROOT_PATH. stopRecord, also called from onPause, keeps that path as
 * the finished file and shows confirm, while failures go through handleRecordError, which drops
 * the partial file and resets the button.
 */
package com.duowan.more.ui.video;

import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;

import java.io.File;

import unnamed.RecordCancelListener;
import unnamed.RecordClickListener;
import unnamed.RecordConfirmListener;
import unnamed.RecordErrorListener;
import unnamed.RecordInfoListener;
import unnamed.RecordTimerTask;
import unnamed.RecordToggleListener;
import unnamed.ToastUtils;
import unnamed.VideoConstants;

/**
 * The video recording screen that ChatInput opens for PS_VIDEO_TAKE: the camera preview, the
 * record button with the time recorded, cancel and confirm. Confirm hands the file's path back
 * under "video_record_file_path"; cancel, or confirm with no file, answers RESULT_CANCELED.
 */
public class VideoRecordActivity extends GActivity {

    /** A recording stops by itself after this long, in ms. */
    private static final int MAX_DURATION = 15000;

    private SurfaceView mPreview;
    private ImageView mRecordButton;
    private TextView mRecordTime;
    private View mConfirm;
    /**
     * Null until the surface callback opens it, and null again after releaseCamera or a failed
     * open; every use checks for null first.
     */
    private Camera mCamera;
    /**
     * Non-null from startRecord until releaseRecorder; stopRecord treats null as nothing being
     * recorded.
     */
    private MediaRecorder mRecorder;
    /**
     * Set by stopRecord when the recorder stops cleanly, and cleared by the next startRecord that
     * actually starts.
     */
    private String mVideoFilePath;
    /** The file the recording under way writes. */
    private String mPendingPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mPreview = new SurfaceView(this);
        root.addView(mPreview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecordTime = new TextView(this);
        mRecordTime.setTextColor(Color.WHITE);
        mRecordTime.setText("00:00");
        root.addView(mRecordTime, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(this);
        cancel.setTextColor(Color.WHITE);
        cancel.setText(R.string.cancel);
        // Cancel and confirm both get width 0 with weight 1, so they split the width left over by
        // the record button equally and the button ends up centered.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mRecordButton = new ImageView(this);
        mRecordButton.setImageResource(R.drawable.selector_video_record_start);
        bar.addView(mRecordButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = new TextView(this);
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.RIGHT);
        confirm.setText(R.string.confirm);
        // Invisible rather than gone, so the bar keeps its layout; stopRecord shows it only when a
        // file was kept.
        confirm.setVisibility(View.INVISIBLE);
        mConfirm = confirm;
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        mPreview.setOnClickListener(new RecordClickListener(this));
        mRecordButton.setOnClickListener(new RecordToggleListener(this));
        cancel.setOnClickListener(new RecordCancelListener(this));
        confirm.setOnClickListener(new RecordConfirmListener(this));
        mPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The recorder is stopped before the camera is released, because releaseRecorder
                // relocks mCamera and needs it still open.
                stopRecord();
                releaseCamera();
            }
        });
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none, hence the null check.
            mCamera = Camera.open();
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (Exception e) {
            // Any failure, including setPreviewDisplay throwing, releases whatever was opened so
            // that mCamera ends up null.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public ImageView getRecordButton() {
        return mRecordButton;
    }

    public TextView getRecordTime() {
        return mRecordTime;
    }

    /** The file of the last finished recording, or null. */
    public String getVideoFilePath() {
        return mVideoFilePath;
    }

    /** A tap on the preview focuses the camera. */
    public void onRecordViewClick() {
        if (mCamera != null) {
            try {
                // Passing a null callback starts focusing without waiting for the result.
                mCamera.autoFocus(null);
            } catch (RuntimeException e) {
                // the camera can't focus: the tap does nothing
            }
        }
    }

    /** Shows seconds as mm:ss now (0) or a second from now. */
    public void scheduleTimeUpdate(int seconds) {
        // startRecord passes 0 so the label updates at once; any other count is shown after a
        // one-second delay, posted on the label's own handler.
        mRecordTime.postDelayed(new RecordTimerTask(this, seconds), seconds == 0 ? 0 : 1000);
    }

    public void startRecord() {
        // Creates the folder if needed; when the folder already exists, mkdirs just returns false,
        // and that result is ignored.
        new File(VideoConstants.VIDEO_FILE_ROOT_PATH).mkdirs();
        // The file name is the current time in milliseconds with .mp4 appended.
        String path = new File(VideoConstants.VIDEO_FILE_ROOT_PATH, System.currentTimeMillis() + ".mp4").getPath();
        mRecorder = new MediaRecorder();
        mRecorder.setOnErrorListener(new RecordErrorListener(this));
        mRecorder.setOnInfoListener(new RecordInfoListener(this));
        try {
            if (mCamera != null) {
                // The camera must be unlocked before MediaRecorder.setCamera so the recorder can
                // use it; releaseRecorder locks it again afterwards.
                mCamera.unlock();
                mRecorder.setCamera(mCamera);
            }
            // MediaRecorder requires this order: sources, then output format, then encoders, with
            // every setting before prepare and start; a call out of order throws
            // IllegalStateException, which lands in the catch below.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // At 15000 ms the recorder stops on its own and reports this through the info listener
            // set above.
            mRecorder.setMaxDuration(MAX_DURATION);
            mRecorder.setOutputFile(path);
            mRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // The path is stored even on failure so that handleRecordError can delete anything
            // prepare or start left on disk.
            mPendingPath = path;
            handleRecordError();
            return;
        }
        // Only a recording that actually started clears the previous result, hides confirm and
        // marks the button selected; the timer then starts from 0 seconds.
        mVideoFilePath = null;
        mPendingPath = path;
        mConfirm.setVisibility(View.INVISIBLE);
        mRecordButton.setSelected(true);
        scheduleTimeUpdate(0);
    }

    public void stopRecord() {
        // Both onPause and the surface's destruction call this method, so the second call finds
        // mRecorder null and returns.
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
            // A clean stop makes the pending file the result, so confirm becomes visible below; if
            // stop throws, mVideoFilePath stays null from startRecord and confirm stays hidden.
            mVideoFilePath = mPendingPath;
        } catch (RuntimeException e) {
            // stopped before any frame was written: no file
            new File(mPendingPath).delete();
        }
        releaseRecorder();
        mRecordButton.setSelected(false);
        mConfirm.setVisibility(mVideoFilePath != null ? View.VISIBLE : View.INVISIBLE);
    }

    /** The recorder failed: what it wrote is dropped and the screen is ready to record again. */
    public void handleRecordError() {
        // This also relocks the camera, so the preview stays usable for another try.
        releaseRecorder();
        // Null before any recording was attempted, or after an earlier error already deleted the
        // file.
        if (mPendingPath != null) {
            new File(mPendingPath).delete();
            mPendingPath = null;
        }
        mRecordButton.setSelected(false);
        ToastUtils.showToastRes(R.string.record_error_tips);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            // reset returns the recorder to its idle state before release frees it; the camera
            // relock below runs either way.
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                // Takes the camera back from the recorder so that preview and autofocus keep
                // working.
                mCamera.lock();
            } catch (RuntimeException e) {
                // the camera was not unlocked
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends any recording, so the file is finished and the recorder freed.
        stopRecord();
    }
}
