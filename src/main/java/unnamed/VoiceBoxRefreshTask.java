/*
 * Runnable that makes the voice box activity's binder refresh its bound data.
 */
package unnamed;

import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;

public class VoiceBoxRefreshTask implements Runnable {
    final PhotoShowVoiceBoxActivity activity;

    public VoiceBoxRefreshTask(PhotoShowVoiceBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoShowVoiceBoxActivity.getBinder(activity).refresh();
    }
}
