package com.duowan.more;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInShows;

/** Stamps: a visitor picks the stamp tab of the gift dialog and sends the first stamp to the owner; it costs coins and shows in the room. */
public class ShowStampTest extends ShowTestBase {

    @Test
    public void stampToTheOwnerCostsCoinsAndShowsInTheRoom() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        long before = StandInShows.coins(server, me);
        enterShow(show);
        host.top().findViewById(R.id.show_act_toolbar_gift).performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dg_show_stamp) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.dg_show_stamp).performClick();
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgds_send_stamp).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.coins(server, me) == before - 50));
        assertTrue(String.valueOf(StandInShows.lastMessage(server, show, GroupType.GroupTypeShowPublic)).contains("\"itemId\":101"));
    }
}
