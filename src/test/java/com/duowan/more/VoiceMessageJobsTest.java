/*
 * Tests a voice message in the 1:1 chat from the hold to the playback, then the count shown near
 * the end of a long hold. RecordWatch, registered on the EventBus, catches the record-start event
 * and keeps the file path, which the test fills with bytes while the hold goes on. A three-second
 * hold must reach the server as one message with "len":3. The received voice item's file is given
 * a 3000 ms length for Robolectric's player, and the current track is watched until it completes.
 * The last part moves the main looper's clock far into a hold, so the duration count shows, and
 * checks that the next hold starts with it hidden.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.chatitem.ChatContentVoice;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInChats;
import unnamed.AudioPlayerControl;
import unnamed.EventBus;
import unnamed.ModuleScopes;

/**
 * A voice message in the 1:1 chat: held to record, sent on release, played on a tap. Robolectric's
 * recorder writes no file, so the test writes the bytes the microphone would have given; its player
 * plays what the test declares.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageJobsTest extends SignedInTest {

    /** Takes the file the recorder records into, as the app announces it. */
    public static class RecordWatch {
        /**
         * volatile, so a path set by whichever thread delivers the event is seen by the waiting
         * lambda.
         */
        volatile String path;

        /**
         * The annotation binds this method to the record-start event; it runs only while the watch
         * is registered.
         */
        @FwEventAnnotation(event = "E_AudioRecordStarted")
        public void onStarted(EventBus.Event2 e) {
            // The event's first argument is the record info; its filePath is the file the recorder
            // writes.
            path = e.getFirstArg(AudioRecordModuleData.AudioRecordInfo.class).filePath;
        }
    }

    @Test
    public void heldVoiceIsRecordedSentAndPlayed() throws Exception {
        RecordWatch watch = new RecordWatch();
        // Registered before the hold, so the start event cannot be missed.
        EventBus.acquire(watch);
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.runFor(1000);
        // Switches the input to voice, which shows the hold-to-talk button.
        host.top().findViewById(R.id.im_input_btn_voice).performClick();
        host.runFor(300);
        View talk = host.top().findViewById(R.id.im_input_voice);
        assertTrue(talk.isShown());
        touch(talk, MotionEvent.ACTION_DOWN);
        assertTrue(host.runUntil(2000, () -> watch.path != null));
        // The bytes are written while the hold lasts, before the release sends the file.
        FileOutputStream out = new FileOutputStream(watch.path);
        out.write(new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3, 4});
        out.close();
        // Held about three seconds, which the sent message must carry as "len":3.
        host.runFor(3000);
        touch(talk, MotionEvent.ACTION_UP);
        assertTrue(host.runUntil(30000, () -> StandInChats.texts(server, me, other).size() == 1));
        assertTrue(StandInChats.texts(server, me, other).get(0).contains("\"len\":3"));

        // Waits until the voice bubble exists and its ChatContentVoice holds info, which the next
        // lines read.
        assertTrue(host.runUntil(15000, () -> host.top().findViewById(R.id.chat_content_voice_content) != null
                && ChatContentVoice.getInfo((ChatContentVoice) host.top().findViewById(R.id.chat_content_voice_right).getParent()) != null));
        View voice = host.top().findViewById(R.id.chat_content_voice_content);
        // Two levels above the content view is the ChatContentVoice item.
        ChatContentVoice item = (ChatContentVoice) voice.getParent().getParent();
        // Robolectric's player prepares only data sources it has media info for; 3000 ms gives the
        // track a length to complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ChatContentVoice.getInfo(item).filePath),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        voice.performClick();
        host.runFor(500);
        // The same track object is polled below, so its playState must change in place, from start
        // to complete.
        AudioPlayModuleData.AudioPlayInfo track = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getCurrentTrack();
        assertEquals(AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_START, track.playState);
        assertTrue(host.runUntil(5000, () -> track.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_COMPLETE));

        // a hold released in its last ten seconds leaves no count on the next hold's tip
        touch(talk, MotionEvent.ACTION_DOWN);
        host.runFor(500);
        // Moves the main looper's clock 232 seconds in one step, running the tasks due in that
        // span, so with the 500 ms before it the hold is about 232.5 s old when the count is
        // checked.
        ShadowLooper.idleMainLooper(232, TimeUnit.SECONDS);
        View count = host.top().findViewById(R.id.crst_duration);
        assertTrue(count.isShown());
        touch(talk, MotionEvent.ACTION_UP);
        host.runFor(1000);
        touch(talk, MotionEvent.ACTION_DOWN);
        host.runFor(500);
        // The same count view must be hidden on the next hold, so the earlier count does not carry
        // over.
        assertFalse(count.isShown());
        touch(talk, MotionEvent.ACTION_UP);
    }

    /**
     * One touch event at (5, 5), with down time and event time both now, dispatched to the view.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, 5, 0);
        view.dispatchTouchEvent(event);
        // obtain takes the event from a shared pool, so it is handed back once dispatched.
        event.recycle();
    }
}
