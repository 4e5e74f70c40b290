/*
 * Drives the show menu's broadcast dialogs against the test server to check two refusals made in
 * the app. The server's sent-broadcast counts are seeded first, then the owner's show is created.
 * The notice dialog is opened, tapping the menu again if the first tap only loaded limits, and a
 * too-short notice is sent. The hall share is tried last, and the final check confirms that
 * nothing reached the server.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInShows;

/** The broadcasts' checks: a notice of under 5 characters is refused; with the day's hall shares used up, sharing to the hall is refused. */
public class ShowBroadcastChecksTest extends ShowTestBase {

    @Test
    public void shortNoticeAndUsedUpHallAreRefused() throws Exception {
        // The counts are seeded before any limits are fetched, and the hall-limit toast at the end
        // depends on them.
        StandInShows.broadcastsSent(server, me, 0, 3);
        createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.notice_fans);
        if (!host.runUntil(3000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.dnf_edit) != null)) {
            // The first tap only fetched the broadcast limits.
            host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
            tapInDialog(R.string.notice_fans);
        }
        host.runFor(1000);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.dnf_edit)).setText("hey");
        notice.findViewById(R.id.dnf_send).performClick();
        // Three characters is under the 5-character minimum, so a toast refuses the text and the
        // dialog stays open.
        assertEquals("The notice must have 5 to 30 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.dnf_cancel).performClick();

        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.share_to_hall);
        assertEquals(host.top().getString(R.string.broadcast_to_hall_limit_tips), ShadowToast.getTextOfLatestToast());
        // The server's broadcast list is empty because the notice was refused in the app and the
        // hall share was stopped by the limit.
        assertTrue(StandInShows.broadcasts(server, me).isEmpty());
    }
}
