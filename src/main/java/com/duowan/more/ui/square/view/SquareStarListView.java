/*
 * Creates a PullToRefreshListView whose inner ListView is set up with no fading edge, divider,
 * selector tint or fast scroll.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SquareStarListView extends PullToRefreshListView {

    public SquareStarListView(Context context) {
        super(context);
    }
    
    /**
     * A color value of 0 is fully transparent, so the selector draws nothing and the cache color
     * hint is transparent.
     */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = super.createRefreshableView(context, attrs);
        lv.setVerticalFadingEdgeEnabled(false);
        lv.setDividerHeight(0);
        lv.setDivider(null);
        lv.setSelector(new ColorDrawable(0));
        lv.setCacheColorHint(0);
        lv.setFastScrollEnabled(false);
        return lv;
    }

}
