/*
 * Builds one image browser page that holds exactly one child view, picked by type: a gif view
 * centred at its own size, or a ScaledImageView filling the page. Only one of the two fields is
 * ever set, so update and destroyItem pick the child by testing mImage for null.
 */
package com.duowan.more.ui.image.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.more.ui.image.GroupEffectGifView;

import unnamed.ImageItem;

/**
 * One page of the image browser: a zoomable image, or for a gif (type 1) an animated view.
 */
public class ImageBrowserItem extends RelativeLayout {

    private ScaledImageView mImage;
    private GroupEffectGifView mGif;

    private ImageBrowserItem(Context context, int type) {
        super(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Any type other than 1, such as 0 or 2, builds the zoomable image.
        if (type == 1) {
            mGif = new GroupEffectGifView(context);
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(mGif, params);
        } else {
            mImage = new ScaledImageView(context);
            addView(mImage, params);
        }
    }

    public static ImageBrowserItem create(Context context, int type) {
        return new ImageBrowserItem(context, type);
    }

    public void update(ImageItem item) {
        if (mImage != null) {
            mImage.setImageURI(item.path);
        } else {
            mGif.setImageURI(item.path);
        }
    }

    /** The zoomable image; null on a gif page. */
    public ScaledImageView getImageContent() {
        return mImage;
    }

    /**
     * Passes the destroy on to whichever child the page holds.
     */
    public void destroyItem() {
        if (mImage != null) {
            mImage.onDestroy();
        } else {
            mGif.onDestroy();
        }
    }
}
