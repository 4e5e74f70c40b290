package com.duowan.more.ui.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.duowan.more.ui.base.view.AsyncImageView;

/**
 * An AsyncImageView that can be zoomed and panned. The base matrix fits the bitmap into the view;
 * the user's zoom and pan are kept in a second matrix, whose scale is getScale() (1 = fitted).
 */
public class ScaledImageView extends AsyncImageView {

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private Bitmap mBitmap;

    public ScaledImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public ScaledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        resetImageBitmapResetBase();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mBitmap != null) {
            setBaseMatrix();
            setImageMatrix(getImageViewMatrix());
        }
    }

    /** Drops the user's zoom and pan and fits the bitmap again. */
    public void resetImageBitmapResetBase() {
        mSuppMatrix.reset();
        setBaseMatrix();
        setImageMatrix(getImageViewMatrix());
    }

    private void setBaseMatrix() {
        mBaseMatrix.reset();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (mBitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        float scale = Math.min(viewWidth / w, viewHeight / h);
        mBaseMatrix.postScale(scale, scale);
        mBaseMatrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
    }

    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    public int getRotateBitmapWidth() {
        return mBitmap == null ? 0 : mBitmap.getWidth();
    }

    public int getRotateBitmapHeight() {
        return mBitmap == null ? 0 : mBitmap.getHeight();
    }

    private float getValue(Matrix matrix, int which) {
        matrix.getValues(mValues);
        return mValues[which];
    }

    /** The user's zoom over the fitted size. */
    public float getScale() {
        return getValue(mSuppMatrix, Matrix.MSCALE_X);
    }

    /** The scale that fits the bitmap into the view. */
    public float baseZoom() {
        return getValue(mBaseMatrix, Matrix.MSCALE_X);
    }

    public float minZoom() {
        return 1F;
    }

    /** At least 3, and enough to show the bitmap at twice its own size. */
    public float maxZoom() {
        float base = baseZoom();
        return base > 0 ? Math.max(3F, 2F / base) : 3F;
    }

    public void zoomTo(float scale) {
        zoomTo(scale, getWidth() / 2F, getHeight() / 2F);
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        zoomToNoCenter(scale, centerX, centerY);
        center(true, true);
    }

    /** Moves the point to the middle, then zooms there. */
    public void zoomToPoint(float scale, float pointX, float pointY) {
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        panBy(cx - pointX, cy - pointY);
        zoomTo(scale, cx, cy);
    }

    public void zoomToNoCenter(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        mSuppMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
    }

    /** Sets the zoom without re-centring (used after an animated bounce). */
    public void zoomToNoCenterValue(float scale, float centerX, float centerY) {
        zoomToNoCenter(scale, centerX, centerY);
    }

    /** Animates the view's scale from fromScale to toScale around the point. */
    public void zoomToNoCenterWithAni(float fromScale, float toScale, float centerX, float centerY) {
        ScaleAnimation animation = new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.ABSOLUTE, centerX, Animation.ABSOLUTE, centerY);
        animation.setDuration(300);
        startAnimation(animation);
    }

    public void panBy(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /** Keeps the image on screen: centred along an axis where it is smaller than the view. */
    public void center(boolean horizontal, boolean vertical) {
        if (mBitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        float deltaX = 0;
        float deltaY = 0;
        if (vertical) {
            int viewHeight = getHeight();
            if (rect.height() < viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }
        if (horizontal) {
            int viewWidth = getWidth();
            if (rect.width() < viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        panBy(deltaX, deltaY);
    }

    public void onDestroy() {
        clear();
        mBitmap = null;
    }
}
