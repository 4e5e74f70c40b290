/*
 * A member row variant with no layout of its own. It keeps the selector background from its base
 * class, and its update accepts a member without touching any view.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JGroupMember;

public class FamilyDetailMemberUnknownItem extends FamilyDetailMemberListItem {

    public FamilyDetailMemberUnknownItem(Context context) {
        super(context);
    }

    public FamilyDetailMemberUnknownItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FamilyDetailMemberUnknownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void update(JGroupMember member) {

    }
}
