/*
 * Feed row for a photo event: after the common user binding, it shows the first image hash of the
 * message in a thumbnail inside the content area, and clicks on that area go to
 * DynamicPhotoClickListener. The private initViews of the superclass has already created mContent
 * before this one inflates into it.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.DynamicPhotoClickListener;
import unnamed.KvoEvent;
import unnamed.MediaUrls;
import unnamed.ViewFinder;

public class MainSquareDynamicPhotoItem extends MainSquareDynamicCommonItem {

    private ViewFinder<ThumbnailView> mPhoto;

    public MainSquareDynamicPhotoItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_photo, mContent);
        mPhoto = new ViewFinder<ThumbnailView>(this, R.id.vsdp_photo);

        mContent.setOnClickListener(new DynamicPhotoClickListener(this));
    }

    @Override
    public void update(int position, ChatMessage msg) {
    	super.update(position, msg);

    	MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        // Only hashs[0] is used, and only when the image block exists and its hash list is not
        // empty; an empty prefix selects resolveUrl, and any other prefix is combined with the
        // hash through buildUrl.
        if (parsedMessage.img!=null && !CollectionUtils.isEmpty(parsedMessage.img.hashs)) {
        	if (TextUtils.isEmpty(parsedMessage.img.prefix)) {
        		mPhoto.getView().setImageURI(MediaUrls.resolveUrl(parsedMessage.img.hashs[0]));
        	} else {
        		mPhoto.getView().setImageURI(MediaUrls.buildUrl(parsedMessage.img.hashs[0], parsedMessage.img.prefix));
        	}
        } else {
            // Resetting the image keeps a row updated with a message that has no image from
            // showing the previous photo.
            mPhoto.getView().setImageURI("");
        }
    }

    /**
     * KVO callbacks for the superclass's userInfo binding, which set the avatar and nickname with
     * an empty-string default.
     */
    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }
}
