/*
 * Stops the view's red packets when run, unless the view is already finished by then.
 */
package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;

public class NormalModeUpdateTask implements Runnable {

	final NormalModeView view;

	public NormalModeUpdateTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (NormalModeView.isFinished(view) == false) {
			NormalModeView.stopRedPackets(view);
		}
	}

}
