/*
 * Advances the commend button's progress by one step and redraws it. It reposts the view's commend
 * runnable every 200 ms until progress reaches 100, then stops the loop.
 */
package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;
import com.duowan.more.ui.show.view.CommendView;

public class CommendProgressTask implements Runnable {

	final NormalModeView view;

	public CommendProgressTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		NormalModeView.nextProgress(view);
		((CommendView) NormalModeView.getBtnCommend(view).getView()).setProgress(NormalModeView.getProgress(view));
		if (NormalModeView.getProgress(view) >= 100) {
			// At 100 any queued tick is removed, the button becomes clickable again and progress
			// drops back to 0 and is redrawn.
			NormalModeView.getCommendAnimHandler(view).removeCallbacks(NormalModeView.getCommendAnimRunnable(view));
			((CommendView) NormalModeView.getBtnCommend(view).getView()).setClickable(true);
			NormalModeView.setProgress(view, 0);
			((CommendView) NormalModeView.getBtnCommend(view).getView()).setProgress(NormalModeView.getProgress(view));
		} else {
			NormalModeView.getCommendAnimHandler(view).postDelayed(
					NormalModeView.getCommendAnimRunnable(view), 200L);
		}
	}

}
