/*
 * Releases the photo-mode view's event dispatcher and nulls the field, so a second run does
 * nothing.
 */
package unnamed;

import com.duowan.more.ui.show.mode.PhotoModeView;

public class PhotoModeCleanupTask implements Runnable {

	final PhotoModeView view;

	public PhotoModeCleanupTask(PhotoModeView view) {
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
