/*
 * Fallback voice box row for messages that are not show-voice; update leaves the row unchanged.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChatMessage;

public class PhotoShowVoiceBoxUnknownItem extends PhotoShowVoiceBoxItem {

	public PhotoShowVoiceBoxUnknownItem(Context context) {
		super(context);
	}

	public PhotoShowVoiceBoxUnknownItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PhotoShowVoiceBoxUnknownItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Intentionally empty, so the row shows no content for the message.
	 */
	@Override
	public void update(ChatMessage message) {
	}

}
