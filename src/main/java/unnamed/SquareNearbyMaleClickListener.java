/*
 * Click listener that passes SexType_Male to the nearby panel's handleSexClick; the female and
 * unknown listeners differ only in the value passed.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyPanel;

import protocol.SexType;

public class SquareNearbyMaleClickListener implements View.OnClickListener {
    final SquareNearbyPanel panel;
    public SquareNearbyMaleClickListener(SquareNearbyPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        SquareNearbyPanel.handleSexClick(panel, SexType.SexType_Male);
    }
}
