/*
 * A voice box row for show-voice messages. update stores the message, sets the send-state
 * indicators from getSendState, then hands the same message to the failed-state view, portrait and
 * voice content views, all found in the inflated layout.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.duowan.more.R;
import com.duowan.more.ui.im.chatitem.ChatContentVoice;
import com.duowan.more.ui.im.chatitem.ChatFailedStateView;
import com.duowan.more.ui.im.chatitem.ChatPortraitView;

import unnamed.ChatMessage;

public class PhotoShowVoiceBoxNormalItem extends PhotoShowVoiceBoxItem {

	private ChatPortraitView mPortrait;
	private ChatContentVoice mContentVoice;
	private ChatFailedStateView mStateFailed;
	private ProgressBar mStateSending;

	/**
	 * The message this row was last bound to.
	 */
	private ChatMessage mCachedGroupMsg;

	public PhotoShowVoiceBoxNormalItem(Context context) {
		super(context);
		initViews();
	}

	public PhotoShowVoiceBoxNormalItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PhotoShowVoiceBoxNormalItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_photo_show_voice_box_normal_item, this);
		mPortrait = (ChatPortraitView) findViewById(R.id.vpsvbni_portrait);
		mContentVoice = (ChatContentVoice) findViewById(R.id.vpsvbni_voice);
		mStateFailed = (ChatFailedStateView) findViewById(R.id.vpsvbni_state_failed_view);
		mStateSending = (ProgressBar) findViewById(R.id.vpsvbni_state_sending_view);

	}

	@Override
	public void update(ChatMessage message) {
		mCachedGroupMsg = message;
		// State 0 hides both markers, 1 shows the sending spinner, 2 shows the failed marker; any
		// other value leaves both as the previous bind set them.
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
		}
		// These children are refreshed on every bind, whatever the send state.
		mStateFailed.update(mCachedGroupMsg);
		mPortrait.update(mCachedGroupMsg);
		mContentVoice.update(mCachedGroupMsg);
	}

}
