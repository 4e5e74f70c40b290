package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.DynamicVideoClickListener;
import unnamed.KvoEvent;
import unnamed.MediaUrls;
import unnamed.ViewFinder;

/**
 * Row that shows the snapshot of a video message; a tap plays the video.
 */
public class MainSquareDynamicVideoItem extends MainSquareDynamicCommonItem {

    private ViewFinder<ThumbnailView> mSnapshot;

    public static ViewFinder<ThumbnailView> getSnapshot(MainSquareDynamicVideoItem item) {
        return item.mSnapshot;
    }

    public MainSquareDynamicVideoItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_video, mContent);
        mSnapshot = new ViewFinder<ThumbnailView>(this, R.id.vsdv_snapshot);
        mContent.setOnClickListener(new DynamicVideoClickListener(this));
    }

    @Override
    public void update(int position, ChatMessage msg) {
        super.update(position, msg);
        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        // A reused row without a video gets an empty snapshot.
        if (parsedMessage.video != null && parsedMessage.video.hashs != null) {
            mSnapshot.getView().setImageURI(MediaUrls.getDefaultThumbnailWithPrefix(parsedMessage.video.hashs, parsedMessage.video.prefix));
        } else {
            mSnapshot.getView().setImageURI("");
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }
}
