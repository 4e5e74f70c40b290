/*
 * Click listener that calls the nearby panel's handleOnlineClick with true; the close listener
 * passes false to the same handler.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareNearbyPanel;

public class SquareNearbyOpenClickListener implements View.OnClickListener {
    final SquareNearbyPanel panel;
    public SquareNearbyOpenClickListener(SquareNearbyPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        SquareNearbyPanel.handleOnlineClick(panel, true);
    }
}
