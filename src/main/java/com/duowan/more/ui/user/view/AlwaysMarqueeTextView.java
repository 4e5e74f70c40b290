/*
 * A TextView that always reports itself focused, so framework logic that checks isFocused, such as
 * marquee scrolling, acts as if the view had focus.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {
	 	
	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}
	
	@Override 
	public boolean isFocused() { 
		return true;
	}
	
}
