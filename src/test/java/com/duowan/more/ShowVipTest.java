/*
 * The owner makes a visitor a VIP in a photo-mode show's member list. The server sets up my show
 * in photo mode, with the other user inside and the seat of role 47 open. The test opens the
 * member list, taps the other user's row and picks the VIP item. It then waits for that user to
 * sit in seat 47 and for the VIP label to show.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.show.PhotoShowMemberListActivity;

import org.junit.Test;

import standin.server.StandInProfiles;
import standin.server.StandInShows;

/** Roles: in the member list of a photo-mode show, the owner makes a visitor a VIP; the visitor takes the open seat. */
public class ShowVipTest extends ShowTestBase {

    @Test
    public void ownerMakesAVisitorVip() throws Exception {
        long show = StandInShows.openShow(server, me, null);
        StandInShows.photoMode(server, show);
        StandInShows.enter(server, show, other);
        StandInShows.openSeat(server, show, 47);
        enterShow(show);
        host.top().findViewById(R.id.vpstb_member_click).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof PhotoShowMemberListActivity));
        String nick = StandInProfiles.nick(server, other);
        assertTrue(host.runUntil(10000, () -> findText(screen(), nick) != null));
        View row = findText(screen(), nick);
        // The nickname's text view need not take clicks, so the search climbs its parents to the
        // first clickable one, which is the row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        tapInDialog(R.string.show_set_vip);
        assertTrue(host.runUntil(10000, () -> StandInShows.inSeat(server, show, 47) == other));
        assertTrue(host.runUntil(10000, () -> findText(screen(), host.top().getString(R.string.show_role_vip)) != null));
    }
}
