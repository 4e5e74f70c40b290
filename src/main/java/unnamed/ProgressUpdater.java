/*
 * Posted to the main thread by VideoPlayProgressListener, it sets the progress bar to position
 * divided by duration, clamped to 0..1: 30 of 120 gives 0.25.
 */
package unnamed;

import com.duowan.more.ui.video.VideoPlayActivity;

class ProgressUpdater implements Runnable {
  final VideoPlayProgressListener listener;
  final int position;
  final int duration;

  ProgressUpdater(VideoPlayProgressListener listener, int position, int duration) {
    this.listener = listener;
    this.position = position;
    this.duration = duration;
  }

  @Override
  public void run() {
    float progress = Math.min(1f, Math.max(0, position / (float) duration));
    VideoPlayActivity.getProgress(listener.activity).setProgress(progress);
  }
}
