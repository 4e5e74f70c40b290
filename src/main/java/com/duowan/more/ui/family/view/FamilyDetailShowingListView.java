/*
 * A ListView for the family detail showing list. Construction strips the default styling: no
 * fading edge, no dividers, a transparent selector, a zero cache color hint and no fast scroll.
 * Unlike the dynamic list, it keeps normal touch interception.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

public class FamilyDetailShowingListView extends ListView {

    public FamilyDetailShowingListView(Context context) {
        super(context);
        init();
    }

    public FamilyDetailShowingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FamilyDetailShowingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalFadingEdgeEnabled(false);

        setDividerHeight(0);
        setDivider(null);
        setSelector(new ColorDrawable(0x00000000));
        setCacheColorHint(0);
        setFastScrollEnabled(false);
    }

}
