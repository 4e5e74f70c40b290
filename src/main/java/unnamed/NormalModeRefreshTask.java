/*
 * Calls NormalModeView.initViews for the view, so setup can run from a posted task.
 */
package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;

public class NormalModeRefreshTask implements Runnable {

	final NormalModeView view;

	public NormalModeRefreshTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		NormalModeView.initViews(view);
	}

}
