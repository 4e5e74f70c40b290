/*
 * Click listener that sends E_NearbySelectPanelShow with 0 when the filter view's sex layout is
 * selected and with 1 otherwise; the type listener sends 0 or 2 for the online layout.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyFilterView;

public class SquareNearbyFilterClickListener implements View.OnClickListener {
    final SquareNearbyFilterView filterView;

    public SquareNearbyFilterClickListener(SquareNearbyFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View v) {
        if (SquareNearbyFilterView.getSexLayout(filterView).isSelected()) EventBus.sendEvent("E_NearbySelectPanelShow", 0);
        else EventBus.sendEvent("E_NearbySelectPanelShow", 1);
    }
}
