/*
 * Second row class that UserGroupListActivity gives its adapter next to UserGroupListNormalItem.
 * update ignores both the uid and the group, so this row stays an empty RelativeLayout.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public class UserGroupListUnknownItem extends UserGroupListItem {

    public UserGroupListUnknownItem(Context context) {
        super(context);
    }

    public UserGroupListUnknownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserGroupListUnknownItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void update(long uid, JGroupInfo info) {
        // nothing
    }

}
