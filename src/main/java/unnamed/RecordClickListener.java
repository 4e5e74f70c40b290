/*
 * Forwards a click on the record view to the activity's onRecordViewClick, which holds all the
 * handling.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordClickListener implements View.OnClickListener {
  final VideoRecordActivity activity;

  public RecordClickListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View view) {
    activity.onRecordViewClick();
  }
}
