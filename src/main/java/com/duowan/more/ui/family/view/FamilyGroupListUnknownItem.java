/*
 * Group list row for groups of an unknown kind; it forwards the constructors and keeps the base
 * class's empty update, so it shows no data.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;

public class FamilyGroupListUnknownItem extends FamilyGroupListItem {

	public FamilyGroupListUnknownItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public FamilyGroupListUnknownItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FamilyGroupListUnknownItem(Context context) {
		super(context);
	}
}
