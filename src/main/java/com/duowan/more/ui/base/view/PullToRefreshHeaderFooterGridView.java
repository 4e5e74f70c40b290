/*
 * Supplies a vertical pull-to-refresh widget whose scrolling child is a HeaderFooterGridView. The
 * base class calls createRefreshableView, which goes through createGridView and
 * createPlatformGridView to build the grid and give it a fixed id. On newer platforms the grid is
 * an OverScrollGridView that feeds its overscroll callbacks to OverscrollHelper with this outer
 * view; older ones get a LegacyGridView. Both are inner classes, so they hold the outer view and
 * send empty-view calls to it.
 */
package com.duowan.more.ui.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.more.R;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import com.handmark.pulltorefresh.library.OverscrollHelper;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

public class PullToRefreshHeaderFooterGridView extends PullToRefreshAdapterViewBase {

    /**
     * Called by the base class to build the child; subclasses can change only the platform choice
     * by overriding createPlatformGridView.
     */
    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createGridView(context, attrs);
    }

    public PullToRefreshHeaderFooterGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeaderFooterGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHeaderFooterGridView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    public PullToRefreshHeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    protected final HeaderFooterGridView createGridView(Context context, AttributeSet attrs) {
        final HeaderFooterGridView gv = createPlatformGridView(context, attrs);
        gv.setId(R.id.gridview);
        return gv;
    }

    /**
     * For example, a device reporting SDK_INT 10 gets OverScrollGridView and one reporting 8 gets
     * LegacyGridView, which has no overscroll hook.
     */
    protected HeaderFooterGridView createPlatformGridView(Context context, AttributeSet attrs) {
        HeaderFooterGridView gv;
        // Use Low-Level OverScroll API on Gingerbread
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            gv = new OverScrollGridView(context, attrs);
        } else {
            gv = new LegacyGridView(context, attrs);
        }
        return gv;
    }

    @TargetApi(9)
    final class OverScrollGridView extends LegacyGridView {

        public OverScrollGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                int maxOverScrollY, boolean isTouchEvent) {

            // The grid's own result is computed first and returned unchanged, so normal scrolling
            // is kept and the forwarding only adds the pull response.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshHeaderFooterGridView.this, deltaX, scrollX, deltaY, scrollY, isTouchEvent);

            return returnValue;
        }
    }

    /**
     * Public setEmptyView calls go to the outer view; only setEmptyViewInternal reaches
     * HeaderFooterGridView's own version, so the outer view can set it without looping back.
     */
    class LegacyGridView extends HeaderFooterGridView implements EmptyViewMethodAccessor {

        public LegacyGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshHeaderFooterGridView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

    }

}
