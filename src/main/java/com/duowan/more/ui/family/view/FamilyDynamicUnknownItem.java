/*
 * Feed entry for message kinds with no layout or data of their own; it only forwards the three
 * constructors to FamilyDetailDynamicListItem and adds nothing else.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;

public class FamilyDynamicUnknownItem extends FamilyDetailDynamicListItem {

	public FamilyDynamicUnknownItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FamilyDynamicUnknownItem(Context context, AttributeSet attrs ) {
		super(context, attrs);
	}
	public FamilyDynamicUnknownItem(Context context) {
		super(context);
	}
}
