/*
 * On a MediaRecorder error, puts the owning AudioRecorder into its error state through handleError
 * and reports the what and extra codes to StatTracker under the key start.
 */
package unnamed;

import android.media.MediaRecorder;

import java.util.HashMap;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    final AudioRecorder owner;

    RecorderErrorListener(AudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        this.owner.handleError();
        HashMap<String,String> p = new HashMap<String,String>();
        p.put("start", "what : " + what + "  extra : " + extra);
        StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "AudioRecorder", null, p);
    }
}
