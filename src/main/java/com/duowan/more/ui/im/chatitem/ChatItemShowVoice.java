/*
 * Renders a chat row for a voice message with the sender's portrait, using ChatContentVoiceLeft
 * for the audio content. Once the base class has inflated chat_item_show_voice,
 * onCreateContentView finds the portrait, voice, failure and sending views. Each update stores the
 * message and runs updateInternal. That method first sets the spinner and failure marker from the
 * send state, then refreshes the failure view, the portrait and the voice content with the same
 * message. The row has no timestamp. Both layout-param methods give it a fixed voice-height.
 * release frees the portrait's binding and the voice view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.duowan.more.R;

public class ChatItemShowVoice extends ChatItemView {
    private ChatPortraitView mPortrait;
    private ProgressBar mStateSending;
    private ChatFailedStateView mStateFailed;
    private ChatContentVoiceLeft mContentVoice;

    public ChatItemShowVoice(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_show_voice_portrait);
        mContentVoice = (ChatContentVoiceLeft) findViewById(R.id.chat_item_show_voice_voice);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_show_voice_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_show_voice_state_sending_view);
    }

    @Override
    public void setRVLP() {
        // Height is fixed by the voice-height dimension rather than wrapping the content. The
        // RecyclerView params type is used when the row lives in a RecyclerView.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.chat_item_show_voice_height)));
    }

    @Override
    public void setLayoutParam() {
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.chat_item_show_voice_height)));
    }

    @Override
    public void updateInternal() {
        // For unknown state values neither indicator is touched, so a reused row keeps its earlier
        // indicator state.
        switch (mCachedGroupMsg.getSendState()) {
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
        mContentVoice.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_show_voice;
    }

    @Override
    public void release() {
        mPortrait.release();
        mContentVoice.release();
    }
}
