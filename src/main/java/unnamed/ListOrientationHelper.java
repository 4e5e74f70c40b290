/*
 * Gives layout code one set of start, end, padding and size measurements for a single axis of a
 * RecyclerView layout manager, so it need not check orientation itself. Subclasses supply the
 * measurements. The base class only tracks how far the current offset has moved since the last
 * completed layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListOrientationHelper {

    protected final RecyclerView.h layoutManager;

    /**
     * Integer.MIN_VALUE means no layout has completed yet.
     */
    private int baseline = Integer.MIN_VALUE;

    ListOrientationHelper(RecyclerView.h layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void onLayoutComplete() {
        baseline = getCurrentOffset();
    }

    public int getTotalChange() {
        // Before the first onLayoutComplete this gives 0; afterwards a baseline of 40 and a
        // current offset of 55 give 15.
        return Integer.MIN_VALUE == baseline ? 0 : (getCurrentOffset() - baseline);
    }

    public abstract void offsetChildren(int amount);

    public abstract int getStartAfterPadding();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedStart(View child);

    public abstract int getCurrentOffset();

    /**
     * Any orientation other than 0 or 1 is rejected with IllegalArgumentException rather than
     * given a default.
     */
    public static ListOrientationHelper create(RecyclerView.h layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return createVertical(layoutManager);
            case 1:
                return createHorizontal(layoutManager);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    public static ListOrientationHelper createVertical(RecyclerView.h layoutManager) {
        return new VerticalHelper(layoutManager);
    }

    public static ListOrientationHelper createHorizontal(RecyclerView.h layoutManager) {
        return new VerticalOrientationHelper(layoutManager);
    }
}
