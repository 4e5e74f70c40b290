package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import unnamed.AsyncResourceImageTask;
import unnamed.ProgressImageLoadingListener;
import unnamed.RoundedBitmapDisplayer;

/**
 * An ImageView that loads its image from a URI (http, file, content, assets, drawable) through the
 * image loader, or from a drawable resource, optionally rounded. The stub image shows while the
 * load runs (when asked) and the failure image when it fails.
 */
public class AsyncImageView extends ImageView {

    /** Rounded resource bitmaps, keyed by resource, display tag and scale type. */
    private static final LruCache<String, Bitmap> sRoundCache = new LruCache<String, Bitmap>(32);

    private String mUri;
    private int mPendingResource;
    private int mStubImage;
    private int mFailedImage;
    private boolean mDisplayStubImageInLoading;
    private BitmapFactory.Options mDecodeOptions;
    private BitmapDisplayer mDisplayer;
    private ImageLoadingListener mListener;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static LruCache<String, Bitmap> getRoundCache() {
        return sRoundCache;
    }

    /** Whether a resource load is still wanted: no URI or clear() came after it. */
    public static boolean isLoadValid(AsyncImageView view) {
        return view.mPendingResource != 0;
    }

    public static boolean isRoundEnabled(AsyncImageView view) {
        return view.mDisplayer instanceof RoundedBitmapDisplayer;
    }

    public static String getDisplayTag(AsyncImageView view) {
        return view.getWidth() + "x" + view.getHeight();
    }

    public static BitmapDisplayer getDisplayer(AsyncImageView view) {
        return view.mDisplayer;
    }

    public static void loadResource(AsyncImageView view, int resId) {
        view.mPendingResource = 0;
        view.setImageResource(resId);
    }

    /** The images shown while loading (if asked) and when the load fails. */
    /** With round on, loaded images are drawn rounded by the corner ratio of their shorter side. */
    public void setRoundImageParams(boolean round, float cornerRatio) {
        mDisplayer = round ? new RoundedBitmapDisplayer(cornerRatio, Integer.MAX_VALUE) : null;
    }

    public void setTempImages(int stubImage, int failedImage) {
        mStubImage = stubImage;
        mFailedImage = failedImage;
    }

    public void setDisplayStubImageInLoading(boolean display) {
        mDisplayStubImageInLoading = display;
    }

    public void setDecodeOptions(BitmapFactory.Options options) {
        mDecodeOptions = options;
    }

    public void setImageLoadingListener(ImageLoadingListener listener) {
        mListener = listener;
    }

    public String getImageUriString() {
        return mUri;
    }

    public void setImageURI(String uri) {
        mUri = uri;
        mPendingResource = 0;
        if (TextUtils.isEmpty(uri)) {
            ImageLoader.getInstance().cancelDisplayTask(this);
            if (mFailedImage != 0) {
                setImageResource(mFailedImage);
            } else {
                setImageDrawable(null);
            }
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc();
        if (mDisplayStubImageInLoading && mStubImage != 0) {
            builder.showStubImage(mStubImage);
        }
        if (mFailedImage != 0) {
            builder.showImageOnFail(mFailedImage).showImageForEmptyUri(mFailedImage);
        }
        if (mDecodeOptions != null) {
            builder.decodingOptions(mDecodeOptions);
        }
        if (mDisplayer != null) {
            builder.displayer(mDisplayer);
        }
        ImageLoader.getInstance().displayImage(uri, this, builder.build(), new Listener(this));
    }

    /** Shows a drawable resource, rounded like loaded images when rounding is on. */
    public void setImageResourceUri(int resId) {
        mUri = null;
        ImageLoader.getInstance().cancelDisplayTask(this);
        mPendingResource = resId;
        post(new AsyncResourceImageTask(this, resId));
    }

    /** Stops any load and drops the image. */
    public void clear() {
        mUri = null;
        mPendingResource = 0;
        ImageLoader.getInstance().cancelDisplayTask(this);
        setImageDrawable(null);
    }

    /** Passes load events to the view's listener, with progress for a listener that wants it. */
    private static class Listener implements ImageLoadingListener {

        private final AsyncImageView view;

        Listener(AsyncImageView view) {
            this.view = view;
        }

        private ProgressImageLoadingListener progressListener() {
            ImageLoadingListener l = view.mListener;
            return l instanceof ProgressImageLoadingListener && ((ProgressImageLoadingListener) l).careProgress()
                    ? (ProgressImageLoadingListener) l : null;
        }

        @Override
        public void onLoadingStarted(String imageUri, View v) {
            if (view.mListener != null) {
                view.mListener.onLoadingStarted(imageUri, v);
            }
            if (progressListener() != null) {
                progressListener().onLoadingProgressUpdate(0);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
            if (view.mListener != null) {
                view.mListener.onLoadingFailed(imageUri, v, failReason);
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
            if (progressListener() != null) {
                progressListener().onLoadingProgressUpdate(100);
            }
            if (view.mListener != null) {
                view.mListener.onLoadingComplete(imageUri, v, loadedImage);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View v) {
            if (view.mListener != null) {
                view.mListener.onLoadingCancelled(imageUri, v);
            }
        }
    }
}
