/*
 * Releases the normal-mode view's event dispatcher and nulls the field, so any later run does
 * nothing.
 */
package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;

public class ClearDispatcherTask implements Runnable {

	final NormalModeView view;

	public ClearDispatcherTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (view.mEventDispatcher != null) {
			view.mEventDispatcher.release();
			view.mEventDispatcher = null;
		}
	}

}
