/*
 * When playback ends, resets the displayed time to "00:00" and turns counting off, which stops any
 * pending CountdownTicker from updating.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.more.ui.video.VideoPlayActivity;

public class VideoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
  final VideoPlayActivity activity;

  public VideoPlayCompletionListener(VideoPlayActivity activity) { this.activity = activity; }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    VideoPlayActivity.getPlayTime(activity).setText("00:00");
    VideoPlayActivity.setCountTime(activity, false);
  }
}
