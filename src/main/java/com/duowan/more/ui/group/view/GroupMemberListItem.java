/*
 * Base row type for group member lists: each subclass is a RelativeLayout that fills itself from a
 * JGroupMember in update. GroupMemberListNormalItem binds the member, while
 * GroupMemberListUnknownItem ignores it.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupMember;

public abstract class GroupMemberListItem extends RelativeLayout {

    public GroupMemberListItem(Context context) {
        super(context);
    }

    public GroupMemberListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupMemberListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void update(JGroupMember member);
}
