/*
 * Toggles playback for a voice message row of the left-hand layout, reading that row's play info
 * to choose between stopping and playing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.ui.im.chatitem.ChatContentVoiceLeft;

/**
 * A tap plays the voice message, or stops it while it plays.
 */
public class ChatVoiceLeftClickListener implements View.OnClickListener {
    final ChatContentVoiceLeft view;

    public ChatVoiceLeftClickListener(ChatContentVoiceLeft view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AudioPlayModuleData.AudioPlayInfo info = ChatContentVoiceLeft.getInfo(view);
        // Without play info the tap does nothing.
        if (info == null) {
            return;
        }
        if (info.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_START
                || info.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_RESUME) {
            ChatContentVoiceLeft.stopPlayback(view);
        } else {
            // Any state other than start or resume plays again from the cached group message,
            // using the same info.
            ChatContentVoiceLeft.playAudio(view, ChatContentVoiceLeft.getCachedGroupMsg(view), info);
        }
    }
}
