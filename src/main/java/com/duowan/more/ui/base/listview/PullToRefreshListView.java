/*
 * Builds a HeaderListView and makes it the content of the pull layout, with a PTRDefaultHeader
 * built from the pull icon and the refresh animation, then forwards the list calls to it.
 * setPadding pads the list, not this layout.
 */
package com.duowan.more.ui.base.listview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.more.R;

/**
 * A HeaderListView inside a PullToRefreshLayout with the default header.
 */
public class PullToRefreshListView extends PullToRefreshLayout {

    private final HeaderListView mListView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new HeaderListView(context);
        setHeaderView(new PTRDefaultHeader(context, getResources().getDrawable(R.drawable.icon_pull_refresh_1),
                (AnimationDrawable) getResources().getDrawable(R.drawable.animation_pull_refresh)));
        setContentView(mListView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void addHeaderView(View header) {
        mListView.addHeaderView(header);
    }

    public void setEmptyView(View emptyView) {
        mListView.setEmptyView(emptyView);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mListView.setPadding(left, top, right, bottom);
        // Without clipping, items scroll into the padding area instead of being cut off at its
        // edge.
        mListView.setClipToPadding(false);
    }

    public void release() {
        // Releases only the list; the header and the refresh listener stay.
        mListView.release();
    }
}
