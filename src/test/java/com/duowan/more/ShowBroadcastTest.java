/*
 * Walks the owner through both broadcast kinds from the show's title-bar menu and checks that each
 * one arrives at the test server. The notice dialog may need a second menu tap, because the first
 * tap can only load the limits. After the notice is sent and the success toast shows, the hall
 * share opens a second dialog with the same edit box, which is told apart from the first by
 * identity. Its text is sent too, and each broadcast is matched in the server's recorded list.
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

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** The owner sends a notice to the fans, then shares the show to the hall, from the show's menu. */
public class ShowBroadcastTest extends ShowTestBase {

    @Test
    public void ownerNoticesTheFans() throws Exception {
        createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.notice_fans);
        // Waits up to 3 seconds for the edit box, and taps the menu and item once more if it never
        // appears.
        if (!host.runUntil(3000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.dnf_edit) != null)) {
            // The first tap only fetched the broadcast limits.
            host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
            tapInDialog(R.string.notice_fans);
        }
        host.runFor(1000);
        Dialog notice = ShadowDialog.getLatestDialog();
        // Fails here if even the second tap did not open the notice dialog.
        assertNotNull(notice.findViewById(R.id.dnf_edit));
        ((EditText) notice.findViewById(R.id.dnf_edit)).setText("come and listen");
        notice.findViewById(R.id.dnf_send).performClick();
        // The entry is matched in the form the server records it, with prefix 1 for this notice;
        // the hall share below expects prefix 2.
        assertTrue(host.runUntil(10000, () -> StandInShows.broadcasts(server, me).contains("1:come and listen")));
        // The success toast must show before the menu is used again.
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast())));
        host.runFor(1000);

        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.share_to_hall);
        // Comparing against notice makes sure that a new dialog, not the old one, holds the edit
        // box.
        assertTrue(host.runUntil(3000, () -> ShadowDialog.getLatestDialog() != notice
                && ShadowDialog.getLatestDialog().findViewById(R.id.dnf_edit) != null));
        host.runFor(1000);
        Dialog hall = ShadowDialog.getLatestDialog();
        ((EditText) hall.findViewById(R.id.dnf_edit)).setText("a show for the hall");
        hall.findViewById(R.id.dnf_send).performClick();
        // Up to 10 seconds are allowed for the hall text to be recorded with its prefix.
        assertTrue(host.runUntil(10000, () -> StandInShows.broadcasts(server, me).contains("2:a show for the hall")));
    }
}
