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
    }

    public GeneralGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView listView = super.createRefreshableView(context, attrs);
        // A cache colour hint of 0 makes scrolling draw over the real background instead of a
        // solid fill.
        listView.setCacheColorHint(0);
        // A transparent selector hides the press highlight on items.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setFastScrollEnabled(false);
        listView.setVerticalFadingEdgeEnabled(false);
        return listView;
    }
}
