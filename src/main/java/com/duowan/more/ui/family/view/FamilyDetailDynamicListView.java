/*
 * A ListView for the family detail dynamic feed that strips the default list styling when it is
 * built and never intercepts touches from its children.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class FamilyDetailDynamicListView extends ListView {

    public FamilyDetailDynamicListView(Context context) {
        super(context);
        init();
    }

    public FamilyDetailDynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FamilyDetailDynamicListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalFadingEdgeEnabled(false);

        setDividerHeight(0);
        setDivider(null);
        // The transparent selector removes the pressed and selected highlight drawn behind rows.
        setSelector(new ColorDrawable(0x00000000));
        setCacheColorHint(0);
        setFastScrollEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means a touch that a child row consumes stays with that child rather
        // than being taken over for scrolling.
        return false;
    }


}
