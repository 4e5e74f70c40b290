/*
 * A plain GridView with only the attribute-taking constructor, so it is built from layout XML.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid inside PullToRefreshHeaderFooterGridView.
 */
public class HeaderFooterGridView extends GridView {

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
