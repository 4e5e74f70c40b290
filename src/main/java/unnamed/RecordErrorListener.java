/*
 * Any MediaRecorder error, whatever its codes, is handed to the activity's handleRecordError.
 */
package unnamed;

import android.media.MediaRecorder;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordErrorListener implements MediaRecorder.OnErrorListener {
  final VideoRecordActivity activity;

  public RecordErrorListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onError(MediaRecorder mediaRecorder, int i, int i1) {
    activity.handleRecordError();
  }
}
