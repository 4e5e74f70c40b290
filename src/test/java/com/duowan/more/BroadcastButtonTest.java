package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.show.ShowActivity;

import org.junit.Test;

import standin.server.StandInShows;

/**
 * The main screen's broadcast button with a show going on: the user has entered another's show and
 * gone back to the main screen; the button enters that show again (the user has no show of their own).
 */
public class BroadcastButtonTest extends ShowTestBase {

    @Test
    public void buttonReentersTheCurrentShow() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        enterShow(show);
        host.top().onBackPressed();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        assertTrue(StandInShows.isStarted(server, show));
        View button = host.top().findViewById(R.id.am_btn_broadcast);
        View logo = host.top().findViewById(R.id.am_btn_broadcast_shadow);
        (logo.getVisibility() == View.VISIBLE ? logo : button).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        assertEquals(show, ((ShowActivity) host.top()).getGid());
        assertEquals(0, StandInShows.showOf(server, me));
    }
}
