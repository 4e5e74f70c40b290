/*
 * A browser page that shows a chat message's GIF. The constructor inflates a layout with a GIF
 * view and a progress wheel and attaches a loading listener. update points the GIF view at the URL
 * built from the message's first image hash, or at an empty URI when the message's cached app
 * entry is marked deleted. destroyItem hands cleanup to the GIF view.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.ProgressWheel;
import com.duowan.more.ui.image.GroupEffectGifView;

import unnamed.ChatMessage;
import unnamed.GifBrowserLoadingListener;
import unnamed.MediaUrls;

public class ShowImageBrowserGifItem extends ShowImageBrowserItem {

	private GroupEffectGifView mGifImageView;
	private ProgressWheel mProgressWheel;

	public ShowImageBrowserGifItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_show_image_browser_gif_item, this);
		mGifImageView = (GroupEffectGifView) findViewById(R.id.vsibgi_image);
		mProgressWheel = (ProgressWheel) findViewById(R.id.vsibgi_progress);
		initListeners();
	}

	private void initListeners() {
		mGifImageView.setImageLoadingListener(new GifBrowserLoadingListener(this));
	}

	@Override
	public void update(ChatMessage msg) {
		// A deleted message clears the image and skips building a URL.
		if(msg.cachedApp != null && msg.cachedApp.deleted) {
			mGifImageView.setImageURI("");
			return;
		}
		
		// Only the first hash is used, so the message must carry a parsed image with at least one
		// hash.
		mGifImageView.setImageURI(MediaUrls.buildUrl(msg.parsedMessage.getMessage().img.hashs[0], msg.parsedMessage.getImagePrefix()));

	}

	@Override
	public void destroyItem() {
		mGifImageView.onDestroy();
	}

    // static accessors used by the listener classes of this class
    public static ProgressWheel getProgressWheel(ShowImageBrowserGifItem v) {
        return v.mProgressWheel;
    }
}
