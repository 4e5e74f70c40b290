/*
 * Pull-to-refresh grid whose inner GridView is restyled right after construction. It gets no
 * selector highlight, a transparent cache color hint, no fast-scroll thumb and no vertical fading
 * edge.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class GeneralGridView extends PullToRefreshGridView {
    public GeneralGridView(Context context) {
        super(context);
        setUpGridView();
    }

    public GeneralGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpGridView();
    }

    /**
     * The library's createRefreshableView is final, so the grid is set up once it exists.
     */
    private void setUpGridView() {
        GridView listView = getRefreshableView();
        // A cache color hint of 0 is transparent, so scrolling paints no solid color behind the
        // items.
        listView.setCacheColorHint(0);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setFastScrollEnabled(false);
        listView.setVerticalFadingEdgeEnabled(false);
    }
}
