/*
 * Removes four given child views from a relative layout in one run, in the order they were passed
 * to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

final class RemoveChildViewsRunnable implements Runnable{

    final RelativeLayout layout;
    final View firstChild;
    final View secondChild;
    final View thirdChild;
    final View fourthChild;

    RemoveChildViewsRunnable(RelativeLayout layout, View firstChild, View secondChild, View thirdChild, View fourthChild) {
        this.layout = layout;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    @Override
    public void run() {
        // Each view is removed by its own call, and the layout's remaining children keep their
        // order.
        layout.removeView(firstChild);
        layout.removeView(secondChild);
        layout.removeView(thirdChild);
        layout.removeView(fourthChild);
    }
}
