/*
 * Draws an image message received from another user. getContentViewId supplies the layout whose
 * portrait, image, timestamp and name views onCreateContentView looks up. updateInternal fills
 * those views from mCachedGroupMsg and mIsShowTimeStamp, so it depends on the lookups having run
 * first. release frees the portrait and the image view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemFromImage extends ChatItemView {
    private ChatPortraitView mPortrait;
    private TextView mName;
    private ChatContentImage mImage;
    private TextView mTimestamp;
    public ChatItemFromImage(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView)findViewById(R.id.chat_item_from_image_portrait);
        mImage = (ChatContentImage)findViewById(R.id.chat_item_from_image_view);
        mTimestamp = (TextView)findViewById(R.id.chat_item_from_image_timestamp);
        mName = (TextView)findViewById(R.id.chat_item_from_image_name);
    }

    @Override
    public void updateInternal() {
        // A hidden timestamp is set to GONE, so the row shrinks instead of leaving a blank line.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        mPortrait.update(mCachedGroupMsg);
        mImage.update(mCachedGroupMsg);

        // The nickname label appears only for group messages and is collapsed otherwise.
        if (mCachedGroupMsg.isGroupMessage()){
            mName.setVisibility(View.VISIBLE);
            mName.setText(mCachedGroupMsg.userInfo.nickname);
        } else {
            mName.setVisibility(View.GONE);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_from_image;
    }

    @Override
    public void release() {
        mPortrait.release();
        mImage.release();
    }
}
