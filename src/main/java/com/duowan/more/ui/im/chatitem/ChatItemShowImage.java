/*
 * Renders a show-room chat row for an image message, showing the sender's portrait, the image and
 * a sending or failed indicator. It has no KvoBinder: every update reads straight from the cached
 * message and passes it to the portrait, image and failure views.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.duowan.more.R;

public class ChatItemShowImage extends ChatItemView {
    private ChatPortraitView mPortrait;
    private ChatContentImage mImage;
    private ChatFailedStateView mStateFailed;
    private ProgressBar mStateSending;

    public ChatItemShowImage(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_show_image_portrait);
        mImage = (ChatContentImage) findViewById(R.id.chat_item_show_image_view);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_show_image_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_show_image_state_sending_view);
    }

    /**
     * Gives the row a fixed height from the chat_item_show_image_height dimension when it sits in
     * a RecyclerView. setLayoutParam does the same for an AbsListView.
     */
    @Override
    public void setRVLP() {
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.chat_item_show_image_height)));
    }

    @Override
    public void setLayoutParam() {
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.chat_item_show_image_height)));
    }

    @Override
    public void updateInternal() {
        // send state: 0 sent, 1 sending, 2 failed
        switch (mCachedGroupMsg.getSendState()) {
        case 0:
            // GONE collapses the indicators so they take no space, unlike the hall rows which use
            // INVISIBLE.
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
        // An unknown state keeps whatever visibility the recycled row already had.
        default:
            break;
        }
        mStateFailed.update(mCachedGroupMsg);
        mPortrait.update(mCachedGroupMsg);
        mImage.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_show_image;
    }

    @Override
    public void release() {
        // Portrait and image are released; the state views hold nothing to free.
        mPortrait.release();
        mImage.release();
    }
}
