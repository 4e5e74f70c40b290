package unnamed;

import android.media.MediaPlayer;

import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one track at a time from its file, or else its url. The track's playState follows the
 * player, and E_AudioPlayStarted / Completed / Error / StopManually carry the track.
 */
public class AudioPlayModule extends AppContext implements AudioPlayerControl {

    private final AudioPlayModuleData data = new AudioPlayModuleData();
    private final List<AudioPlayInfo> playlist = new ArrayList<AudioPlayInfo>();
    private MediaPlayer player;
    private AudioPlayInfo current;

    public AudioPlayModule() {
        DataModules.audioPlayData.bind(this, data);
    }

    /** Adds the track to the playlist that next and previous walk through. */
    @Override
    public synchronized void setPlaylist(AudioPlayInfo info) {
        if (!playlist.contains(info)) {
            playlist.add(info);
        }
    }

    @Override
    public synchronized void playTrack(final AudioPlayInfo info) {
        stopPlayer();
        setPlaylist(info);
        current = info;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(info.filePath != null ? info.filePath : info.url);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer m) {
                    ended(mp, info, AudioPlayState.AUDIO_PLAY_COMPLETE, "E_AudioPlayCompleted");
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer m, int what, int extra) {
                    ended(mp, info, AudioPlayState.AUDIO_PLAY_ERROR, "E_AudioPlayError");
                    return true;
                }
            });
            mp.prepare();
            mp.start();
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_START);
            sendEvent("E_AudioPlayStarted", info);
        } catch (Exception e) {
            AppLogger.logError(this, "play failed: " + e);
            ended(mp, info, AudioPlayState.AUDIO_PLAY_ERROR, "E_AudioPlayError");
        }
    }

    private synchronized void ended(MediaPlayer mp, AudioPlayInfo info, AudioPlayState state, String event) {
        if (player != mp) {
            return;
        }
        mp.release();
        player = null;
        info.setValue("playState", state);
        sendEvent(event, info);
    }

    @Override
    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            current.setValue("playState", AudioPlayState.AUDIO_PLAY_PAUSE);
        }
    }

    @Override
    public synchronized void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
            current.setValue("playState", AudioPlayState.AUDIO_PLAY_RESUME);
        }
    }

    @Override
    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public synchronized void stop() {
        AudioPlayInfo info = current;
        if (player != null) {
            stopPlayer();
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_STOP);
            sendEvent("E_AudioPlayStopManually", info);
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public synchronized void next() {
        int i = playlist.indexOf(current);
        if (i >= 0 && i + 1 < playlist.size()) {
            playTrack(playlist.get(i + 1));
        }
    }

    @Override
    public synchronized void previous() {
        int i = playlist.indexOf(current);
        if (i > 0) {
            playTrack(playlist.get(i - 1));
        }
    }

    @Override
    public synchronized AudioPlayInfo getCurrentTrack() {
        return current;
    }

    /** The current track's volume samples, one value each. */
    @Override
    public synchronized int[] getSpectrumData() {
        byte[] volumns = current != null ? current.volumns : null;
        int[] spectrum = new int[volumns != null ? volumns.length : 0];
        for (int i = 0; i < spectrum.length; i++) {
            spectrum[i] = volumns[i];
        }
        return spectrum;
    }
}
