/*
 * Placeholder group row with no layout of its own. update discards the JGroupInfo, so the row
 * stays an empty RelativeLayout whatever group it is given.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public class MyGroupListUnknownItem extends MyGroupListItem {

    public MyGroupListUnknownItem(Context context) {
        super(context);
    }

    public MyGroupListUnknownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGroupListUnknownItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void update(JGroupInfo info) {
        // nothing
    }

}
