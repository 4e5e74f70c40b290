/*
 * The user follows another user who has an open show, and the server sends that user's notice to
 * the fans. The invite dialog must show the notice text, and its OK button must open the show
 * screen and make the user a member.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.duowan.more.ui.show.ShowActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInFollows;
import standin.server.StandInShows;

/** Invites: a followed owner's notice to the fans shows as an invite on the main screen; opening it enters the show. */
public class ShowInviteTest extends ShowTestBase {

    @Test
    public void fanOpensTheInvite() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        StandInFollows.follow(server, me, other);
        StandInShows.noticeFans(server, other, "come and listen");
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vsnd_detail) != null));
        Dialog invite = ShadowDialog.getLatestDialog();
        // contentEquals compares the text as a CharSequence, whatever type getText returns.
        assertTrue("come and listen".contentEquals(((TextView) invite.findViewById(R.id.vsnd_detail)).getText()));
        invite.findViewById(R.id.vsnd_ok).performClick();
        // Both the show screen and the server membership must hold on the same poll.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity && StandInShows.isMember(server, show, me)));
    }
}
