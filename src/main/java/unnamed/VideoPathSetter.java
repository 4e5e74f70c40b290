/*
 * Plays the file at path in the play activity when run, so playback can be posted to a thread or
 * handler.
 */
package unnamed;

import com.duowan.more.ui.video.VideoPlayActivity;

public class VideoPathSetter implements Runnable {
  final VideoPlayActivity activity;
  final String path;

  public VideoPathSetter(VideoPlayActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public void run() {
    VideoPlayActivity.playVideoFile(activity, path);
  }
}
