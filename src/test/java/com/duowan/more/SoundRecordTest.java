package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.AudioPlayerControl;
import unnamed.AudioRecordModule;
import unnamed.ModuleScopes;

/**
 * Recording a sound in my album and posting it with its intro: the send refuses without a
 * recording and without an intro; a posted sound is uploaded, stored in the album and listed on
 * the sound-list tab's latest page. Robolectric's
 * recorder writes no file, so the test writes the bytes the microphone would have given.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SoundRecordTest {

    private StandInServer server;

    /** The file the recorder records into now. */
    private static String recording() throws Exception {
        // Reads the private field current of the module instance held in the record scope; the
        // cast and the filePath read throw a NullPointerException while current is null, so this
        // is called only after the first touch on the talk view.
        java.lang.reflect.Field current = AudioRecordModule.class.getDeclaredField("current");
        current.setAccessible(true);
        return ((AudioRecordModuleData.AudioRecordInfo) current.get(ModuleScopes.audioRecordScope.get(AudioRecordModule.class))).filePath;
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Sends a press and a release 50 ms apart at point (5, 5) through dispatchTouchEvent instead
     * of performClick, so the view's touch handling sees both events.
     */
    private static void click(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void recordAndPostASound() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long gid = StandInSounds.addAlbum(server, me, "my songs");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
        SoundAlbumActivity.gotoSoundAlbumActivity(host.top(), gid);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumActivity));
        host.runFor(1000);
        SoundAlbumActivity album = (SoundAlbumActivity) host.top();

        ((EditText) album.findViewById(R.id.im_input_edit)).setText("rain at night");
        album.findViewById(R.id.im_input_btn_send).performClick();
        assertEquals(album.getString(R.string.record_sound_first), ShadowToast.getTextOfLatestToast());

        // an emoji typed past the intro's 100-unit limit goes whole, not half of its surrogate pair
        EditText intro = (EditText) album.findViewById(R.id.im_input_edit);
        // 98 NUL chars replaced by 'a' give 98 letters; the emoji adds two UTF-16 units, and the
        // assertion requires the text to stay these 98 letters, so neither unit may remain.
        String full = new String(new char[98]).replace('\0', 'a');
        intro.setText(full);
        intro.setSelection(full.length());
        intro.getText().insert(full.length(), "\uD83D\uDE00");
        assertEquals(full, intro.getText().toString());

        // Switches the input bar to voice mode; the 300 ms run lets the talk view become shown
        // before it is touched.
        album.findViewById(R.id.im_input_btn_voice).performClick();
        host.runFor(300);
        View talk = album.findViewById(R.id.im_input_voice);
        assertTrue(talk.isShown());
        click(talk);
        host.runFor(500);
        // recording() names a file only after the first touch and 500 ms; the ten bytes give that
        // file content before the recording is stopped.
        FileOutputStream out = new FileOutputStream(recording());
        out.write(new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3, 4});
        out.close();
        // With the 500 ms above, about 6.5 s pass between the two touches; the posted message
        // later has to carry "len":6.
        host.runFor(6000);
        click(talk);
        host.runFor(500);
        // A stopped recording leaves record info on the album, and its filePath is registered with
        // the shadow media player just below.
        assertTrue(SoundAlbumActivity.getRecordInfo(album) != null);

        // the preview's play button plays the recording, and a second tap stops it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SoundAlbumActivity.getRecordInfo(album).filePath),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        // The shadow player now knows a 6000 ms duration and a zero preparation delay for that
        // file, so a tap can start playing it within the 500 ms run.
        View play = album.findViewById(R.id.sas_preview_play_btn);
        play.performClick();
        host.runFor(500);
        assertTrue(ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).isPlaying());
        play.performClick();
        host.runFor(500);
        assertFalse(ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).isPlaying());
        assertFalse(play.isSelected());

        // Back to text mode so the edit takes the intro again; with a recording present, a blank
        // intro is refused with pls_text_for_sound.
        album.findViewById(R.id.im_input_btn_text).performClick();
        ((EditText) album.findViewById(R.id.im_input_edit)).setText(" ");
        album.findViewById(R.id.im_input_btn_send).performClick();
        assertEquals(album.getString(R.string.pls_text_for_sound), ShadowToast.getTextOfLatestToast());

        ((EditText) album.findViewById(R.id.im_input_edit)).setText("rain at night");
        album.findViewById(R.id.im_input_btn_send).performClick();
        assertTrue(host.runUntil(15000, () -> StandInSounds.sounds(server, gid) == 1));
        String posted = StandInSounds.sound(server, gid, 0).message;
        // posted is the assertion's message, so a failure prints the stored text; it must hold the
        // intro as summary and the length 6.
        assertTrue(posted, posted.contains("\"summary\":\"rain at night\"") && posted.contains("\"len\":6"));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rain at night")));

        // the sound-list tab's latest page lists the sound just posted
        album.findViewById(R.id.asa_back).performClick();
        host.runFor(1000);
        // am_indicator_1 selects the main screen's sound-list tab, and child 1 of fmsl_indicator
        // its latest page.
        Views.tap(host.top().findViewById(R.id.am_indicator_1));
        host.runFor(1000);
        Views.tap(((android.view.ViewGroup) host.top().findViewById(R.id.fmsl_indicator)).getChildAt(1));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rain at night")));
    }
}
