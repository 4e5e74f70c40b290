/*
 * On confirm, if the activity has a video file path, it returns that path under
 * "video_record_file_path" with the video-take result code. Otherwise it reports RESULT_CANCELED.
 * The activity finishes in both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.duowan.more.ui.utils.ActivityResultCode;
import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordConfirmListener implements View.OnClickListener {
  final VideoRecordActivity activity;

  public RecordConfirmListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View view) {
    if (activity.getVideoFilePath() != null) {
      Intent intent = new Intent();
      intent.putExtra("video_record_file_path", activity.getVideoFilePath());
      activity.setResult(ActivityResultCode.RESULT_VIDEO_TAKE.getCode(), intent);
    } else {
      activity.setResult(Activity.RESULT_CANCELED);
    }
    activity.finish();
  }
}
