/*
 * Base row type for one user's group list. update receives the target uid along with the
 * JGroupInfo, so UserGroupListNormalItem can compare the uid with the group's owner;
 * UserGroupListUnknownItem ignores both.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public abstract class UserGroupListItem extends RelativeLayout {

    public UserGroupListItem(Context context) {
        super(context);
    }

    public UserGroupListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserGroupListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void update(long uid, JGroupInfo info);

}
