/*
 * A visitor taking an open guest seat. The server opens another user's show with the seat of role
 * 47 open, and the test enters that show. It then waits for that seat's view, taps it, and checks
 * two things: the server seats me there, and the view's info holds my uid.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.show.view.ShowGuestListView;
import com.duowan.more.ui.show.view.ShowGuestSeatItem;

import org.junit.Test;

import standin.server.StandInShows;

/** The mic: a visitor taps an open guest seat and takes it; the seat shows the visitor. */
public class ShowMicTest extends ShowTestBase {

    @Test
    public void visitorTakesAnOpenSeat() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        StandInShows.openSeat(server, show, 47);
        enterShow(show);
        ShowGuestListView seats = (ShowGuestListView) host.top().findViewById(R.id.show_act_guest_container);
        // The seat views are filled in after the show loads, so the lookup by role is polled and
        // not made once.
        assertTrue(host.runUntil(5000, () -> seat(seats, 47) != null));
        seat(seats, 47).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.inSeat(server, show, 47) == me));
        assertTrue(host.runUntil(5000, () -> seat(seats, 47).getInfo().uid == me));
    }

    /**
     * Scans the list's direct children in order and returns the first whose info has the given
     * role. It returns null when no child matches or infos are not set yet, which keeps the
     * callers' polls waiting.
     */
    static ShowGuestSeatItem seat(ShowGuestListView seats, int role) {
        for (int i = 0; i < seats.getChildCount(); i++) {
            ShowGuestSeatItem seat = (ShowGuestSeatItem) seats.getChildAt(i);
            if (seat.getInfo() != null && seat.getInfo().role == role) {
                return seat;
            }
        }
        return null;
    }
}
