/*
 * Abstract base for square feed rows; each subclass redraws itself for a position and message in
 * update.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.widget.RelativeLayout;

import unnamed.ChatMessage;

public abstract class MainSquareDynamicListItem extends RelativeLayout {

	public MainSquareDynamicListItem(Context context) {
	    super(context);
    }

	public abstract void update(int position, ChatMessage msg);

}
