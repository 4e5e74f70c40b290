/*
 * Draws a hidden-type message received from another user. getContentViewId names the layout, and
 * onCreateContentView finds its portrait, content, timestamp and name views. updateInternal then
 * fills them from the inherited mCachedGroupMsg and mIsShowTimeStamp, so the lookups must already
 * have run. release passes on to the portrait and content views.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemFromHidden extends ChatItemView {
    private ChatPortraitView mPortrait;
    private TextView mName;
    private ChatContentHidden mImage;
    private TextView mTimestamp;
    public ChatItemFromHidden(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView)findViewById(R.id.chat_item_from_hidden_portrait);
        mImage = (ChatContentHidden)findViewById(R.id.chat_item_from_hidden_content);
        mTimestamp = (TextView)findViewById(R.id.chat_item_from_hidden_timestamp);
        mName = (TextView)findViewById(R.id.chat_item_from_hidden_name);
    }

    @Override
    public void updateInternal() {
        // Uses GONE rather than INVISIBLE, so rows without a timestamp take no vertical space.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        mPortrait.update(mCachedGroupMsg);
        mImage.update(mCachedGroupMsg);

        // The sender's nickname shows only in group chats; in one-to-one chats the name view
        // collapses.
        if (mCachedGroupMsg.isGroupMessage()){
            mName.setVisibility(View.VISIBLE);
            mName.setText(mCachedGroupMsg.userInfo.nickname);
        } else {
            mName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_from_hidden;
    }

    @Override
    public void release() {
        mPortrait.release();
        mImage.release();
    }
}
