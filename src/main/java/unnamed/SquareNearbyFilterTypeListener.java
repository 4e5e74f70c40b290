/*
 * Click listener that sends E_NearbySelectPanelShow with 0 when the filter view's online layout is
 * selected and with 2 otherwise; the sex-layout listener uses 1 instead of 2.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyFilterView;

public class SquareNearbyFilterTypeListener implements View.OnClickListener {
    final SquareNearbyFilterView filterView;

    public SquareNearbyFilterTypeListener(SquareNearbyFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View v) {
        if (SquareNearbyFilterView.getOnlineLayout(filterView).isSelected()) EventBus.sendEvent("E_NearbySelectPanelShow", 0);
        else EventBus.sendEvent("E_NearbySelectPanelShow", 2);
    }
}
