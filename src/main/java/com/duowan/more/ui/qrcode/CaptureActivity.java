/*
 * Runs the QR scanning screen: it sets up the camera manager and preview surface, opens the camera
 * once the surface reports its size, and creates a CaptureActivityHandler that getHandler exposes.
 * Decoded results arrive through handleDecode, which gives sound and vibration feedback and then
 * reports the text to the server and routes it through QrCodeResultHandler. The feedback sound and
 * the audio manager are set only through the static setters, so both must be set before the first
 * decode.
 */
package com.duowan.more.ui.qrcode;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.notification.SoundNotification;
import com.duowan.qrcode.zxing.android.view.ViewfinderView;
import com.google.zxing.Result;

import unnamed.AccountApi;
import unnamed.AppLogger;
import unnamed.CaptureBeepTask;
import unnamed.CaptureCamera;
import unnamed.StatTracker;
import unnamed.ToastUtils;
import unnamed.VibratorUtil;

public class CaptureActivity extends GActivity implements SurfaceHolder.Callback {
    private ViewfinderView mViewFinderView;
    private SurfaceView mSurfaceView;
    private CaptureActivityHandler mCaptureActivityHandler;
    private AudioManager mAudioManager;
    private SoundNotification.SoundResource mSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // The camera manager must be initialised here, because surfaceChanged and surfaceDestroyed
        // call CaptureCamera.get().
        CaptureCamera.init(this.getApplication());
        mViewFinderView = (ViewfinderView) findViewById(R.id.ca_viewfinder_view);
        mSurfaceView = (SurfaceView) findViewById(R.id.ca_preview_view);
        SurfaceHolder holder = mSurfaceView.getHolder();
        holder.addCallback(this);
        // Older Android versions require the push-buffers type on a camera preview surface.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        startCamera();
    }

    private void startCamera() {
        // This only posts a CaptureBeepTask to the main thread; the camera itself is opened later,
        // from surfaceChanged.
        DThread.post(DThread.RunnableThread.MainThread, new CaptureBeepTask(this));
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {
        playFeedback();
        AppLogger.logDebug(this, rawResult.toString());
        String content = rawResult.getText();
        // Blank or missing text shows a failure toast and is neither reported nor routed.
        if (content == null || content.trim().isEmpty()) {
            ToastUtils.showToastRes(R.string.scan_qrcode_failed);
        } else {
            // Every non-blank scan is reported to the server before it is routed locally.
            QrCodeResultHandler.reportWebScan(content);
            QrCodeResultHandler.handleResult(content, this);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "get_qrcode_result");
        }
    }

    private void openCamera() {
        try {
            // If opening throws, the error is only logged and the handler stays null, so
            // getHandler then returns null.
            CaptureCamera.get().open(mSurfaceView.getHolder());
            // surfaceChanged can fire more than once, and this check keeps one handler per surface
            // lifetime.
            if (mCaptureActivityHandler == null) {
                mCaptureActivityHandler = new CaptureActivityHandler(this, null, null);
            }
        } catch (Exception e) {
            AppLogger.logError(this, "init camera failed : " + e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The camera is opened here rather than in surfaceCreated, which is empty, and each size
        // change calls open again.
        openCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCaptureActivityHandler != null) {
            // The handler is stopped before the camera closes, and clearing it lets the next
            // surfaceChanged create a new one.
            mCaptureActivityHandler.quit();
            mCaptureActivityHandler = null;
        }
        CaptureCamera.get().close();
    }

    public ViewfinderView getViewfinderView() {
        return mViewFinderView;
    }

    public Handler getHandler() {
        return mCaptureActivityHandler;
    }

    public void drawViewfinder() {
        mViewFinderView.drawViewfinder();
    }

    private void playFeedback() {
        // The sound plays only in normal ringer mode, while the vibration happens in every mode,
        // and mAudioManager must already be set.
        if(mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            SoundNotification.playSound(mSound);
        }
        VibratorUtil.vibrateShort();
    }

    public static SoundNotification.SoundResource getSound(CaptureActivity owner) {
        return owner.mSound;
    }

    public static void setAudioManager(CaptureActivity owner, AudioManager value) {
        owner.mAudioManager = value;
    }

    public static void setSound(CaptureActivity owner, SoundNotification.SoundResource value) {
        owner.mSound = value;
    }
}
