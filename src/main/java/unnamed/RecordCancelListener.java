/*
 * Finishes the record activity with RESULT_CANCELED, so the caller receives no video path.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordCancelListener implements View.OnClickListener {
  final VideoRecordActivity activity;

  public RecordCancelListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View view) {
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }
}
