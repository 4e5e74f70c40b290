package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInShows;
import standin.server.StandInSounds;
import standin.server.StandInWallet;

/**
 * Two rows of the me tab: the sound albums row lists the user's albums, and the my-show row of a
 * user with no show creates one and opens it; back from it keeps the show on and the row tells its online count.
 */
public class MeTabEntriesTest extends ShowTestBase {

    @Test
    public void soundAlbumsAndMyShowRows() throws Exception {
        StandInSounds.addAlbum(server, me, "My songs");
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_soundlist_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserSoundAlbumActivity && host.texts().contains("My songs")));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));

        StandInWallet.newbieDone(server, me);
        host.top().findViewById(R.id.fmu_myshow_layout).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.showOf(server, me) != 0));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        assertEquals(host.top().getString(R.string.show_create_success), ShadowToast.getTextOfLatestToast());
        assertEquals(StandInShows.showOf(server, me), ((ShowActivity) host.top()).getGid());
        assertTrue(host.runUntil(10000, () -> StandInShows.isStarted(server, StandInShows.showOf(server, me))));

        // Back is taken once the page has dropped its loading, 200 ms after its first frame; the show goes on.
        firstFrame();
        host.runFor(500);
        host.top().onBackPressed();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        assertTrue(StandInShows.isStarted(server, StandInShows.showOf(server, me)));
        TextView online = host.top().findViewById(R.id.fmu_myshow_online_count);
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.show_online_user_count_format, "1/100").equals(online.getText().toString())));
    }
}
