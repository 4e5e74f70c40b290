/*
 * Draws a text message received from another user. The layout named by getContentViewId provides
 * the content, portrait, timestamp and name views that onCreateContentView finds. updateInternal
 * fills them from mCachedGroupMsg and mIsShowTimeStamp, which requires those lookups to be done.
 * release releases only the portrait; the text content view gets no release call.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemFromText extends ChatItemView {
    private ChatPortraitView mPortrait;
    private TextView mName;
    private TextView mTimestamp;
    private ChatContentText mContentTextView;

    public ChatItemFromText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mContentTextView = (ChatContentText)findViewById(R.id.chat_item_from_text_content);
        mPortrait = (ChatPortraitView)findViewById(R.id.chat_item_from_text_portrait);
        mTimestamp = (TextView)findViewById(R.id.chat_item_from_text_timestamp);
        mName = (TextView)findViewById(R.id.chat_item_from_text_name);
    }

    @Override
    public void updateInternal() {
        // GONE collapses the timestamp space when mIsShowTimeStamp is false.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        mPortrait.update(mCachedGroupMsg);
        mContentTextView.update(mCachedGroupMsg);

        // Group messages show the sender's nickname above the bubble; other messages hide it.
        if (mCachedGroupMsg.isGroupMessage()){
            mName.setVisibility(View.VISIBLE);
            mName.setText(mCachedGroupMsg.userInfo.nickname);
        } else {
            mName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_from_text;
    }

    @Override
    public void release() {
        mPortrait.release();
    }
}
