/*
 * Shows a video message in the image browser as a still thumbnail. The constructor inflates the
 * video layout, finds the scaled image view and progress wheel, and attaches a
 * VideoBrowserLoadingListener. update loads the thumbnail URL and destroyItem releases the image
 * view; the class mirrors the image item but reads msg.video instead of msg.img.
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
import unnamed.VideoBrowserLoadingListener;

public class ShowImageBrowserVideoItem extends ShowImageBrowserItem {
    private ScaledImageView mScaledImageView;
    private ProgressWheel mProgressWheel;

    public ShowImageBrowserVideoItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_image_browser_video_item, this);
        mScaledImageView = (ScaledImageView) findViewById(R.id.vsibvi_scaled_image);
        mProgressWheel = (ProgressWheel)findViewById(R.id.vsibvi_progress);

        bindImageListener();
    }

    private void bindImageListener() {
        mScaledImageView.setImageLoadingListener(new VideoBrowserLoadingListener(this));
    }

    @Override
    public void update(ChatMessage message) {
        final MessageDef.LocalMessage msg = message.parsedMessage.getMessage();
        // Nothing changes when the message has no video. A deleted cached app clears the view with
        // an empty URI; otherwise the whole hash list and the prefix go to MediaUrls to build the
        // default thumbnail URL.
        if (msg.video != null) {
            if (message.cachedApp != null && message.cachedApp.deleted) {
                mScaledImageView.setImageURI("");
            } else {
                mScaledImageView.setImageURI(MediaUrls.getDefaultThumbnailWithPrefix(msg.video.hashs, msg.video.prefix));
            }
        }
    }

    @Override
    public ScaledImageView getImageContent() {
        return mScaledImageView;
    }

    @Override
    public void destroyItem() {
        // Called when the browser drops this page; the image view's own cleanup is left to its
        // onDestroy.
        mScaledImageView.onDestroy();
    }

    // static accessors used by the listener classes of this class
    public static ProgressWheel getProgressWheel(ShowImageBrowserVideoItem v) {
        return v.mProgressWheel;
    }
}
