/*
 * Draws a video message received from another user. onCreateContentView finds the portrait, video,
 * timestamp and name views in the layout that getContentViewId names. updateInternal fills them
 * from mCachedGroupMsg and mIsShowTimeStamp, so those lookups must already have run. release frees
 * both the portrait and the video view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemFromVideo extends ChatItemView {
    private ChatPortraitView mPortrait;
    private TextView mName;
    private ChatContentVideo mVideo;
    private TextView mTimestamp;
    public ChatItemFromVideo(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView)findViewById(R.id.chat_item_from_video_portrait);
        mVideo = (ChatContentVideo)findViewById(R.id.chat_item_from_video_view);
        mTimestamp = (TextView)findViewById(R.id.chat_item_from_video_timestamp);
        mName = (TextView)findViewById(R.id.chat_item_from_video_name);
    }

    @Override
    public void updateInternal() {
        // The timestamp takes no space when hidden, because it is set to GONE.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        mPortrait.update(mCachedGroupMsg);
        mVideo.update(mCachedGroupMsg);

        // The nickname appears only for group messages.
        if (mCachedGroupMsg.isGroupMessage()){
            mName.setVisibility(View.VISIBLE);
            mName.setText(mCachedGroupMsg.userInfo.nickname);
        } else {
            mName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_from_video;
    }

    @Override
    public void release() {
        mPortrait.release();
        mVideo.release();
    }
}
