/*
 * Base row type for group lists built from JGroupInfo: subclasses fill themselves from the group
 * in update. MyGroupListNormalItem binds the group, while MyGroupListUnknownItem ignores it.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public abstract class MyGroupListItem extends RelativeLayout {

    public MyGroupListItem(Context context) {
        super(context);
    }

    public MyGroupListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGroupListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void update(JGroupInfo info);

}
