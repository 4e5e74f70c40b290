/*
 * Shows one row of the activity list: a logo, a state label and a title, built from one chat
 * message. update reads the message's parsed activity info and fills the title and first image. It
 * sets the label and its background level by comparing the current time with the start and stop
 * times. The last message passed in is kept for the click listener to read through
 * getCachedGroupMsg.
 */
package com.duowan.more.ui.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.ActivityItemClickListener;
import unnamed.AppLogger;
import unnamed.ChatMessage;

public class ActivityListItem extends LinearLayout {

    private AsyncImageView mLogo;
    private TextView mState;
    private TextView mTitle;
    /**
     * Last message passed to update, stored even when it holds no activity info.
     */
    private ChatMessage mCachedGroupMsg;

    public ActivityListItem(Context context) {
        super(context);
        initViews();
    }

    public ActivityListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @SuppressLint("NewApi")
    public ActivityListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Every constructor calls this; the layout is inflated straight into this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_activity_list_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vali_logo);
        mState = (TextView) findViewById(R.id.vali_state);
        mTitle = (TextView) findViewById(R.id.vali_title);
        setOnClickListener(new ActivityItemClickListener(this));
    }

    public void update(ChatMessage groupMsg, boolean forceUpdate) {
        mCachedGroupMsg = groupMsg;
        MessageDef.ActivityInfo activity = groupMsg.parsedMessage.getMessage().activity;
        // On a bad format only an error is logged, and the views keep whatever text and image they
        // showed before.
        if (activity == null) {
            AppLogger.logErrorFormat(this, "error activity message format : ", groupMsg.message);
        } else {
            mTitle.setText(activity.title);
            // A null or empty image array clears the logo with a null URI.
            String imageUri = (activity.images == null || activity.images.length == 0 ? null : activity.images[0]);
            mLogo.setImageURI(imageUri);
            final long cTime = System.currentTimeMillis();
            // Times are in seconds; multiplying by the long 1000l converts them to milliseconds in
            // long arithmetic. The stop check runs first, so start 100 and stop 200 give finished
            // (level 1) from 200000 ms. Before 100000 ms the label shows upcoming (level 2), and
            // in between ongoing (level 0).
            if (cTime >= activity.stoptime * 1000l) {
                mState.getBackground().setLevel(1);
                mState.setText(R.string.activity_finish);
            } else if (cTime < activity.starttime * 1000l) {
                mState.getBackground().setLevel(2);
                mState.setText(R.string.activity_upcoming);
            } else {
                mState.getBackground().setLevel(0);
                mState.setText(R.string.activity_onging);
            }
        }
    }

    /**
     * Static accessor for the cached message; it is null until update has been called.
     */
    public static ChatMessage getCachedGroupMsg(ActivityListItem item) {
        return item.mCachedGroupMsg;
    }
}
