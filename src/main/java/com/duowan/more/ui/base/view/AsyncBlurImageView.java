/*
 * Shows images blurred: a bitmap or resource given to the image setters is handed to a task posted
 * on the working thread, and setBlurBitmap posts a BlurApplyTask on the main thread.
 * applyBlurBitmap reaches the base class's setImageBitmap through showBitmap, so a bitmap being
 * shown does not go back through the overridden setter and get posted again. blur() scales the
 * source down, then runs a horizontal and then a vertical box-blur pass over its pixels.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;

import com.duowan.more.module.DThread;

import unnamed.BlurApplyTask;
import unnamed.BlurResourceLoadTask;
import unnamed.BlurUriLoadTask;

/**
 * An AsyncImageView that shows its image blurred. Blurring runs on the working thread; the blurred
 * bitmaps are cached by URI or resource.
 */
public class AsyncBlurImageView extends AsyncImageView {

    /**
     * Shared by all instances; LruCache counts each entry as one by default, so it holds up to
     * eight bitmaps.
     */
    private static final LruCache<String, Bitmap> sBlurCache = new LruCache<String, Bitmap>(8);

    private int mBlurRadius = 10;

    public AsyncBlurImageView(Context context) {
        super(context);
    }

    public AsyncBlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncBlurImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static LruCache<String, Bitmap> getBlurCache() {
        return sBlurCache;
    }

    /** Shows the blurred bitmap on the main thread. */
    public static void setBlurBitmap(AsyncBlurImageView view, Bitmap bitmap) {
        DThread.post(DThread.RunnableThread.MainThread, new BlurApplyTask(view, bitmap));
    }

    public static void applyBlurBitmap(AsyncBlurImageView view, Bitmap bitmap) {
        view.showBitmap(bitmap);
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Null clears the image at once, with no task posted.
        if (bm == null) {
            super.setImageBitmap(null);
            return;
        }
        DThread.post(DThread.RunnableThread.WorkingThread, new BlurUriLoadTask(this, bm));
    }

    @Override
    public void setImageResource(int resId) {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlurResourceLoadTask(this, resId));
    }

    private void showBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    /** A box blur of radius mBlurRadius (on a copy scaled down 4 times, to keep it quick). */
    public Bitmap blur(Bitmap source) {
        // The output is a quarter of the source size, at least 1x1, and the radius shrinks by the
        // same factor, to at least 1: a 400x300 source becomes 100x75, and the default radius 10
        // gives r 2, a 5-pixel window.
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pix = new int[w * h];
        small.getPixels(pix, 0, w, 0, 0, w, h);
        int r = Math.max(1, mBlurRadius / 4);
        blurPass(pix, w, h, r, true);
        blurPass(pix, w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pix, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * One pass of a separable box blur; each line is copied into a buffer first, so every average
     * reads values from before this pass.
     */
    private static void blurPass(int[] pix, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                line[i] = pix[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends and n counts only the pixels summed:
                // with r 2, i 0 averages pixels 0 to 2.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = line[k];
                    // The unsigned shift keeps alpha positive, since the top bit is set for opaque
                    // colours.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pix[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
