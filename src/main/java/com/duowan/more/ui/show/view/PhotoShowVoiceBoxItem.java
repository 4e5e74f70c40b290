/*
 * Base class for a row of the voice box list. The adapter's bindItem casts each row view to this
 * type and passes it the message at that position through update.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ChatMessage;

public abstract class PhotoShowVoiceBoxItem extends RelativeLayout {

	public PhotoShowVoiceBoxItem(Context context) {
		super(context);
	}

	public PhotoShowVoiceBoxItem(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public PhotoShowVoiceBoxItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * Called each time the row is bound to a message.
	 */
	public abstract void update(ChatMessage message);
}
