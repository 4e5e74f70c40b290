/*
 * One page of the photo pager: it inflates a layout holding an asynchronously loaded image and a
 * loading indicator, attaches a loading listener built with this item, and shows an image from its
 * URL.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.CachedUserImage;
import unnamed.PhotoLoadingListener;

public class PhotoShowPageItem extends RelativeLayout {
    private AsyncImageView mImage;
    private ImageView mLoadingImage;

    /**
     * Gives code that receives the item, rather than the view, access to the loading indicator.
     */
    public static ImageView getLoadingImage(PhotoShowPageItem item) {
        return item.mLoadingImage;
    }

    public PhotoShowPageItem(Context context) {
        super(context);
        init();
    }

    public PhotoShowPageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PhotoShowPageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoShowPageItem(Context context, View.OnClickListener clickListener) {
        super(context);
        init();
        // The pager's adapter uses this constructor, so every page shares one click listener.
        setOnClickListener(clickListener);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_photo_show_pager_item, this);
        mImage = (AsyncImageView) findViewById(R.id.vpspi_image);
        mLoadingImage = (ImageView) findViewById(R.id.vpspi_loading);
        // The listener is given this item, not the image view.
        mImage.setImageLoadingListener(new PhotoLoadingListener(this));
    }

    public void update(CachedUserImage item) {
        // Only the URL is read, and item must not be null.
        mImage.setImageURI(item.url);
    }

    public void destroy() {
    }
}
