/*
 * Click listener that calls the nearby panel's handleOnlineClick with false; the open listener
 * passes true to the same handler.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyPanel;

public class SquareNearbyCloseClickListener implements View.OnClickListener {
    final SquareNearbyPanel panel;
    public SquareNearbyCloseClickListener(SquareNearbyPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        SquareNearbyPanel.handleOnlineClick(panel, false);
    }
}
