/*
 * Abstract base for rows in the family detail member list. Every constructor applies the shared
 * list item selector background. Subclasses supply update(JGroupMember) to fill the row from a
 * member record.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;

public abstract class FamilyDetailMemberListItem extends RelativeLayout {

    public FamilyDetailMemberListItem(Context context) {
        super(context);
        init();
    }

    public FamilyDetailMemberListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FamilyDetailMemberListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.selector_custom_list_item_bg);
    }

    public abstract void update(JGroupMember member);

}
