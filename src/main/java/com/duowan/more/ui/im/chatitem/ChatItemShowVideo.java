/*
 * Renders a chat row showing a video message with the sender's portrait and send-state indicators.
 * The base ChatItemView inflates chat_item_show_video and then calls onCreateContentView, which
 * looks up the four child views. Each later update stores the message and calls updateInternal,
 * which switches the sending spinner and failure marker by send state and then passes the message
 * to the failure view, the portrait and the video content. The row height is a fixed dimension for
 * both RecyclerView and AbsListView hosts. release clears the portrait's binding and releases the
 * video view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.duowan.more.R;

public class ChatItemShowVideo extends ChatItemView {
    private ChatPortraitView mPortrait;
    private ProgressBar mStateSending;
    private ChatFailedStateView mStateFailed;
    private ChatContentVideo mVideo;

    public ChatItemShowVideo(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_show_video_portrait);
        mVideo = (ChatContentVideo) findViewById(R.id.chat_item_show_video_view);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_show_video_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_show_video_state_sending_view);
    }

    @Override
    public void setRVLP() {
        // The fixed height comes from the image-height dimension and replaces the base class's
        // wrap-content height.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.chat_item_show_image_height)));
    }

    @Override
    public void setLayoutParam() {
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.chat_item_show_image_height)));
    }

    @Override
    public void updateInternal() {
        // send state: 0 sent, 1 sending, 2 failed
        switch (mCachedGroupMsg.getSendState()) {
        // State 0 hides both indicators with GONE. A value outside 0 to 2 leaves the visibility
        // from the previous bind unchanged.
        case 0:
            mStateFailed.setVisibility(View.GONE);
            mStateSending.setVisibility(View.GONE);
            break;
        case 1:
            mStateFailed.setVisibility(View.GONE);
            mStateSending.setVisibility(View.VISIBLE);
            break;
        case 2:
            mStateFailed.setVisibility(View.VISIBLE);
            mStateSending.setVisibility(View.GONE);
            break;
        default:
            break;
        }

        mStateFailed.update(mCachedGroupMsg);
        mPortrait.update(mCachedGroupMsg);
        mVideo.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_show_video;
    }

    @Override
    public void release() {
        mPortrait.release();
        mVideo.release();
    }
}
