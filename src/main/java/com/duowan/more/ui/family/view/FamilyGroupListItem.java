/*
 * Base row for the family group list; subclasses override update to show one JGroupInfo.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public class FamilyGroupListItem extends RelativeLayout {

	public FamilyGroupListItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public FamilyGroupListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FamilyGroupListItem(Context context) {
		super(context);
	}

	/**
	 * Empty here, so a row type that does not override it, such as FamilyGroupListUnknownItem,
	 * ignores the data.
	 */
	public void update(JGroupInfo info) {
	}
	
}
