/*
 * Steps a progress bar: each run shows progress and schedules the next step 0.01 higher. Once
 * progress exceeds 1, it plays the file at path instead, about a hundred steps from zero.
 */
package unnamed;

import com.duowan.more.ui.video.VideoPlayActivity;

public class ProgressPlaybackTask implements Runnable {
  final VideoPlayActivity activity;
  final float progress;
  final String path;

  public ProgressPlaybackTask(VideoPlayActivity activity, float progress, String path) {
    this.activity = activity;
    this.progress = progress;
    this.path = path;
  }

  @Override
  public void run() {
    if (progress > 1f) VideoPlayActivity.playVideoFile(activity, path);
    else {
      VideoPlayActivity.getProgress(activity).setProgress(progress);
      VideoPlayActivity.startPlayback(activity, progress + 0.01f, path);
    }
  }
}
