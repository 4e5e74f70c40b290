/*
 * A RelativeLayout row for the family detail dynamic feed, with the three standard view
 * constructors and an update entry point that takes a ChatMessage.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ChatMessage;

public class FamilyDetailDynamicListItem extends RelativeLayout {

	public FamilyDetailDynamicListItem(Context context) {
		super(context);
	}

	public FamilyDetailDynamicListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FamilyDetailDynamicListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void update(ChatMessage message) {
		
	}
}
