/*
 * Toggles a voice message row between playing and stopped on each tap, choosing by the play state
 * held in the row's play info.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.ui.im.chatitem.ChatContentVoice;

/**
 * A tap plays the voice message, or stops it while it plays.
 */
public class ChatVoiceClickListener implements View.OnClickListener {
    final ChatContentVoice view;

    public ChatVoiceClickListener(ChatContentVoice view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AudioPlayModuleData.AudioPlayInfo info = ChatContentVoice.getInfo(view);
        // With no play info yet there is nothing to play or stop, so the tap is dropped.
        if (info == null) {
            return;
        }
        if (info.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_START
                || info.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_RESUME) {
            ChatContentVoice.stopPlayback(view);
        } else {
            // Any other state starts playback of the row's cached group message with the same
            // info.
            ChatContentVoice.playAudio(view, ChatContentVoice.getCachedGroupMsg(view), info);
        }
    }
}
