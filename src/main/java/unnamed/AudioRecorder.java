/*
 * Records audio to a file with one reusable MediaRecorder and reports start, stop, error and
 * release to a single listener. The AudioRecordInfo given to start stays in currentData for the
 * whole recording. stop resets the recorder but does not send the stop notice itself: a
 * RecordingFileObserver sends it once the output file is closed, and then clears currentData. The
 * two MediaRecorder listener classes call back into handleError and stop.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.FileObserver;

import com.duowan.more.module.audio.AudioRecordModuleData;

import java.util.HashMap;

public class AudioRecorder {

    /**
     * Each notice carries the AudioRecordInfo of its recording; every call site checks that
     * currentData is non-null first.
     */
    public interface RecorderListener {
        void onStateChanged(AudioRecordModuleData.AudioRecordInfo data, AudioRecordModuleData.AudioRecordState state);
    }

    RecorderListener listener;
    private MediaRecorder recorder = null;
    /**
     * volatile so that a read of isRecording on one thread sees the latest write made on another.
     */
    private volatile boolean recording = false;

    /**
     * currentData and fileObserver are package-private because RecordingFileObserver reads them
     * and clears them.
     */
    AudioRecordModuleData.AudioRecordInfo currentData = null;
    FileObserver fileObserver = null;

    private MediaRecorder.OnErrorListener errorListener = new RecorderErrorListener(this);
    private MediaRecorder.OnInfoListener infoListener = new RecorderInfoListener(this);

    public AudioRecorder(RecorderListener listener) {
        this.listener = listener;
    }

    /**
     * The calls follow the order MediaRecorder requires: audio source, then output format, then
     * the encoder and its settings, with the output file set before prepare. A call out of order
     * throws IllegalStateException, which start catches.
     */
    private void configure(AudioRecordModuleData.AudioRecordInfo data) throws IllegalStateException {
        recorder.setAudioSource(data.audioFormat);
        recorder.setOutputFormat(data.channelMode);
        recorder.setAudioEncoder(data.encoding);
        recorder.setAudioSamplingRate(data.sampleRate);
        recorder.setAudioChannels(data.channelCount);
        recorder.setAudioEncodingBitRate(data.bitRate);
        recorder.setMaxDuration(data.maxDuration);
        recorder.setOnInfoListener(infoListener);
        recorder.setOnErrorListener(errorListener);
        recorder.setOutputFile(data.filePath);
    }

    public void start(AudioRecordModuleData.AudioRecordInfo data) {
        try {
            // Without an SD card the recorder is not touched; handleError clears the flag and the
            // failure goes to StatTracker.
            if (!FileUtil.isSdCardAvailable()) {
                AppLogger.logError(this, "start Recorder error : no SdCard");
                handleError();
                HashMap<String,String> p = new HashMap<String,String>();
                p.put("start", "no SdCard");
                StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "AudioRecorder", null, p);
            } else {
                // An existing recorder is reset to its initial state so it can be configured again
                // without allocating a new one.
                if (recorder != null) {
                    recorder.reset();
                } else {
                    recorder = new MediaRecorder();
                }

                // These are set before configure so that if configure, prepare or start throws,
                // handleError in the catch can still report the error with this data.
                currentData = data;
                recording = true;
                configure(data);
                recorder.prepare();
                recorder.start();
                if (listener != null && currentData != null) {
                    listener.onStateChanged(currentData, AudioRecordModuleData.AudioRecordState.RECORD_STATE_START);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(this, "start Recorder error : " + e.toString());
            handleError();
            HashMap<String,String> p = new HashMap<String,String>();
            p.put("start", e.toString());
            StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "AudioRecorder", null, p);
        }
    }

    /**
     * Any earlier observer is dropped. A new one starts watching the current file before reset
     * runs, so the close that ends the write is not missed.
     */
    public void stop() {
        if (fileObserver != null) {
            fileObserver.stopWatching();
            fileObserver = null;
        }
        if (recorder != null) {

            if (currentData != null) {
                fileObserver = new RecordingFileObserver(this, currentData.filePath);
                fileObserver.startWatching();
            }

            try {
                recorder.reset();
            } catch (RuntimeException e) {
                AppLogger.logError(this, "reset Recorder error : " + e.toString());
                handleError();
                HashMap<String,String> p = new HashMap<String,String>();
                p.put("reset", e.toString());
                StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "AudioRecorder", null, p);
            }
        }
        if (!recording) {
            AppLogger.logError(this, "Recorder has been stopped");
        }
        recording = false;
    }

    /**
     * After this, no more notices are sent: listener and currentData are null, and a pending
     * RecordingFileObserver stops watching once it sees currentData null.
     */
    public void release() {
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (listener != null && currentData != null) {
            listener.onStateChanged(currentData, AudioRecordModuleData.AudioRecordState.RECORD_STATE_RELEASED);
        }
        currentData = null;
        listener = null;
    }

    /**
     * Shared by start, stop and RecorderErrorListener. It clears the flag and sends
     * RECORD_STATE_ERROR; the recorder itself is left as it is.
     */
    final void handleError() {
        recording = false;
        if (listener != null && currentData != null) {
            listener.onStateChanged(currentData, AudioRecordModuleData.AudioRecordState.RECORD_STATE_ERROR);
        }
    }

    public AudioRecordModuleData.AudioRecordInfo getCurrentData() {
        return currentData;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Returns -1 when there is no recorder or when the call throws, for example before the
     * recorder has been started.
     */
    public int getMaxAmplitude() {
        int amp = -1;
        try {
            if (this.recorder != null) {
                amp = this.recorder.getMaxAmplitude();
            }
        } catch (Exception e) {
            AppLogger.logError(this, "getMaxAmplitude failed : " + e);
        }
        return amp;
    }

}
