/*
 * Shows the remaining playback time as mm:ss on the activity's play-time view. It then asks the
 * activity to schedule the next tick one second lower, and stops once counting is off or the count
 * drops below zero.
 */
package unnamed;

import com.duowan.more.ui.video.VideoPlayActivity;

public class CountdownTicker implements Runnable {
  final VideoPlayActivity activity;
  final int remainingSeconds;

  public CountdownTicker(VideoPlayActivity activity, int remainingSeconds) {
    this.activity = activity;
    this.remainingSeconds = remainingSeconds;
  }

  @Override
  public void run() {
    if (VideoPlayActivity.isCountTime(activity) && remainingSeconds >= 0) {
      // Each digit is computed separately: 125 seconds gives 0, 2, ":", 0, 5, which shows "02:05".
      VideoPlayActivity.getPlayTime(activity).setText(StringUtils.concat(remainingSeconds / 60 / 10, remainingSeconds / 60 % 10,
              ":", remainingSeconds % 60 / 10, remainingSeconds % 60 % 10));
      VideoPlayActivity.scheduleTimeUpdate(activity, remainingSeconds - 1);
    }
  }
}
