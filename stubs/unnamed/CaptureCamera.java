// Stand-in for the camera manager of the product's QR camera library (com.duowan.qrcode.zxing.android).
// There is no camera here: the preview is the image file named by the system property stub.qrcode.image.
// open() reads it (and shows it on the preview surface); each requested preview frame is that image's
// luminance, delivered to the decoder after one frame interval, as a camera's one-shot preview callback does.
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CaptureCamera {
    private static final long FRAME_INTERVAL_MS = 100;
    private static CaptureCamera instance;

    private byte[] frame;
    private int frameWidth;
    private int frameHeight;

    public static void init(Application application) {
        if (instance == null) {
            instance = new CaptureCamera();
        }
    }

    public static CaptureCamera get() {
        return instance;
    }

    public void open(SurfaceHolder holder) throws IOException {
        String path = System.getProperty("stub.qrcode.image");
        if (path == null) {
            throw new IOException("no camera: set stub.qrcode.image to an image file");
        }
        Bitmap image;
        InputStream in = new FileInputStream(path);
        try {
            image = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (image == null) {
            throw new IOException("cannot read camera image " + path);
        }
        frameWidth = image.getWidth();
        frameHeight = image.getHeight();
        int[] pixels = new int[frameWidth * frameHeight];
        image.getPixels(pixels, 0, frameWidth, 0, 0, frameWidth, frameHeight);
        frame = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            frame[i] = (byte) ((Color.red(p) + 2 * Color.green(p) + Color.blue(p)) / 4);
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(image, null, holder.getSurfaceFrame(), null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void close() {
        frame = null;
    }

    /**
     * Sends the next frame to handler as message what: obj the luminance bytes, arg1 the width, arg2
     * the height. Nothing comes while the camera is closed.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (frame != null && handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(what, frameWidth, frameHeight, frame), FRAME_INTERVAL_MS);
        }
    }

    public CameraFrame buildSource(byte[] data, int width, int height) {
        return new CameraFrame(data, width, height);
    }
}
