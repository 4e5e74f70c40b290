/*
 * Vertical-axis implementation of ListOrientationHelper. Starts and ends use top and bottom
 * margins, the main measurement adds the vertical margins, and the other-axis measurement adds the
 * horizontal ones. Every size comes from values the layout manager returns; the helper keeps no
 * state beyond that manager.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class VerticalOrientationHelper extends ListOrientationHelper {
    VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getEndAfterPadding() {
        // Shares w() with getStartPadding, so this always equals getTotalSpace minus
        // getStartPadding.
        return this.layoutManager.s() - this.layoutManager.w();
    }

    @Override
    public int getTotalSpace() {
        return this.layoutManager.s();
    }

    @Override
    public void offsetChildren(int amount) {
        this.layoutManager.h(amount);
    }

    @Override
    public int getStartAfterPadding() {
        return this.layoutManager.u();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds top and bottom margins to the layout manager's value for the view: 100 with margins
        // 8 and 4 gives 112.
        return (this.layoutManager.f(view) + params.topMargin) + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return (this.layoutManager.e(view) + params.leftMargin) + params.rightMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        // The decorated end extends past the view's value by its bottom margin, while the
        // decorated start moves back by the top margin.
        return this.layoutManager.j(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        return this.layoutManager.h(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public int getCurrentOffset() {
        // Computed as s() minus u() minus w(); the trailing - 0 leaves the value unchanged.
        return ((this.layoutManager.s() - this.layoutManager.u()) - this.layoutManager.w()) - 0;
    }

    @Override
    public int getStartPadding() {
        return this.layoutManager.w() - 0;
    }
}
