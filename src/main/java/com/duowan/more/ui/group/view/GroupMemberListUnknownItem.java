/*
 * Placeholder member row with no layout of its own. update discards the member, so the row stays
 * an empty RelativeLayout whatever data it is given.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JGroupMember;

public class GroupMemberListUnknownItem extends GroupMemberListItem {

    public GroupMemberListUnknownItem(Context context) {
        super(context);
    }

    public GroupMemberListUnknownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupMemberListUnknownItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void update(JGroupMember member) {
        // nothing
    }

}
