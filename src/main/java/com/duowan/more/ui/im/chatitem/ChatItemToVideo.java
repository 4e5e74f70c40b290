/*
 * Renders a chat row for a video message with the sender's portrait, an optional timestamp and
 * indicators for sending or failed delivery. When the base class inflates chat_item_to_video,
 * onCreateContentView stores references to the portrait, video, timestamp, failure and sending
 * views. updateInternal runs on each update. It sets the timestamp visibility, chooses the
 * indicator visibility from the send state, and then updates the portrait, video and failure views
 * from the cached message. release frees both the portrait's binding and the video view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemToVideo extends ChatItemView {
    private ChatPortraitView mPortrait;
    private ChatContentVideo mVideo;
    private ProgressBar mStateSending;
    private TextView mTimestamp;
    private ChatFailedStateView mStateFailed;

    public ChatItemToVideo(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_to_video_portrait);
        mVideo = (ChatContentVideo) findViewById(R.id.chat_item_to_video_view);
        mTimestamp = (TextView) findViewById(R.id.chat_item_to_video_timestamp);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_to_video_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_to_video_state_sending_view);
    }

    @Override
    public void updateInternal() {
        // A visible timestamp is refreshed on every bind because a reused row may now hold a
        // different message.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }

        // Hidden indicators are INVISIBLE rather than GONE, so their space stays reserved. A send
        // state outside 0 to 2 leaves both indicators as the previous bind set them.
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

        mPortrait.update(mCachedGroupMsg);
        mVideo.update(mCachedGroupMsg);
        mStateFailed.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_to_video;
    }

    @Override
    public void release() {
        mPortrait.release();
        mVideo.release();
    }
}
