package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.duowan.more.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInGroups;
import standin.server.StandInProfiles;
import standin.server.StandInShows;

/** Notices of my show: after the owner left it, a visitor's message in its public chat shows at the top of the main screen. */
public class ShowMyNotifyTest extends ShowTestBase {

    @Test
    public void visitorsMessageIsNoticed() throws Exception {
        long show = createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_leave);
        // Leaving counts only when both hold: the app is back on the main screen and the server no
        // longer has the show started.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity && !StandInShows.isStarted(server, show)));
        StandInShows.enter(server, show, other);
        host.runFor(2000);
        StandInGroups.say(server, StandInShows.publicChat(server, show), other, "hello there");
        String nick = StandInProfiles.nick(server, other);
        // The content view singles out the notice among whatever dialog is latest, so the poll
        // keeps waiting until that layout shows.
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vmsn_content) != null));
        Dialog notify = ShadowDialog.getLatestDialog();
        assertTrue(host.top().getString(R.string.text_notify).contentEquals(((TextView) notify.findViewById(R.id.vmsn_content)).getText()));
        // The name is polled instead of read once, so the test also passes if it is set after the
        // dialog appears.
        assertTrue(host.runUntil(5000, () -> nick.contentEquals(((TextView) notify.findViewById(R.id.vmsn_name)).getText())));
    }
}
