/*
 * Every public method is synchronized on the module, so player, current and playlist change under
 * one lock. playTrack always releases the old player first, and each player's listeners check that
 * their player is still the live one before acting. As a result, callbacks from a replaced player
 * do nothing. A download callback takes the same lock and re-enters playTrack, which the lock
 * allows because it is reentrant.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;
import com.duowan.more.module.http.HttpModuleData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one track at a time from its file, or else its url; a stored sound whose file is not on the
 * device yet is first downloaded from its prefix and hash into that file. The track's playState
 * follows the player, and E_AudioPlayStarted / Completed / Error / StopManually carry the track.
 */
public class AudioPlayModule extends AppContext implements AudioPlayerControl {

    /**
     * Bound to the shared data registry in the constructor.
     */
    private final AudioPlayModuleData data = new AudioPlayModuleData();
    /**
     * Tracks in the order they were first played; the shown code never removes any.
     */
    private final List<AudioPlayInfo> playlist = new ArrayList<AudioPlayInfo>();
    /**
     * Null while idle, while downloading, and after a track ends; at most one exists.
     */
    private MediaPlayer player;
    /**
     * The last track given to playTrack; it stays set after the track ends, so next and previous
     * still work from it.
     */
    private AudioPlayInfo current;

    public AudioPlayModule() {
        DataModules.audioPlayData.bind(this, data);
    }

    /** Plays the track (every caller starts its sound so) and adds it to the playlist that next and previous walk through. */
    @Override
    public synchronized void setPlaylist(AudioPlayInfo info) {
        playTrack(info);
    }

    @Override
    public synchronized void playTrack(final AudioPlayInfo info) {
        // Releasing first keeps two players from overlapping. The old player's listeners then see
        // player != mp and ignore their events.
        stopPlayer();
        if (!playlist.contains(info)) {
            playlist.add(info);
        }
        current = info;
        // Downloads only when the track is not local, has both a prefix and a target path, and the
        // file is missing. In every other case it plays straight from the file path or the url.
        if (!info.local && info.prefix != null && info.filePath != null && !new File(info.filePath).exists()) {
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_DOWNLOADING);
            MediaUrls.downloadFile(MediaUrls.buildUrl(info.url, info.prefix), info.filePath, new HttpModuleData.HttpResultListener() {
                @Override
                public void onResult(HttpModuleData.EHttpResult result, String data) {
                    synchronized (AudioPlayModule.this) {
                        // Drops a result that is stale. Example: A is downloading and the user
                        // plays B; current is now B, so A's result is ignored. After stop, A's
                        // state is STOP rather than DOWNLOADING, so A is ignored there too.
                        if (current != info || info.playState != AudioPlayState.AUDIO_PLAY_DOWNLOADING) {
                            return;
                        }
                        if (result == HttpModuleData.EHttpResult.Success) {
                            // Once the file exists, this second pass skips the download branch and
                            // builds a player.
                            playTrack(info);
                        } else {
                            info.setValue("playState", AudioPlayState.AUDIO_PLAY_ERROR);
                            sendEvent("E_AudioPlayError", info);
                        }
                    }
                }
            });
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            // Prefers the file path to the url. A bad path makes setDataSource throw, which leads
            // to the error path below.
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
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // onCompletion.
                    return true;
                }
            });
            // prepare is synchronous, so the calling thread blocks here, still holding the
            // module's lock, until the source is ready.
            mp.prepare();
            mp.start();
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_START);
            sendEvent("E_AudioPlayStarted", info);
        } catch (Exception e) {
            AppLogger.logError(this, "play failed: " + e);
            // Catches failures from setDataSource, prepare and start. ended releases mp because
            // player is still mp.
            ended(mp, info, AudioPlayState.AUDIO_PLAY_ERROR, "E_AudioPlayError");
        }
    }

    /**
     * Acts only for the live player; a late callback from a released player finds player != mp and
     * returns.
     */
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
            // current is non-null here, because player is set only after current.
            current.setValue("playState", AudioPlayState.AUDIO_PLAY_PAUSE);
        }
    }

    @Override
    public synchronized void resume() {
        // A finished track leaves player null, so resume only continues a paused track.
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
        // a track still downloading is stopped too: its download then plays nothing
        if (player != null || (info != null && info.playState == AudioPlayState.AUDIO_PLAY_DOWNLOADING)) {
            stopPlayer();
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_STOP);
            sendEvent("E_AudioPlayStopManually", info);
        }
    }

    /**
     * Leaves the track's playState and events alone; callers set them.
     */
    private void stopPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public synchronized void next() {
        // Example: with playlist [A, B, C] and current B, next plays C and previous plays A. At C,
        // next does nothing.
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

    /** The playing track's position and length (ms), as the sound lists' progress reads them; null when nothing plays. */
    @Override
    public synchronized int[] getPlaybackProgress() {
        // getDuration can return -1 when the source has no known length.
        return player != null ? new int[] {player.getCurrentPosition(), player.getDuration()} : null;
    }
}
