/*
 * Sets a sound list item's current-time label from the audio player's playback progress and posts
 * itself again on the main thread. There is no stop condition here, so the cycle continues until
 * the posted runnable is removed.
 */
package unnamed;

import android.widget.TextView;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.soundlist.view.SoundListItemView;

/**
 * Main-thread ticker that reschedules itself every 500 ms, even when no playback progress is
 * available.
 */
public class SoundPlayProgressTicker implements Runnable {

    final SoundListItemView view;

    public SoundPlayProgressTicker(SoundListItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int[] progress = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getPlaybackProgress();
        if (progress != null) {
            // progress[0] is treated as milliseconds and divided by 1000 with integer division
            // before formatting, so 65400 shows as 65 seconds.
            int ms = progress[0];
            ((TextView) SoundListItemView.getCurrentTime(view).getView()).setText(SoundListItemView.formatTimeFor(view, ms / 1000));
        }

        DThread.postDelayed(DThread.RunnableThread.MainThread, this, 500L);
    }

}
