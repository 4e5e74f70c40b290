/*
 * Calls PhotoModeView.initViews for the view, so setup can run from a posted task.
 */
package unnamed;

import com.duowan.more.ui.show.mode.PhotoModeView;

public class PhotoSetupTask implements Runnable {

	final PhotoModeView view;

	public PhotoSetupTask(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		PhotoModeView.initViews(view);
	}

}
