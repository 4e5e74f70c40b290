/*
 * While the record button is visible and selected, and the count is at most 15000, shows elapsed
 * recording time as mm:ss and schedules the next run one second higher. For example, 75 seconds
 * shows "01:15".
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordTimerTask implements Runnable {
  final VideoRecordActivity activity;
  final int elapsedSeconds;

  public RecordTimerTask(VideoRecordActivity activity, int elapsedSeconds) {
    this.activity = activity;
    this.elapsedSeconds = elapsedSeconds;
  }

  @Override
  public void run() {
    if (activity.getRecordButton().getVisibility() == View.VISIBLE && activity.getRecordButton().isSelected() // 在录像的时候更新时间
            && elapsedSeconds <= 15000L) {
      activity.getRecordTime().setText(StringUtils.concat(
              elapsedSeconds / 60 / 10, elapsedSeconds / 60 % 10, ":", elapsedSeconds % 60 / 10, elapsedSeconds % 60 % 10));
      activity.scheduleTimeUpdate(elapsedSeconds + 1);
    }
  }
}
