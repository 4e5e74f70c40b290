package unnamed;

import com.duowan.more.module.audio.AudioPlayModuleData;

/**
 * Playback control for the audio module, including the current track and playback progress.
 */
public interface AudioPlayerControl {
    public void setPlaylist(AudioPlayModuleData.AudioPlayInfo info);

    public void playTrack(AudioPlayModuleData.AudioPlayInfo info);

    public void pause();

    public void resume();

    public boolean isPlaying();

    public void stop();

    public void next();

    public void previous();

    public AudioPlayModuleData.AudioPlayInfo getCurrentTrack();

    public int[] getPlaybackProgress();
}
