/*
 * My own sound albums from the sound-list tab. Signed in as me, the test opens the tab's add form.
 * It taps create with empty fields and expects the refusal toast, then fills name and intro and
 * creates the album, which must then exist on the server. Next it edits the intro through the
 * album header's dialog and checks the server's intro. Last it goes back and opens my album list
 * from the hot header, expecting the new album listed.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.duowan.more.ui.soundlist.MainSoundListHotHeader;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.SoundCreateAlbumActivity;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupInfo;
import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;

/**
 * The own sound albums from the sound-list tab: the create form (it refuses empty fields), the
 * new album's intro edited from its header, and the list of my albums.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SoundCreateAlbumTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void createEditAndListMyAlbums() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);

        Views.tap(host.top().findViewById(R.id.am_indicator_1));
        // One second of running lets the tab's page show before its add button is looked up.
        host.runFor(1000);
        host.top().findViewById(R.id.fmsl_add_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof SoundCreateAlbumActivity));
        host.top().findViewById(R.id.aaca_create_btn).performClick();
        // The toast is read right after the tap with no wait, so the empty-field refusal must
        // happen at once on the tap.
        assertEquals(host.top().getString(R.string.name_or_introduce_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) host.top().findViewById(R.id.aaca_name_edit_text)).setText("nights");
        ((EditText) host.top().findViewById(R.id.aaca_introduce_edit_text)).setText("songs for the night");
        host.top().findViewById(R.id.aaca_create_btn).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumActivity));
        // The album is looked up on the server by owner and name; null would mean the create
        // request never stored it.
        GroupInfo album = StandInSounds.album(server, me, "nights");
        assertNotNull(album);

        host.runFor(1000);
        host.top().findViewById(R.id.vsah_btn_edit).performClick();
        host.runFor(500);
        // After half a second the latest dialog is taken to be the intro editor, and its edit and
        // send views are used directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dsth_edit)).setText("songs for the late night");
        dialog.findViewById(R.id.dsth_send).performClick();
        // Each poll looks the album up again instead of reusing the album read earlier, so the new
        // intro can show up.
        assertTrue(host.runUntil(10000, () -> "songs for the late night".equals(StandInSounds.album(server, me, "nights").intro)));

        host.top().findViewById(R.id.asa_back).performClick();
        host.runFor(1000);
        // Back on the sound list, the hot header is found by its class and tapped to open my
        // albums, where "nights" must be listed.
        Views.ofClass(host.top().getWindow().getDecorView(), MainSoundListHotHeader.class).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserSoundAlbumActivity
                && host.texts().contains("nights")));
    }
}
