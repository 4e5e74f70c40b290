/*
 * Plays a fixed audio item and tracks it on a seek bar. Tapping the time label goes to a listener
 * built with this view, and toggleFromView either starts playback on the shared player or pauses
 * it. Starting also posts a progress ticker on the working thread. updateProgressFrom sets the bar
 * from a progress/max pair, while playState events bound through the KvoBinder keep isPlaying in
 * step and remove the ticker once playback stops running.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;

import unnamed.AudioPlayerControl;
import unnamed.ChatMessage;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.SoundSeekBarClickListener;
import unnamed.SoundSeekBarTicker;
import unnamed.ToastUtils;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundSeekBarView extends RelativeLayout {

    private KvoBinder mBinder = new KvoBinder(this);

    private ViewFinder<SeekBar> mSeekBar;
    private ViewFinder<TextView> mTime;

    /**
     * Follows player events only, not taps: onStateChanged sets it on START and clears it on any
     * other state.
     */
    private boolean isPlaying = false;

    /**
     * 当前要播放的音频
     */
    AudioPlayInfo mInfo = createDefaultInfo();

    private ChatMessage mMsg;

    public SoundSeekBarView(Context context) {
        super(context);
        init();
    }

    public SoundSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoundSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initViews();
        bindInfo();
    }

    private void bindInfo() {
        mBinder.bind("voice", mInfo);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio_progress, this);
        mSeekBar = new ViewFinder<SeekBar>(this, R.id.vap_seek_bar);
        mTime = new ViewFinder<TextView>(this, R.id.vap_audio_time);
        bindTimeClick();
    }

    private void bindTimeClick() {
        mTime.setOnClickListener(new SoundSeekBarClickListener(this));
    }

    public void prepare(ChatMessage msg) {
        mMsg = msg;
    }

    private void togglePlayback() {
        if (isPlaying) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    private void startPlayback() {
        // Hands the info to the shared player, then starts the progress ticker on the working
        // thread.
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).setPlaylist(mInfo);
        DThread.post(DThread.RunnableThread.WorkingThread, updateTask);
    }

    private void pausePlayback() {
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).pause();
    }

    public void update() {
    }

    /**
     * Builds the fixed file path, url and prefix this view plays; the message given to prepare
     * does not replace it.
     */
    private AudioPlayInfo createDefaultInfo() {
        AudioPlayInfo info = new AudioPlayInfo();
        info.filePath = "/storage/emulated/0/acme/app/audio/BAD3114740E4EAE4EAD0D20E3FC3E9F4";
        info.url = "BAD3114740E4EAE4EAD0D20E3FC3E9F4";
        info.prefix = "http://audio-cdn.example";
        info.local = false;
        info.needDownload = false;
        info.playMode = 3;
        return info;
    }

    /**
     * Posted by startPlayback and removed by every state except START.
     */
    private Runnable updateTask = new SoundSeekBarTicker(this);

    private void updateProgress(int[] progressAndMax) {
        // progressAndMax[0] is the progress and progressAndMax[1] the maximum. A null array or a
        // maximum of -1 resets the bar to 0 of 100.
        if (progressAndMax == null || progressAndMax[1] == -1) {
            mSeekBar.getView().setMax(100);
            mSeekBar.getView().setProgress(0);
        } else {
            mSeekBar.getView().setMax(progressAndMax[1]);
            mSeekBar.getView().setProgress(progressAndMax[0]);
        }
    }

    @KvoAnnotation(keys = "playState", clz = AudioPlayInfo.class, thread = 1)
    public void onStateChanged(KvoEvent e) {
        // A missing value counts as AUDIO_PLAY_NONE, which lands in the default branch.
        AudioPlayState state = e.getValue(AudioPlayState.class, AudioPlayState.AUDIO_PLAY_NONE);
        switch (state) {
            case AUDIO_PLAY_START:
                isPlaying = true;
                break;
            // An error shows a toast and then falls through, so it also clears isPlaying and
            // removes the ticker.
            case AUDIO_PLAY_ERROR:
                ToastUtils.showToastRes(R.string.play_error);
            default:
                isPlaying = false;
                DThread.removeCallbacks(DThread.RunnableThread.WorkingThread, updateTask);
                break;
        }
    }

    /**
     * Static entry points to toggle playback and set progress on a given view from outside the
     * class.
     */
    public static void toggleFromView(SoundSeekBarView owner) {
        owner.togglePlayback();
    }

    public static void updateProgressFrom(SoundSeekBarView owner, int[] progressAndMax) {
        owner.updateProgress(progressAndMax);
    }
}
