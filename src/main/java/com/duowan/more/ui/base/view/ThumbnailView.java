/*
 * Shows an image, swapping hosted image URIs for a thumbnail URI before AsyncImageView loads them.
 * setImageURI keeps the caller's URI, checks it against two fixed prefixes, and hands on either
 * getThumbnailUri's result or the URI unchanged. getOriginalUri gives back the URI as the caller
 * passed it.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.duowan.more.R;

import unnamed.CollectionUtils;
import unnamed.MediaUrls;

/**
 * An image view that loads a thumbnail variant for hosted image URIs.
 */
public class ThumbnailView extends AsyncImageView {

    /**
     * Caller's URI from the last setImageURI call, kept unrewritten; null before any call.
     */
    private String mOriginalUri = null;

    public ThumbnailView(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        applyStyledAttributes(attrs);
    }

    private void applyStyledAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Recycling returns the TypedArray for reuse; with null attributes it is never obtained.
        TypedArray attributes = getContext().obtainStyledAttributes(
                attrs, R.styleable.ThumbnailView);

        attributes.recycle();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageURI(String uri) {
        // Must be set first, since getThumbnailUri works from this field.
        mOriginalUri = uri;
        if (isHostedImageUri(mOriginalUri)) {
            super.setImageURI(getThumbnailUri());
        } else {
            super.setImageURI(mOriginalUri);
        }
    }

    /**
     * Empty or null input returns false, so such URIs go through unchanged.
     */
    private boolean isHostedImageUri(String uri) {
        return !TextUtils.isEmpty(uri)
                && (uri.startsWith("http://image.photohost.example/")
                    || uri.startsWith("http://mediastore"));
    }

    public String getOriginalUri() {
        return mOriginalUri;
    }

    /**
     * Local URIs, as judged by CollectionUtils, are kept; others get MediaUrls' image suffix.
     */
    protected String getThumbnailUri() {
        return CollectionUtils.isLocalUri(mOriginalUri) ? mOriginalUri :
                MediaUrls.applyImageSuffix(mOriginalUri);
    }
}
