/*
 * Reads the record button's selected state, also checked by RecordTimerTask, as whether recording
 * is on, and stops or starts recording accordingly.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordToggleListener implements View.OnClickListener {
  final VideoRecordActivity activity;

  public RecordToggleListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View view) {
    if (activity.getRecordButton().isSelected()) activity.stopRecord();
    else activity.startRecord();
  }
}
