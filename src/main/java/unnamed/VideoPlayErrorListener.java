/*
 * On any playback error, logs both codes, shows a failure toast and closes the activity. Returning
 * true marks the error handled, so MediaPlayer does not also call the completion listener.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.more.R;
import com.duowan.more.ui.video.VideoPlayActivity;

public class VideoPlayErrorListener implements MediaPlayer.OnErrorListener {
  final VideoPlayActivity activity;

  public VideoPlayErrorListener(VideoPlayActivity activity) { this.activity = activity; }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int i) {
    AppLogger.logError(this, "error what: " + what + "  extra : " + i);
    ToastUtils.showToastRes(R.string.exception_video_play_failed);
    activity.finish();
    return true;
  }
}
