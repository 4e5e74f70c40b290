/*
 * Opens another user's show on the server, enters it and sends one gift from the toolbar's gift
 * dialog. It then checks that the donor board tab lists the sender's nickname. The coin balance
 * read before the gift shows whether the gift went through.
 */
package com.duowan.more;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInProfiles;
import standin.server.StandInShows;

/** The donor board: after a visitor's gift to the owner, the show's "gift board" tab lists the visitor. */
public class ShowDonorBoardTest extends ShowTestBase {

    @Test
    public void donorIsOnTheBoard() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        long before = StandInShows.coins(server, me);
        enterShow(show);
        host.top().findViewById(R.id.show_act_toolbar_gift).performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift) != null));
        // Two seconds lets the gift dialog load its gifts before the send.
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift).performClick();
        // Any drop in coins is accepted here; the exact cost of 10 is checked in the gift test.
        assertTrue(host.runUntil(10000, () -> StandInShows.coins(server, me) < before));
        // The gift dialog is closed so that the touch goes to the show's tabs.
        ShadowDialog.getLatestDialog().dismiss();
        ViewGroup tabs = (ViewGroup) host.top().findViewById(R.id.show_act_public_indicator);
        // The third tab, at index 2, is chosen with a bare down touch at (1, 1) rather than a
        // click.
        tabs.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        String nick = StandInProfiles.nick(server, me);
        // The board view is looked up again on each poll, since the poll allows for it being null
        // until the tab has loaded.
        assertTrue(host.runUntil(10000, () -> find(screen(), com.duowan.more.ui.show.mode.ShowDonateBoardView.class) != null
                && findText(find(screen(), com.duowan.more.ui.show.mode.ShowDonateBoardView.class), nick) != null));
    }
}
