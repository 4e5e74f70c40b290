/*
 * Shows one still image of a chat message inside the image browser. The constructor inflates a
 * layout, finds the scaled image view and a progress wheel, and attaches an
 * ImageBrowserLoadingListener to the image view. update then points the image view at a URL built
 * from the message, and destroyItem releases the image view.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ProgressWheel;
import com.duowan.more.ui.image.view.ScaledImageView;

import unnamed.MediaUrls;
import unnamed.ChatMessage;
import unnamed.ImageBrowserLoadingListener;

public class ShowImageBrowserImageItem extends ShowImageBrowserItem {
    private ScaledImageView mScaledImageView;
    private ProgressWheel mProgressWheel;

    public ShowImageBrowserImageItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_image_browser_image_item, this);
        mScaledImageView = (ScaledImageView) findViewById(R.id.vsibii_scaled_image);
        mProgressWheel = (ProgressWheel)findViewById(R.id.vsibii_progress);

        bindImageListener();
    }

    private void bindImageListener() {
        // The listener is handed this item, and the static getProgressWheel accessor below exposes
        // the wheel to it.
        mScaledImageView.setImageLoadingListener(new ImageBrowserLoadingListener(this));
    }

    @Override
    public void update(ChatMessage message) {
        final MessageDef.LocalMessage msg = message.parsedMessage.getMessage();
        // A message without an image leaves the view as it was. A deleted cached app clears the
        // view with an empty URI; otherwise the URL comes from the first hash only, so hashs needs
        // at least one entry.
        if (msg.img != null) {
            if (message.cachedApp != null && message.cachedApp.deleted) {
                mScaledImageView.setImageURI("");
            } else {
                mScaledImageView.setImageURI(MediaUrls.buildUrl(msg.img.hashs[0], msg.img.prefix));
            }
        }
    }

    @Override
    public ScaledImageView getImageContent() {
        return mScaledImageView;
    }

    @Override
    public void destroyItem() {
        mScaledImageView.onDestroy();
    }

    // static accessors used by the listener classes of this class
    public static ProgressWheel getProgressWheel(ShowImageBrowserImageItem v) {
        return v.mProgressWheel;
    }
}
