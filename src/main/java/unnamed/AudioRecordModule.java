/*
 * Every public method is synchronized, and only one MediaRecorder with its record info is live at
 * a time. startRecord drops any earlier recording, while stopRecord and cancelRecord both end in
 * finish. finish stops the recorder, derives the length from the uptime clock and sends the event.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.more.module.audio.AudioRecordModuleData.AudioRecordState;

import java.io.File;

/**
 * Records one voice at a time into the record info's file; the info's state and length follow the
 * recording, and E_AudioRecordStarted / E_AudioRecordStopped tell the app.
 */
public class AudioRecordModule extends AppContext {

    private final AudioRecordModuleData data = new AudioRecordModuleData();
    private MediaRecorder recorder;
    private AudioRecordInfo current;
    /**
     * uptimeMillis does not count deep sleep, so the length leaves out time the device slept.
     */
    private long startTime;

    public AudioRecordModule() {
        DataModules.audioRecordData.bind(this, data);
        FileUtil.ensureDir(FileUtil.getVoiceRootPath());
    }

    public synchronized void startRecord(AudioRecordInfo info) {
        // An earlier recording is dropped here with no state change and no event for its info.
        release();
        current = info;
        try {
            // MediaRecorder needs this order (source, format, encoder, output, prepare, start);
            // calling these out of order throws IllegalStateException.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // In milliseconds; zero or less sets no limit.
            if (info.maxDuration > 0) {
                recorder.setMaxDuration(info.maxDuration);
            }
            recorder.setOutputFile(info.filePath);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.uptimeMillis();
            info.setState(AudioRecordState.RECORD_STATE_START);
            sendEvent("E_AudioRecordStarted", info);
        } catch (Exception e) {
            AppLogger.logError(this, "start record failed: " + e);
            // Clears current, so a later stop or cancel does nothing; no event is sent for the
            // failure.
            release();
            info.setState(AudioRecordState.RECORD_STATE_ERROR);
        }
    }

    public synchronized void stopRecord() {
        finish(AudioRecordState.RECORD_STATE_STOP);
    }

    /** Stops and deletes what was recorded. */
    public synchronized void cancelRecord() {
        AudioRecordInfo info = current;
        finish(AudioRecordState.RECORD_STATE_CANCELED);
        if (info != null && info.filePath != null) {
            new File(info.filePath).delete();
        }
    }

    /** The loudest level since the last call, 0 when nothing records. */
    public synchronized int getAmplitude() {
        return recorder != null ? recorder.getMaxAmplitude() : 0;
    }

    private void finish(AudioRecordState state) {
        AudioRecordInfo info = current;
        // With nothing recording, it returns without a state change or an event.
        if (recorder == null || info == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            AppLogger.logError(this, "stop record failed: " + e);
            state = state == AudioRecordState.RECORD_STATE_STOP ? AudioRecordState.RECORD_STATE_ERROR : state;
        }
        release();
        // Whole seconds, truncated: 2900 ms gives 2. It is set even when stop failed.
        info.setValue("voiceLength", (int) ((SystemClock.uptimeMillis() - startTime) / 1000));
        info.setState(state);
        sendEvent("E_AudioRecordStopped", info);
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // Clears current as well, so callers must read the info before calling this.
        current = null;
    }
}
