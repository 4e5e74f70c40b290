package com.duowan.more.ui.qrcode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.duowan.more.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.Vector;

import unnamed.CaptureCamera;
import unnamed.CaptureDecodeThread;

/**
 * Runs the scan on the main thread: asks the camera for a frame for the decode thread, hands a
 * decoded code to the activity, and asks for the next frame after a frame without one.
 */
public final class CaptureActivityHandler extends Handler {
    private final CaptureActivity activity;
    private final CaptureDecodeThread decodeThread;
    private boolean decoding;

    public CaptureActivityHandler(final CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new CaptureDecodeThread(activity, decodeFormats, characterSet, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                activity.getViewfinderView().addPossibleResultPoint(point);
            }
        });
        decodeThread.start();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            decoding = false;
            Bitmap barcode = message.getData().getParcelable("barcode_bitmap");
            activity.handleDecode((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            CaptureCamera.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the decode thread and drops the results still queued.
     */
    public void quit() {
        decoding = false;
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (!decoding) {
            decoding = true;
            CaptureCamera.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            activity.drawViewfinder();
        }
    }
}
