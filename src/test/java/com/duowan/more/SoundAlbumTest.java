/*
 * One pass through a sound album. Before the app starts, the server gets two users, an album owned
 * by the other user, one sound in it and that sound's file bytes. The app then launches signed in
 * as me and opens the album. Each step acts in the UI and then checks the server, the player or
 * the views: refreshing a row, collecting, playing and stopping, liking, listing members, and
 * reading the member count after that screen has closed.
 */
package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.listview.HeaderListView;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.AudioPlayerControl;
import unnamed.ModuleScopes;

/**
 * A sound album opened from the main screen: collect it, play a sound (a counted play, downloaded
 * from the stand-in's HTTP side; Robolectric's player plays what the test declares) and stop it,
 * like it, and list the album's members.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SoundAlbumTest {

    /**
     * Set inside the test, since the album, sound and file must exist before the app launches.
     * tearDown stops it.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void collectPlayLikeAndMembers() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        long gid = StandInSounds.addAlbum(server, other, "rainy songs");
        long sound = StandInSounds.addSound(server, gid, other, "first tune", 12);
        // Fixed bytes served as the sound's file; later the file the player uses is compared with
        // this array byte for byte.
        byte[] tune = new byte[] {'#', '!', 'A', 'M', 'R', '\n', 7, 7};
        // The file is stored under "s" plus the sound id, so a sound with id 5 gives "s5". The
        // later byte comparison only passes if the app downloads that entry.
        StandInSounds.addFile(server, "s" + sound, tune);
        // Every source the shadow player opens reports a duration of 12000 and no preparation
        // delay, so playback can start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        // The login is saved before launch so the app starts already signed in as me.
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        // Seven more seconds of simulated time let the main screen finish starting up before the
        // album is opened.
        host.runFor(7000);

        SoundAlbumActivity.gotoSoundAlbumActivity(host.top(), gid);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumActivity && host.texts().contains("first tune")));
        // a changed row leaves no old row behind
        HeaderListView rows = Views.ofClass(host.top().findViewById(R.id.aaa_list_view), HeaderListView.class);
        // The child count is taken before the change notice. With 4 rows shown, the count must
        // still be 4 after the last one is rebound; 5 would mean the old row view stayed beside
        // the new one.
        int shown = rows.getChildCount();
        rows.getAdapter().notifyItemChanged(rows.getChildAdapterPosition(rows.getChildAt(shown - 1)));
        host.runFor(1000);
        assertEquals(shown, rows.getChildCount());
        Views.withText(host.top().getWindow().getDecorView(), "Add to favourites").performClick();
        // Collecting shows up on the server as me becoming a member of the album.
        assertTrue(host.runUntil(10000, () -> StandInSounds.member(server, gid, me)));

        host.top().findViewById(R.id.vsli_play_btn).performClick();
        // A hitCount of exactly 1 means the server counted this play once.
        assertTrue(host.runUntil(10000, () -> StandInSounds.props(server, gid, sound).hitCount == 1));
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.vsli_play_btn).isSelected()));
        // The player's current track path points at the downloaded file, whose bytes must equal
        // the array given to the server.
        String played = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getCurrentTrack().filePath;
        assertArrayEquals(tune, Files.readAllBytes(new File(played).toPath()));
        // A second tap on the same button stops playback, which shows as the button no longer
        // being selected.
        host.top().findViewById(R.id.vsli_play_btn).performClick();
        assertTrue(host.runUntil(3000, () -> !host.top().findViewById(R.id.vsli_play_btn).isSelected()));

        host.top().findViewById(R.id.vsli_commend_logo).performClick();
        // The like must give a consent count of 1, and the first consenting uid must be mine.
        assertTrue(host.runUntil(10000, () -> StandInSounds.props(server, gid, sound).consentCount == 1));
        assertEquals(me, (long) StandInSounds.props(server, gid, sound).consentUids.get(0));

        host.top().findViewById(R.id.asa_info).performClick();
        // Both users must be listed, each shown by name as "user" followed by the uid.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumMemberActivity
                && host.texts().contains("user" + other) && host.texts().contains("user" + me)));
        // the closed member screen no longer follows the album's member count
        TextView count = (TextView) host.top().findViewById(R.id.vsamh_count);
        // The count text is saved before the member screen finishes, so it can be compared once
        // the album's members value changes.
        String counted = count.getText().toString();
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof SoundAlbumActivity));
        // Setting members to 100 on the album's group info would reach the count view if the
        // closed screen still followed the value.
        JGroupInfo.info(gid).setValue("members", 100);
        host.runFor(200);
        // The text must stay as saved, showing the finished screen's view no longer updates.
        assertEquals(counted, count.getText().toString());
    }
}
