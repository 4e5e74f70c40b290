/*
 * Tracks the cursor while a RecyclerView layout walks adapter positions. hasMore checks that the
 * current position lies within the item count. next fetches that position's view from the recycler
 * and then steps by itemDirection.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LayoutState {
    //~ Instance fields ----------------------------------------------------------------------------------------------
    public int available;

    public int currentPosition;

    public int itemDirection;

    public int layoutDirection;

    public int scrollingOffset;

    //~ Methods ------------------------------------------------------------------------------------------------------
    public LayoutState() {
        scrollingOffset = 0;
    }

    public boolean hasMore(RecyclerView.State state) {

        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    /**
     * Call only after hasMore is true, because currentPosition goes to the recycler unchecked. For
     * example, with itemDirection -1, position 5 is returned and 4 comes next.
     */
    public View next(RecyclerView.Recycler recycler) {
        View v = recycler.getViewForPosition(currentPosition);
        currentPosition += itemDirection;
        return v;
    }
}
