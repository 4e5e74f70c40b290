/*
 * Pull-to-refresh list whose inner ListView is configured at creation by overriding the library's
 * factory method. The setup removes the dividers, selector highlight, vertical fading edge and
 * fast scroll.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 自定义的下拉刷新ListView控件
 *
 * @see android.widget.ListView
 */
public class GeneralListView extends PullToRefreshListView {

    public GeneralListView(Context context) {
        super(context);
    }

    public GeneralListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The library builds its own list first and this code then adjusts it, so the library's
        // setup stays and only the properties below change.
        ListView listView = super.createRefreshableView(context, attrs);
        listView.setVerticalFadingEdgeEnabled(false);
        // Divider height 0 together with a null divider leaves neither a gap nor a line between
        // rows.
        listView.setDividerHeight(0);
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setCacheColorHint(0);
        listView.setFastScrollEnabled(false);
        return listView;
    }

}
