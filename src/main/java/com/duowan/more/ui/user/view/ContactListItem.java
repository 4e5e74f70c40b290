/*
 * Common base for contact rows: a RelativeLayout whose subclasses show one JContactInfo when
 * update is called.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JContactInfo;

public abstract class ContactListItem extends RelativeLayout {

	public ContactListItem(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
    }

	public ContactListItem(Context context, AttributeSet attrs) {
	    super(context, attrs);
    }

	public ContactListItem(Context context) {
	    super(context);
    }
	
	/**
	 * Subclasses differ on repeated calls: the fans row rebinds every time, the follow row only
	 * for a new object, the unknown row ignores it.
	 */
	public abstract void update(JContactInfo contact);

}
