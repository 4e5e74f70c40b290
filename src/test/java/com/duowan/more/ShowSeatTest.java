/*
 * The owner's tap on a guest seat changes that seat's state on the server. The test creates my
 * show and takes the first seat view once the list has children. It reads that seat's role and
 * asserts the server holds state 0 for it. Then it taps the seat and waits for the server to
 * report state 1.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.show.view.ShowGuestListView;
import com.duowan.more.ui.show.view.ShowGuestSeatItem;
import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** Seats: the owner opens a closed guest seat of the show (the first one shown) with a tap. */
public class ShowSeatTest extends ShowTestBase {

    @Test
    public void ownerOpensASeat() throws Exception {
        long show = createMyShow();
        ShowGuestListView seats = (ShowGuestListView) host.top().findViewById(R.id.show_act_guest_container);
        // getChildAt(0) gives null on an empty list, so the child count is polled first.
        assertTrue(host.runUntil(5000, () -> seats.getChildCount() > 0));
        ShowGuestSeatItem seat = (ShowGuestSeatItem) seats.getChildAt(0);
        // The role comes from the tapped view, so the server is asked about the very seat that is
        // clicked.
        int role = seat.getInfo().role;
        assertEquals(0, StandInShows.seatState(server, show, role));
        seat.performClick();
        // The result is read from the server, not the view, with a longer wait for the request to
        // go out and come back.
        assertTrue(host.runUntil(10000, () -> StandInShows.seatState(server, show, role) == 1));
    }
}
