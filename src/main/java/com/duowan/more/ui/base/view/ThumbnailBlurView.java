/*
 * Shows a blurred image, swapping hosted image URIs for a thumbnail URI before AsyncBlurImageView
 * loads them. setImageURI records the caller's URI, tests it against two fixed prefixes, and
 * passes on either getThumbnailUri's result or the URI as given. getOriginalUri returns the URI
 * the caller passed, not the rewritten one.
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
 * A blurred image view that loads a thumbnail variant for hosted image URIs.
 */
public class ThumbnailBlurView extends AsyncBlurImageView {

    /**
     * Last URI given to setImageURI, before any rewrite; null until the first call.
     */
    private String mOriginalUri = null;

    public ThumbnailBlurView(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public ThumbnailBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public ThumbnailBlurView(Context context, AttributeSet attrs, int defStyle) {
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
        // A TypedArray must be recycled after use; the one-argument constructor passes null and
        // skips this.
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
        // Stored before the check because getThumbnailUri reads this field, not the argument.
        mOriginalUri = uri;
        if (isHostedImageUri(mOriginalUri)) {
            super.setImageURI(getThumbnailUri());
        } else {
            super.setImageURI(mOriginalUri);
        }
    }

    /**
     * Null or empty URIs fail here and are loaded unchanged.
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
     * A URI that CollectionUtils reports as local comes back as is; any other gets the suffix from
     * MediaUrls.
     */
    protected String getThumbnailUri() {
        return CollectionUtils.isLocalUri(mOriginalUri) ? mOriginalUri :
                MediaUrls.applyImageSuffix(mOriginalUri);
    }
}
