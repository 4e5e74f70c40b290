package com.duowan.more.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.duowan.more.R;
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
 * image loader, or from a drawable resource, rounded when the layout asks for it. The stub image
 * shows while the load runs (when asked) and the failure image when it fails.
 */
public class AsyncImageView extends ImageView {

    /** Rounded resource bitmaps, keyed by resource, display tag and scale type. */
    private static final LruCache<String, Bitmap> sRoundCache = new LruCache<String, Bitmap>(32);

    /** The size of a rounded image while the view's size is not known yet. */
    private static final int ROUND_MAX_SIZE = 480;

    private String mUri;
    private int mPendingResource;
    private int mStubImage;
    private int mFailedImage;
    private boolean mDisplayStubImageInLoading;
    private boolean mCacheOnDisc = true;
    private BitmapFactory.Options mDecodeOptions;
    private BitmapDisplayer mDisplayer;
    private ImageLoadingListener mListener;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // styleable indices: 0 stub image, 1 failed image, 2 corner radius in percent of the
        // shorter side, 3 round, 4 cache on disc, 5 stub image while loading
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ThumbnailView);
        mStubImage = ta.getResourceId(0, 0);
        mFailedImage = ta.getResourceId(1, 0);
        if (ta.getBoolean(3, false)) {
            mDisplayer = new RoundedBitmapDisplayer(ta.getInt(2, 50) / 100F, ROUND_MAX_SIZE);
        }
        mCacheOnDisc = ta.getBoolean(4, true);
        mDisplayStubImageInLoading = ta.getBoolean(5, false);
        ta.recycle();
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

    /** Rounds the images, with corners of cornerRadius times the shorter side; or stops rounding. */
    public void setRoundImageParams(boolean round, float cornerRadius) {
        mDisplayer = round ? new RoundedBitmapDisplayer(cornerRadius, ROUND_MAX_SIZE) : null;
    }

    /** The images shown while loading (if asked) and when the load fails. */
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

    /** The URI or path as given to setImageURI. */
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
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().cacheInMemory();
        if (mCacheOnDisc) {
            builder.cacheOnDisc();
        }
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
        // a bare file path (an image picked from the device) is loaded as a file URI
        String loadUri = uri.startsWith("/") ? "file://" + uri : uri;
        ImageLoader.getInstance().displayImage(loadUri, this, builder.build(), new Listener(this));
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
