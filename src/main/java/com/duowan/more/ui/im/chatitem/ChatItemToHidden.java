/*
 * Renders a chat row for hidden content with the sender's portrait, an optional timestamp and
 * send-state indicators. After the base class inflates chat_item_to_hidden, onCreateContentView
 * looks up five child views. Each update then shows or hides the timestamp according to
 * mIsShowTimeStamp and switches the spinner and failure marker by send state. Finally it passes
 * the message to the portrait, the failure view and the hidden-content view. release clears the
 * portrait's binding and releases the content view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TimeFormatter;

public class ChatItemToHidden extends ChatItemView {
    private ChatPortraitView mPortrait;
    private ChatContentHidden mImage;
    private ProgressBar mStateSending;
    private TextView mTimestamp;
    private ChatFailedStateView mStateFailed;

    public ChatItemToHidden(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_to_hidden_portrait);
        mImage = (ChatContentHidden) findViewById(R.id.chat_item_to_hidden_view);
        mTimestamp = (TextView) findViewById(R.id.chat_item_to_hidden_timestamp);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_to_hidden_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_to_hidden_state_sending_view);
    }

    @Override
    public void updateInternal() {
        // The caller of update decides mIsShowTimeStamp. GONE removes the timestamp's space
        // entirely when it is not shown.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }

        switch (mCachedGroupMsg.getSendState()) {
        case 0:
            // INVISIBLE rather than GONE keeps the indicators' space reserved, so changing between
            // sent, sending and failed does not change the space they take up.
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
        mStateFailed.update(mCachedGroupMsg);
        mImage.update(mCachedGroupMsg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_to_hidden;
    }

    @Override
    public void release() {
        mPortrait.release();
        mImage.release();
    }
}
