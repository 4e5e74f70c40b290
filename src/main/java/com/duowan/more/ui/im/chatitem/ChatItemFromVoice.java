/*
 * Draws a voice message received from another user. getContentViewId gives the layout, and
 * onCreateContentView looks up its portrait, voice content, timestamp and name views.
 * updateInternal fills them from mCachedGroupMsg and mIsShowTimeStamp, so it needs the lookups to
 * have run. release passes release to both the portrait and the voice content view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemFromVoice extends ChatItemView {
    private ChatPortraitView mPortrait;
    private TextView mName;
    private ChatContentVoice mContentVoice;
    private TextView mTimestamp;

    public ChatItemFromVoice(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView)findViewById(R.id.chat_item_from_voice_portrait);
        mContentVoice = (ChatContentVoice)findViewById(R.id.chat_item_from_voice_content);
        mTimestamp = (TextView)findViewById(R.id.chat_item_from_voice_timestamp);
        mName = (TextView)findViewById(R.id.chat_item_from_voice_name);
    }

    @Override
    public void updateInternal() {
        // The timestamp is either shown with formatted text or set to GONE, so it leaves no gap.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        mPortrait.update(mCachedGroupMsg);
        mContentVoice.update(mCachedGroupMsg);

        // The sender's nickname is shown only when the message belongs to a group.
        if (mCachedGroupMsg.isGroupMessage()){
            mName.setVisibility(View.VISIBLE);
            mName.setText(mCachedGroupMsg.userInfo.nickname);
        } else {
            mName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_from_voice;
    }

    @Override
    public void release() {
        mPortrait.release();
        mContentVoice.release();
    }
}
