package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.soundlist.view.SoundSeekBarView;

public class SoundSeekBarTicker implements Runnable {

    final SoundSeekBarView view;

    public SoundSeekBarTicker(SoundSeekBarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int[] progress = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getPlaybackProgress();
        // The bar is updated even when progress is null; the null is passed through unchanged.
        SoundSeekBarView.updateProgressFrom(view, progress);
        // Repeats every second on the working thread.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, this, 1000L);
    }

}
