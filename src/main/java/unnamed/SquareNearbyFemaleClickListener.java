/*
 * Click listener that passes SexType_Female to the nearby panel's handleSexClick; the male and
 * unknown listeners differ only in the value passed.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyPanel;

import protocol.SexType;

public class SquareNearbyFemaleClickListener implements View.OnClickListener {
    final SquareNearbyPanel panel;
    public SquareNearbyFemaleClickListener(SquareNearbyPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        SquareNearbyPanel.handleSexClick(panel, SexType.SexType_Female);
    }
}
