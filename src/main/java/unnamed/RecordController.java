/*
 * Runs voice recording for a chat input. handleEvent turns bus event ids into start, stop or
 * cancel calls on the audio record module and into callback notifications. The current record's
 * state changes come back through onStateChange, which is bound by method name with Kvo. On stop,
 * recordings at or under the minimum length are abandoned and longer ones go to the callback. Call
 * release when finished.
 */
package unnamed;

import android.os.CountDownTimer;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.audio.AudioHelper;
import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.im.inputbar.ChatInput;

public class RecordController {
    /**
     * Package-private so RecordCountDownTimer can push the remaining seconds to this same input.
     */
    ChatInput chatInput;

    private AudioRecordModuleData.AudioRecordInfo currentRecord;
    private boolean isVoice;
    private long conversationId;
    private RecordCallback callback;
    private CountDownTimer timer;

    public RecordController(boolean isVoice, long conversationId, ChatInput chatInput, RecordCallback callback) {
        this.chatInput = chatInput;
        this.isVoice = isVoice;
        this.conversationId = conversationId;
        this.callback = callback;
    }

    /**
     * Returns true for the five ids handled below and false for any other. The isVoice argument
     * sets the record info's type, while the file path uses the field of the same name.
     */
    public boolean handleEvent(EventBus.Event2 event, boolean isVoice) {
        switch ((Integer) event.eventId) {
            // start recording
            case 3145905:
            case 3145908: {
                // The old record is captured before the field is overwritten so that switchRecord
                // can unbind it. Without that, its state changes would keep reaching
                // onStateChange, which acts on the new currentRecord.
                AudioRecordModuleData.AudioRecordInfo previous = currentRecord;
                currentRecord = createRecord(isVoice);
                switchRecord(previous, currentRecord);
                // The binding is made before startRecord, so any state change that starting causes
                // is already observed.
                ModuleScopes.audioRecordScope.get(AudioRecordModule.class).startRecord(currentRecord);

                if (callback != null) {
                    callback.onRecordStart();
                }
                return true;
            }
            // stop recording
            case 3145906:
            case 3145909:
                // Stop and cancel report onRecordEnd right away. The done, abandon and error
                // outcomes come separately through onStateChange.
                ModuleScopes.audioRecordScope.get(AudioRecordModule.class).stopRecord();
                if (callback != null) {
                    callback.onRecordEnd();
                }
                return true;
            // cancel recording
            case 3145907:
                ModuleScopes.audioRecordScope.get(AudioRecordModule.class).cancelRecord();
                if (callback != null) {
                    callback.onRecordEnd();
                }
                return true;
            default:
                return false;
        }
    }

    private AudioRecordModuleData.AudioRecordInfo createRecord(boolean isVoice) {
        String path = buildFilePath();
        return AudioHelper.createRecordInfo(path, isVoice);
    }

    private String buildFilePath() {
        // The path kind is 1 when the constructor's isVoice is true and 2 otherwise, combined with
        // the current uid and conversationId.
        return AudioHelper.buildVoiceFilePath(
                isVoice ? 1 : 2,
                AccountApi.getCurrentUid(), conversationId);
    }

    private void switchRecord(AudioRecordModuleData.AudioRecordInfo previous, AudioRecordModuleData.AudioRecordInfo current) {
        unbindRecord(previous);
        // The method is bound by its name string, so renaming onStateChange means changing this
        // string too.
        Kvo.bind(current, "state", this, "onStateChange");
    }

    private void unbindRecord(AudioRecordModuleData.AudioRecordInfo record) {
        if (record != null) {
            Kvo.unbind(record, "state", this, "onStateChange");
        }
    }

    /**
     * Unbinds and drops the current record and cancels any running timer. The timer object is
     * kept, so a later start reuses it.
     */
    public void release() {
        unbindRecord(currentRecord);
        currentRecord = null;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * A missing state reads as RECORD_STATE_NONE and falls to default. Stop, cancel and error each
     * stop the timer, which also resets the shown duration to 0.
     */
    @KvoAnnotation(name = "state", targetClass = AudioRecordModuleData.AudioRecordInfo.class, thread = 1)
    public void onStateChange(KvoEvent event) {
        AudioRecordModuleData.AudioRecordState state = event.getValue(AudioRecordModuleData.AudioRecordState.class,
                AudioRecordModuleData.AudioRecordState.RECORD_STATE_NONE);
        switch (state) {
            case RECORD_STATE_START:
                startTimer();
                break;
            case RECORD_STATE_STOP:
                stopTimer();
                // voiceLength is scaled by 1000 before it is compared: voiceLength 1 with
                // minDuration 1000 gives 1000 <= 1000, so the recording is abandoned and
                // onRecordDone is not called.
                if (currentRecord.voiceLength * 1000 <= currentRecord.minDuration) {
                    chatInput.onRecordAbandon();
                } else{
                    // A recording that reached maxDuration also gets onRecordStop before the tip
                    // is dismissed and the record is handed over.
                    if (currentRecord.voiceLength * 1000 >= currentRecord.maxDuration) {
                        chatInput.onRecordStop();
                    }
                    chatInput.dismissRecordTip();

                    if (callback != null) {
                        callback.onRecordDone(currentRecord);
                    }
                }
                break;
            case RECORD_STATE_CANCELED:
                stopTimer();
                chatInput.dismissRecordTip();
                break;
            case RECORD_STATE_ERROR:
                stopTimer();
                chatInput.onRecordError();
                if (callback != null) {
                    callback.onRecordError();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pushes each voiceLength change to the input's duration display, defaulting to 0 when the
     * value is absent.
     */
    @KvoAnnotation(name = "voiceLength", targetClass = AudioRecordModuleData.AudioRecordInfo.class, thread = 1)
    public void setVoiceLength(KvoEvent event) {
        int length = event.getValue(Integer.class, 0);
        chatInput.updateRecordDuration(length);
    }

    private void startTimer() {
        if (timer == null) {
            // 4 * 60 * 1000 = 240000 ms in total, with a tick every 1000 ms. The timer is created
            // once, and start() restarts the countdown from the full length.
            timer = new RecordCountDownTimer(this, 4 * 60 * 1000, 1000);
        }
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        chatInput.updateRecordDuration(0);
    }

    /**
     * Optional listener: handleEvent reports start and end, and onStateChange reports done and
     * error.
     */
    public static interface RecordCallback {
        void onRecordDone(AudioRecordModuleData.AudioRecordInfo audioRecordInfo);

        void onRecordError();

        void onRecordStart();

        void onRecordEnd();
    }
}
