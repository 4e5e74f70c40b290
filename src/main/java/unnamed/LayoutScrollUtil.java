/*
 * Computes scrollbar offset, range and extent for a RecyclerView layout from its first and last
 * visible children. Each method returns 0 when either item count is zero or either child is null.
 * With smooth scrollbars off, the values are item counts. With them on, the values are pixels
 * estimated from the average decorated size of the visible children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LayoutScrollUtil {

    public static int computeScrollOffset(RecyclerView.State state, ListOrientationHelper helper, View firstVisibleChild, View lastVisibleChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean layoutFromEnd) {
        if (layoutManager.getItemCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }
        // Sorting the two positions lets callers pass the children in either order.
        final int firstVisiblePos = Math.min(layoutManager.getPosition(firstVisibleChild), layoutManager.getPosition(lastVisibleChild));
        final int lastVisiblePos = Math.max(layoutManager.getPosition(firstVisibleChild), layoutManager.getPosition(lastVisibleChild));
        // From the start, this is the first visible position. When laid out from the end, it
        // counts the items after the last visible one: 50 items with last visible 39 gives 10.
        final int itemsBefore = layoutFromEnd
                ? Math.max(0, state.getItemCount() - lastVisiblePos - 1)
                : Math.max(0, firstVisiblePos);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // Average pixels per visible item: children spanning 0 to 500 px over positions 10 to 14
        // give 500 / 5 = 100.
        final float averagePercent = ((float) Math.abs(helper.getDecoratedEnd(lastVisibleChild) - helper.getDecoratedStart(firstVisibleChild)))
                / (Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1);
        // The offset is items before times average size, plus how far the first child sits past
        // the start padding. With padding 0 and the first child starting at -30 px, this gives 10
        // × 100 + 30 = 1030.
        return Math.round(itemsBefore * averagePercent + (helper.getStartAfterPadding() - helper.getDecoratedStart(firstVisibleChild)));
    }

    public static int computeScrollRange(RecyclerView.State state, ListOrientationHelper helper, View firstVisibleChild, View lastVisibleChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getItemCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling, the range is the number of items.
            return state.getItemCount();
        }
        final int extremity;

        final int start = helper.getDecoratedStart(firstVisibleChild);
        final int end = helper.getDecoratedEnd(lastVisibleChild);
        // Estimated content length is average item size times item count: 500 px over 5 visible
        // items with 50 items gives 5000.
        extremity = (int) (((float) (end - start) / (Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1)) * state.getItemCount());
        return extremity;
    }

    public static int computeScrollExtent(RecyclerView.State state, ListOrientationHelper helper, View firstVisibleChild, View lastVisibleChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getItemCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling, the extent is the number of visible items.
            return Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1;
        }
        // The visible span, at most the space between the paddings.
        final int start = helper.getDecoratedStart(firstVisibleChild);
        final int end = helper.getDecoratedEnd(lastVisibleChild);
        // The result is clamped to helper.getCurrentOffset(), so it never exceeds that value.
        return Math.min(helper.getCurrentOffset(), end - start);
    }

}
