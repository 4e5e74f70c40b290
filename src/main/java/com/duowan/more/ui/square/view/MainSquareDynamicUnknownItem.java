/*
 * Fallback feed row whose update does nothing, so it stays blank for any message.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;

import unnamed.ChatMessage;

public class MainSquareDynamicUnknownItem extends MainSquareDynamicListItem {

	public MainSquareDynamicUnknownItem(Context context) {
	    super(context);
    }

	@Override
    public void update(int position, ChatMessage msg) {
    }

}
