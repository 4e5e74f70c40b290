package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.show.mode.PhotoModeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInShows;

/** Show flags: in a show allowed the photo mode, the owner turns it on from the menu; the flag is set and the page turns. */
public class ShowPhotoModeTest extends ShowTestBase {

    @Test
    public void ownerTurnsOnThePhotoMode() throws Exception {
        long show = StandInShows.openShow(server, me, null);
        StandInShows.allowPhotoMode(server, show);
        enterShow(show);
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.photo_mode);
        assertTrue(host.runUntil(10000, () -> (StandInShows.flags(server, show) & 2) != 0));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.operation_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.runUntil(10000, () -> find(screen(), PhotoModeView.class) != null));
    }
}
