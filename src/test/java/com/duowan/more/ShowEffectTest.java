/*
 * Sets up the owner's show on the server with another user seated in seat 47, then enters it and
 * taps that seat in the guest list. The card dialog that opens must hold an effect item. Tapping
 * it must post a public-group message naming the seated user, the show and event type 10, after
 * which the card closes. Seat lookup reuses ShowMicTest.seat.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.duowan.more.ui.show.view.ShowGroupEffectItemView;
import com.duowan.more.ui.show.view.ShowGuestListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInShows;

/** Sound effects: the owner taps a seated guest, and the guest's card sends an effect, which goes into the show's public chat. */
public class ShowEffectTest extends ShowTestBase {

    @Test
    public void ownerSendsAnEffectFromTheCard() throws Exception {
        long show = StandInShows.openShow(server, me, null);
        StandInShows.enter(server, show, other);
        // Seat 47 is opened before the user sits in it.
        StandInShows.openSeat(server, show, 47);
        StandInShows.sit(server, show, other, 47);
        enterShow(show);
        ShowGuestListView seats = (ShowGuestListView) host.top().findViewById(R.id.show_act_guest_container);
        // Waits until the seat view exists and holds the seated user's uid.
        assertTrue(host.runUntil(10000, () -> ShowMicTest.seat(seats, 47) != null && ShowMicTest.seat(seats, 47).getInfo().uid == other));
        ShowMicTest.seat(seats, 47).performClick();
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ShowGroupEffectItemView.class) != null));
        Dialog card = ShadowDialog.getLatestDialog();
        find(card.getWindow().getDecorView(), ShowGroupEffectItemView.class).performClick();
        // The match is against the message's JSON text, so the keys uid, gid and eventType must
        // appear in exactly this order with no spaces.
        assertTrue(host.runUntil(10000, () -> String.valueOf(StandInShows.lastMessage(server, show, GroupType.GroupTypeShowPublic))
                .contains("\"uid\":" + other + ",\"gid\":" + show + ",\"eventType\":10")));
        assertTrue(host.runUntil(5000, () -> !card.isShowing()));
    }
}
