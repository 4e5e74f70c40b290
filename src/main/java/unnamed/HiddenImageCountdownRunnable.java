/*
 * One tick of the hidden image countdown: it shows the remaining seconds and schedules the next
 * tick with one less, until a negative count dismisses the viewer.
 */
package unnamed;

import com.duowan.more.ui.im.HiddenImageView;
import com.duowan.more.ui.im.HiddenPicViewController;

public class HiddenImageCountdownRunnable implements Runnable {
  final HiddenImageView view;
  final int seconds;

  public HiddenImageCountdownRunnable(HiddenImageView view, int seconds) {
    this.view = view;
    this.seconds = seconds;
  }

  @Override
  public void run() {
    // Once counting is no longer allowed, no next tick is scheduled and the chain stops.
    if (HiddenImageView.canCountTime(this.view)) {
      // Example: started at 4, the ticks show 4, 3, 2, 1, 0, then the -1 tick dismisses.
      if (seconds < 0) {
        HiddenPicViewController.sInstance.dismiss();
      } else {
        HiddenImageView.getTimeView(this.view).setText(seconds + "");
        HiddenImageView.scheduleCheck(this.view, seconds - 1);
      }
    }
  }

}
