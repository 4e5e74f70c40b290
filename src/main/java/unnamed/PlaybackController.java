package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.message.MessageType;

import java.util.List;

/**
 * Auto-plays the unread voice messages of a group session one after another and reports start and
 * end to the callback.
 */
public class PlaybackController {
    private volatile boolean pendingAutoPlay;
    /**
     * Set to 0 when no next voice message is found, 1 while a chain plays and 2 after a manual
     * stop. Only 0 or a pending start lets list changes begin playback.
     */
    private volatile int playState = 0;
    /**
     * Version of the last started message. playFromList skips anything at or below it.
     */
    private volatile long lastPlayedSeq;
    private PlaybackCallback callback;

    public interface PlaybackCallback {
        boolean isBlocked();

        void onPlayEnd();

        void onPlayStart();
    }

    public PlaybackController(PlaybackCallback callback) {
        this.callback = callback;
        Tracer.acquire(this);
    }

    private boolean isPlaybackBlocked() {
        return callback.isBlocked();
    }

    private void playMessage(ChatMessage message) {
        ChatMessage nextVoice = findNextVoiceMessage(message);
        if (nextVoice != null) {
            ChatSessionUtil.updateChatMessage(nextVoice);
            // static factory invoked through a typed null reference
            ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).setPlaylist(((AudioPlayModuleData.AudioPlayInfo) null).fromMessage(nextVoice));
            playState = 1;
        } else {
            playState = 0;
        }
    }

    private ChatMessage findNextVoiceMessage(ChatMessage message) {
        if (message != null) {
            long gid = message.gid;
            long startSeq = message.version;
            ChatMessage nextMsg;
            do {
                startSeq++;
                // The cursor is incremented before the lookup, so version 40 gives lookups at 40,
                // 41, 42 and so on.
                nextMsg = ChatSessionUtil.getMessageAt(gid, startSeq - 1, 0);
                // If nothing is found and the session's oldest version is above the cursor, jump to
                // the first list entry and continue from its version.
                if (nextMsg == null && ChatSessionUtil.getGroupSession(gid).getOldestVersion() > startSeq) {
                    nextMsg = ChatSessionUtil.getGroupSession(gid).mList.get(0);
                    startSeq = nextMsg.version;
                }
                if (nextMsg == null) {
                    return null;
                }
            } while (!(nextMsg.messageType.compareTo(MessageType.MessageType_Voice) == 0 && nextMsg.getReadState() == 256 && nextMsg.uid != AccountApi.getCurrentUid() && (nextMsg.cachedApp == null || !nextMsg.cachedApp.deleted)));
            return nextMsg;
        }
        return null;
    }

    public void startObserving(long gid) {
        Kvo.bind(ChatSessionUtil.getGroupSession(gid), "mList", this, "onMessageChanged");
        // A new registration allows one auto-play even while a chain is marked playing. Resetting
        // lastPlayedSeq lets any version qualify.
        pendingAutoPlay = true;
        lastPlayedSeq = 0;
    }

    public void stopObserving(long gid) {
        Kvo.unbind(ChatSessionUtil.getGroupSession(gid), "mList", this, "onMessageChanged");
        pendingAutoPlay = false;
        lastPlayedSeq = 0;
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, thread = 2)
    public void onMessageChanged(KvoEvent kvoEvent) {
        List messages = (List) kvoEvent.value;
        // The callback can block playback. pendingAutoPlay is cleared even when no list entry
        // qualifies.
        if (!CollectionUtils.isEmpty(messages) && (pendingAutoPlay || playState == 0) && !isPlaybackBlocked()) {
            playFromList(messages);
            pendingAutoPlay = false;
        }
    }

    private void playFromList(List<ChatMessage> messages) {
        for (ChatMessage messageItem : messages) {
            // Plays the first entry that is newer than lastPlayedSeq, has a read state other than
            // 512, is not the user's own, is not hidden and converts to play info. Then it stops.
            if (messageItem.version > lastPlayedSeq && messageItem.getReadState() != 512L && messageItem.uid != AccountApi.getCurrentUid() && (messageItem.cachedApp == null || !messageItem.cachedApp.deleted)) {
                AudioPlayModuleData.AudioPlayInfo audioPlayInfo = ((AudioPlayModuleData.AudioPlayInfo) null).fromMessage(messageItem);
                if (audioPlayInfo != null) {
                    ChatSessionUtil.updateChatMessage(messageItem);
                    ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).setPlaylist(audioPlayInfo);
                    return;
                }
            }
        }
    }

    @FwEventAnnotation(event = "E_AudioPlayCompleted")
    public void onAudioPlayCompleted(EventBus.Event2 event) {
        AudioPlayModuleData.AudioPlayInfo data = event.getFirstArg(AudioPlayModuleData.AudioPlayInfo.class);
        // Only messages with hasFlag4 take part. Completion and error both advance to the next
        // voice message.
        if (data != null && data.message != null && data.message.hasFlag4()) {
            callback.onPlayEnd();
            playMessage(data.message);
        }
    }

    @FwEventAnnotation(event = "E_AudioPlayError")
    public void onAudioPlayError(EventBus.Event2 event) {
        AudioPlayModuleData.AudioPlayInfo data = event.getFirstArg(AudioPlayModuleData.AudioPlayInfo.class);
        if (data != null && data.message != null && data.message.hasFlag4()) {
            callback.onPlayEnd();
            playMessage(data.message);
        }
    }

    @FwEventAnnotation(event = "E_AudioPlayStopManually")
    public void onAudioPlayStoppedByUser(EventBus.Event2 event) {
        AudioPlayModuleData.AudioPlayInfo data = event.getFirstArg(AudioPlayModuleData.AudioPlayInfo.class);
        if (data != null && data.message != null && data.message.hasFlag4()) {
            callback.onPlayEnd();
            // A manual stop does not advance. State 2 keeps list changes from restarting playback
            // until startObserving runs again.
            playState = 2;
        }
    }

    @FwEventAnnotation(event = "E_AudioPlayStarted")
    public void onAudioPlayStarted(EventBus.Event2 event) {
        AudioPlayModuleData.AudioPlayInfo data = event.getFirstArg(AudioPlayModuleData.AudioPlayInfo.class);
        // A message without the flag that starts while a chain plays ends the chain for the
        // callback; playState stays 1.
        if (playState == 1 && data != null && data.message != null && !data.message.hasFlag4()) {
            callback.onPlayEnd();
        } else if (data != null && data.message != null && data.message.hasFlag4()) {
            playState = 1;
            lastPlayedSeq = data.message.version;
            ChatMessage nextMessage = findNextVoiceMessage(data.message);
            if (nextMessage != null) {
                // The next voice message is queued as soon as one starts, without waiting for
                // completion.
                ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).playTrack(((AudioPlayModuleData.AudioPlayInfo) null).fromMessage(nextMessage));
            }
            callback.onPlayStart();
        }
    }
}
