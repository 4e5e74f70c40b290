/*
 * Stops the owning AudioRecorder when MediaRecorder reports that the maximum duration set in
 * configure was reached; all other info codes are ignored.
 */
package unnamed;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {

    final AudioRecorder owner;

    RecorderInfoListener(AudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            this.owner.stop();
        }
    }
}
