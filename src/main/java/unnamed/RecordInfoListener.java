/*
 * Stops recording on any MediaRecorder info event except the three codes in the switch, which are
 * ignored.
 */
package unnamed;

import android.media.MediaRecorder;

import com.duowan.more.ui.video.VideoRecordActivity;

public class RecordInfoListener implements MediaRecorder.OnInfoListener {
  final VideoRecordActivity activity;

  public RecordInfoListener(VideoRecordActivity activity) { this.activity = activity; }

  @Override
  public void onInfo(MediaRecorder mediaRecorder, int what, int i1) {
    switch (what) {
      case 895:
      case 1998:
      case 896:
        break;

      default:
        activity.stopRecord();
        break;
    }
  }
}
