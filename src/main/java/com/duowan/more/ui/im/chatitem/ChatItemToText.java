/*
 * Renders a chat row for a text message with a portrait, an optional timestamp and send-state
 * indicators. ChatItemView inflates chat_item_to_text and then calls onCreateContentView to
 * collect the content, portrait, timestamp, failure and sending views. updateInternal, reached
 * through update, first handles the timestamp, then the indicator visibility for send states 0, 1
 * and 2. After that it refreshes the failure view, portrait and text content with the same
 * message. release clears the portrait's binding.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemToText extends ChatItemView {
    private ChatContentText mContentTextView;
    private ChatPortraitView mPortrait;
    private TextView mTimestamp;
    private ProgressBar mStateSending;
    private ChatFailedStateView mStateFailed;

    public ChatItemToText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mContentTextView = (ChatContentText) findViewById(R.id.chat_item_to_text_content);
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_to_text_portrait);
        mTimestamp = (TextView) findViewById(R.id.chat_item_to_text_timestamp);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_to_text_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_to_text_state_sending_view);
    }

    @Override
    public void updateInternal() {
        // TimeFormatter turns the message's timestamp into display text using this view's context.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }

        // With state 0 both indicators are INVISIBLE, state 1 shows the spinner and state 2 shows
        // the failure marker. Other values change nothing.
        switch (mCachedGroupMsg.getSendState()) {
        case 0:
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        case 1:
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.VISIBLE);
            break;
        case 2:
            mStateFailed.setVisibility(View.VISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        default:
            break;
        }

        mStateFailed.update(mCachedGroupMsg);
        mPortrait.update(mCachedGroupMsg);
        mContentTextView.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_to_text;
    }

    @Override
    public void release() {
        // Only the portrait is released here.
        mPortrait.release();
    }

}
