/*
 * Flags the red-packet view for layout and requests layout on its tool layer, the same steps as
 * LayoutRefreshTask.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.more.ui.show.mode.NormalModeView;

public class RelayoutTask implements Runnable {

	final NormalModeView view;

	public RelayoutTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		NormalModeView.getRedPackets(view).forceLayout();
		((RelativeLayout) NormalModeView.getLayerTool(view).getView()).requestLayout();
	}

}
