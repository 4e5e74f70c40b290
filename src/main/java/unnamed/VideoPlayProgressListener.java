/*
 * Forwards each HTTP progress report to the main thread as a ProgressUpdater, because the progress
 * bar is a view and must be changed there.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.video.VideoPlayActivity;

public class VideoPlayProgressListener implements HttpModuleData.HttpProgressListener {
  final VideoPlayActivity activity;

  public VideoPlayProgressListener(VideoPlayActivity activity) { this.activity = activity; }

  @Override
  public void onProgress(final int total, final int current) {
    DThread.post(DThread.RunnableThread.MainThread, new ProgressUpdater(this, total, current));
  }
}
