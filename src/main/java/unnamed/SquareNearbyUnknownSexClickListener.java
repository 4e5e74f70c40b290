/*
 * Click listener that passes SexType_Unknow to the nearby panel's handleSexClick; the male and
 * female listeners differ only in the value passed.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyPanel;

import protocol.SexType;

public class SquareNearbyUnknownSexClickListener implements View.OnClickListener {
    final SquareNearbyPanel panel;
    public SquareNearbyUnknownSexClickListener(SquareNearbyPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        SquareNearbyPanel.handleSexClick(panel, SexType.SexType_Unknow);
    }
}
