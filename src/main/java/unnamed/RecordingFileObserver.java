/*
 * Finishes a stop begun by AudioRecorder.stop. It watches the recording's file until that file is
 * closed after writing or deleted, then measures the file's length with MediaPlayer and stores it
 * in seconds as voiceLength. After that it sends RECORD_STATE_STOP and clears the recorder's
 * observer and current data.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.FileObserver;

import com.duowan.more.module.audio.AudioRecordModuleData;

import java.io.IOException;

class RecordingFileObserver extends FileObserver {

    final AudioRecorder owner;

    RecordingFileObserver(AudioRecorder owner, String path) {
        super(path);
        this.owner = owner;
    }

    @Override
    public void onEvent(int event, String path) {
        // currentData is null after release, or after an earlier event already finished the stop,
        // so the observer only unregisters itself.
        if (this.owner.currentData == null) {
            this.owner.fileObserver = null;
            this.stopWatching();
        } else if (event == FileObserver.CLOSE_WRITE || event == FileObserver.DELETE) {
            this.stopWatching();
            MediaPlayer player = new MediaPlayer();
            int duration = 0;
            try {
                player.setDataSource(this.owner.currentData.filePath);
                player.prepare();
                // If any step throws, duration stays 0; the player is released in every case.
                duration = player.getDuration();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
            int duration_s = 0;
            // Recordings under one second count as 0. Otherwise the length rounds to the nearest
            // second: 1499 ms gives 1999 / 1000 = 1 and 1500 ms gives 2.
            if (duration >= 1000) {
                //毫秒四舍五入到秒
                duration_s = (duration + 500) / 1000;
            }

            this.owner.currentData.setValue("voiceLength", duration_s);

            if (owner.listener != null && owner.currentData != null) {
                owner.listener.onStateChanged(owner.currentData, AudioRecordModuleData.AudioRecordState.RECORD_STATE_STOP);
            }

            this.owner.fileObserver = null;
            // Cleared last, so the listener above still receives the data; a later event then
            // finds null and only stops watching.
            this.owner.currentData = null;
        }
    }

}
