/*
 * Connects AdapterUpdateHelper to one RecyclerView. Each structural callback passes positions and
 * counts to the view's own methods and sets a flag: mItemsAddedOrRemoved for inserts, removals and
 * moves, mItemsChanged for updates. Both dispatch passes send operations through dispatchUpdate to
 * the object returned by RecyclerView.d.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class RecyclerAdapterHelperCallback implements AdapterUpdateHelper.Callback {
    final RecyclerView recyclerView;

    public RecyclerAdapterHelperCallback(RecyclerView view) {
        this.recyclerView = view;
    }

    @Override
    public RecyclerView.ViewHolder findHiddenViewHolder(int position) {
        // A holder is returned only when the lookup finds one and mChildHelper.c returns false for
        // its item view; otherwise the result is null.
        RecyclerView.ViewHolder vh = this.recyclerView.a(position, true);
        if (vh == null || this.recyclerView.mChildHelper.c(vh.itemView)) {
            return null;
        }
        return vh;
    }

    @Override
    public void onItemsInserted(int positionStart, int itemCount) {
        this.recyclerView.a(positionStart, itemCount, true);
        this.recyclerView.mItemsAddedOrRemoved = true;
        // Only inserts also pass the item count, with the view's mState, to RecyclerView.State.a.
        RecyclerView.State.a(this.recyclerView.mState, itemCount);
    }

    @Override
    public void onItemsRemoved2(int positionStart, int itemCount) {
        this.recyclerView.a(positionStart, itemCount, false);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void onItemsUpdated2(int positionStart, int itemCount) {
        this.recyclerView.d(positionStart, itemCount);
        this.recyclerView.mItemsChanged = true;
    }

    @Override
    public void onDispatchFirstPass(AdapterUpdateHelper.Operation updateOp) {
        dispatchUpdate(updateOp);
    }

    void dispatchUpdate(AdapterUpdateHelper.Operation op) {
        // op.type 0 to 3 select onItemsAdded, onItemsRemoved, onItemsUpdated and onItemsMoved; any
        // other type is ignored.
        switch (op.type) {
            case 0:
                RecyclerView.d(this.recyclerView).onItemsAdded(this.recyclerView, op.positionStart, op.itemCount);
                break;
            case 1:
                RecyclerView.d(this.recyclerView).onItemsRemoved(this.recyclerView, op.positionStart, op.itemCount);
                break;
            case 2:
                RecyclerView.d(this.recyclerView).onItemsUpdated(this.recyclerView, op.positionStart, op.itemCount);
                break;
            case 3:
                // Type 3 passes positionStart, itemCount and the constant 1.
                RecyclerView.d(this.recyclerView).onItemsMoved(this.recyclerView, op.positionStart, op.itemCount, 1);
                break;
        }
    }

    @Override
    public void onDispatchSecondPass(AdapterUpdateHelper.Operation updateOp) {
        dispatchUpdate(updateOp);
    }

    @Override
    public void onItemsMovedRange(int fromPosition, int toPosition) {
        this.recyclerView.c(fromPosition, toPosition);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void onItemsRemovedInRange(int startPosition, int count) {
        this.recyclerView.b(startPosition, count);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }
}
