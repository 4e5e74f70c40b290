/*
 * Flags the red-packet view for a new layout and then requests layout on the tool layer, so the
 * next pass measures it again.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.more.ui.show.mode.NormalModeView;

public class LayoutRefreshTask implements Runnable {

	final NormalModeView view;

	public LayoutRefreshTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		NormalModeView.getRedPackets(view).forceLayout();
		((RelativeLayout) NormalModeView.getLayerTool(view).getView()).requestLayout();
	}

}
