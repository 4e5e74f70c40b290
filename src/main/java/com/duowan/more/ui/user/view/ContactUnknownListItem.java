/*
 * Contact row with no content: it inflates no layout, and update ignores the contact it is given.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JContactInfo;

public class ContactUnknownListItem extends ContactListItem {

	public ContactUnknownListItem(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
    }

	public ContactUnknownListItem(Context context, AttributeSet attrs) {
	    super(context, attrs);
    }

	public ContactUnknownListItem(Context context) {
	    super(context);
    }

	/**
	 * The argument is never read, so any contact, null included, leaves the row unchanged.
	 */
	@Override
    public void update(JContactInfo contact) {
    }

}
