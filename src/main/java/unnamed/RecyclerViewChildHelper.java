/*
 * Adapts a RecyclerView to ChildHelper.Callback. Each child add, remove, attach or detach goes
 * straight to the view, together with RecyclerView's attach and detach dispatch. The
 * temporary-detach flag on each ViewHolder is checked and updated around the attach and detach
 * calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewChildHelper implements ChildHelper.Callback {

    final RecyclerView recyclerView;

    public RecyclerViewChildHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    @Override
    public void addView(View child, int index) {
        recyclerView.addView(child, index);
        RecyclerView.dispatchChildAttached(recyclerView, child);
    }

    @Override
    public int indexOfChild(View view) {
        return recyclerView.indexOfChild(view);
    }

    @Override
    public void removeViewAt(int index) {
        // The child is fetched and dispatched as detached before removal, while it is still in the
        // view tree; an index with no child skips the dispatch.
        final View child = recyclerView.getChildAt(index);
        if (child != null) {
            RecyclerView.dispatchChildDetached(recyclerView, child);
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public View getChildAt(int offset) {
        return recyclerView.getChildAt(offset);
    }

    @Override
    public void removeAllViews() {
        final int count = getChildCount();
        // Dispatch runs for every child first, because after removeAllViews there are no children
        // left to walk.
        for (int i = 0; i < count; i++) {
            RecyclerView.dispatchChildDetached(recyclerView, getChildAt(i));
        }
        recyclerView.removeAllViews();
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View view) {
        return RecyclerView.getChildViewHolderInt(view);
    }

    @Override
    public void addViewWithParams(View child, int index, ViewGroup.LayoutParams layoutParams) {
        // The holder must be temporarily detached unless it is ignored. Its flag is cleared before
        // re-attaching, so a later detachViewAt check passes. A view with no holder attaches
        // without any check.
        final RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
                throw new IllegalArgumentException("Called attach on a child which is not"
                        + " detached: " + holder);
            }
            holder.clearTmpDetachFlag();
        }
        RecyclerView.attachViewToParent(recyclerView, child, index, layoutParams);
    }

    @Override
    public void detachViewAt(int index) {
        final View view = getChildAt(index);
        if (view != null) {
            final RecyclerView.ViewHolder vh = RecyclerView.getChildViewHolderInt(view);
            if (vh != null) {
                // Detaching a holder that is already detached and not ignored throws, instead of
                // marking it a second time.
                if (vh.isTmpDetached() && !vh.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already"
                            + " detached child " + vh);
                }
                // mark the holder as temporarily detached
                vh.addFlags(256);
            }
        }
        RecyclerView.detachViewFromParent(recyclerView, index);
    }

}
