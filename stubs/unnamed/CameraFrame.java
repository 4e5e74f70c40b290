// Part of the stand-in for the product's QR camera library (com.duowan.qrcode.zxing.android):
// one camera frame's luminance plane (a byte per pixel, row by row) as a zxing LuminanceSource.
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class CameraFrame extends LuminanceSource {
    private final byte[] luminance;

    public CameraFrame(byte[] luminance, int width, int height) {
        super(width, height);
        this.luminance = luminance;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminance, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        return luminance;
    }

    /** The frame as a grey picture. */
    public Bitmap toBitmap() {
        int[] pixels = new int[getWidth() * getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | (luminance[i] & 0xFF) * 0x010101;
        }
        return Bitmap.createBitmap(pixels, getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    }
}
