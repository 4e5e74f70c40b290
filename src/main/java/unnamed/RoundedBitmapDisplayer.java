/*
 * Produces rounded-corner copies of bitmaps sized to an ImageView, both as a universal image
 * loader BitmapDisplayer and for callers of roundBitmap. roundBitmap picks source and target
 * rectangles from the view's padded size and scale type. drawRounded then paints a black rounded
 * rectangle and draws the bitmap over it with SRC_IN, so only pixels inside the rounded shape
 * remain. When the view has no width yet, the source bitmap is remembered through a weak reference
 * for getCachedBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import java.lang.ref.WeakReference;

/**
 * 圆化的逻辑:
 * CENTER_CROP时先取中间的正方形区域，然后按cornerRadius比例进行圆化
 */
public class RoundedBitmapDisplayer implements BitmapDisplayer {
    /**
     * Side limit for the square output, used only under CENTER_CROP when the view has no measured
     * size.
     */
    private int maxSize;
    /**
     * Fraction of the shorter output side used as the corner radius; e.g. 0.5 on a 100x100 output
     * gives 50 pixels, a full circle.
     */
    private float cornerRadius;
    /**
     * Held weakly so the remembered source can still be collected; getCachedBitmap then returns
     * null.
     */
    private WeakReference<Bitmap> cachedBitmap;


    public RoundedBitmapDisplayer(float cornerRadius, int maxSize) {
        this.cornerRadius = cornerRadius;
        this.maxSize = maxSize;
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap == null ? null : cachedBitmap.get();
    }

    public void clearCache() {
        if (cachedBitmap != null) {
            cachedBitmap.clear();
            cachedBitmap = null;
        }
    }

    @Override
    public Bitmap display(Bitmap bitmap, ImageView imageView) {
        // When rounding fails the view is left unchanged and null is returned.
        Bitmap destBitmap = roundBitmap(bitmap, imageView);
        if (destBitmap != null) {
            imageView.setImageBitmap(destBitmap);
        }
        return destBitmap;
    }

    public Bitmap roundBitmap(Bitmap bitmap, ImageView imageView) {
        // Null bitmaps and bitmaps with at most one byte per row give null, not an output bitmap.
        if (bitmap == null || bitmap.getRowBytes() <= 1) {
            return null;
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // A view not laid out yet reports width 0; its source is remembered so it can be fetched
        // later.
        if (width == 0) {
            cachedBitmap = new WeakReference<Bitmap>(bitmap);
        }
        int measuredWidth = width - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int measuredHeight = height - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        Rect destBound = new Rect(0, 0, originWidth, originHeight);
        // Without a positive padded width, the output takes the bitmap's own size.
        Rect viewBounds = measuredWidth > 0 ? new Rect(0, 0, measuredWidth, measuredHeight) : destBound;
        Rect srcBound = destBound;

        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            int min = Math.min(originWidth, originHeight);
            // Centers a square crop; e.g. a 200x100 bitmap gives min 100, left 50, top 0 and
            // source rectangle (50,0,150,100).
            int left = (originWidth - min) >> 1;
            int top = (originHeight - min) >> 1;

            // Identity check that is true only when viewBounds fell back to the bitmap bounds; the
            // output is then a square of min(min, maxSize).
            if (viewBounds == destBound) {
                int vwd = Math.min(min, maxSize);
                viewBounds = new Rect(0, 0, vwd, vwd);
            }

            srcBound = new Rect(left, top, originWidth - left, originHeight - top);
        }

        // Output size equals viewBounds; outside CENTER_CROP the whole bitmap is scaled into that
        // rectangle.
        return drawRounded(bitmap, (int) (cornerRadius * Math.min(viewBounds.width(), viewBounds.height())), srcBound,
                viewBounds, viewBounds.width(), viewBounds.height());
    }

    private static Bitmap drawRounded(Bitmap bitmap, int roundPixels, Rect srcBound, Rect viewBounds, int width, int height) {
        Bitmap output = null;
        try {
            // ARGB_8888 keeps an alpha channel, so the corners outside the rounded shape stay
            // transparent.
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            return output;
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (Exception e1) {
                e.printStackTrace();
                return output;
            } catch (OutOfMemoryError e1) {
                return output;
            }
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        RectF rect = new RectF(viewBounds);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF000000);
        canvas.drawRoundRect(rect, roundPixels, roundPixels, paint);
        // SRC_IN keeps bitmap pixels only where the black rounded rectangle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcBound, rect, paint);
        return output;
    }
}
