/*
 * Wraps whatever adapter it is given in a HeaderFooterAdapter, which also carries the header and
 * empty views, and shows that wrapper in a vertical linear list. An observer on the wrapped
 * adapter turns every change it reports into a full refresh of the wrapper, so the change ranges,
 * which count from the wrapped adapter's start, are never passed on. setAdapter must run before
 * addHeaderView or setEmptyView, because both use the wrapper. release() detaches the observer and
 * drops the wrapper.
 */
package com.duowan.more.ui.base.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.HeaderFooterAdapter;

/**
 * A vertical RecyclerView list with header views and an empty view around its adapter.
 */
public class HeaderListView extends RecyclerView {

    /**
     * Null until setAdapter and null again after release; the headers and the empty view are held
     * in it.
     */
    private HeaderFooterAdapter mAdapter;
    private Adapter mWrappedAdapter;
    private AdapterDataObserver mWrappedObserver;

    public HeaderListView(Context context) {
        this(context, null);
    }

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** The wrapped adapter's changes are the wrapper's. */
    @Override
    public void setAdapter(Adapter adapter) {
        // Detaching from the previous adapter first stops an old adapter's changes from refreshing
        // the new wrapper.
        unregisterWrappedObserver();
        mAdapter = new HeaderFooterAdapter(adapter);
        mWrappedAdapter = adapter;
        mWrappedObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // After release mAdapter is null, so a change that arrives late from the wrapped
                // adapter is ignored.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };
        adapter.registerAdapterDataObserver(mWrappedObserver);
        super.setAdapter(mAdapter);
    }

    private void unregisterWrappedObserver() {
        if (mWrappedAdapter != null && mWrappedObserver != null) {
            mWrappedAdapter.unregisterAdapterDataObserver(mWrappedObserver);
        }
        mWrappedAdapter = null;
        mWrappedObserver = null;
    }

    /** Call after setAdapter. */
    public void addHeaderView(View header) {
        mAdapter.addHeader(header);
    }

    /**
     * The empty view shows alone when there are no items; with emptyWhenNoItems also when only
     * the headers are left. Call after setAdapter.
     */
    public void setEmptyView(View emptyView, boolean emptyWhenNoItems) {
        mAdapter.setEmptyView(emptyView, emptyWhenNoItems);
        // The wrapper is refreshed at once so the empty view shows or hides without waiting for a
        // data change.
        mAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        setEmptyView(emptyView, false);
    }

    /** Drops the adapter and the headers. */
    public void release() {
        unregisterWrappedObserver();
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        super.setAdapter(null);
        clearOnScrollListeners();
    }
}
