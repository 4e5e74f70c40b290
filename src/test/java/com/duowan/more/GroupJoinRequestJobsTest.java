/*
 * The signed-in owner of a group that needs approval accepts another user's join request from the
 * group message list. The request is filed on the StandInServer before the screen opens. The row
 * is found by that user's nick, and its dispose button makes the applicant a member, shows a toast
 * and marks the row as handled.
 */
package com.duowan.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.message.GroupManagerMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupApprove;
import standin.server.StandInGroups;
import unnamed.ActivityNavigator;

/** A join request to the own group (which asks for approval) listed in the group messages and accepted. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinRequestJobsTest extends SignedInTest {

    @Test
    public void ownerAcceptsAJoinRequest() throws Exception {
        long mine = StandInGroups.create(server, me, "mine", GroupApprove.Approve);
        // The request is filed directly on the server for the other user, as if sent from their
        // device.
        StandInGroups.apply(server, mine, other, "let me in");
        assertFalse(StandInGroups.member(server, mine, other));
        // A second of looper time lets the app receive the request before the list is opened.
        host.runFor(1000);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(host.top(), GroupManagerMessageListActivity.class));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof GroupManagerMessageListActivity
                && host.texts().contains("user" + other)));
        // The dispose button on the request row is what accepts it.
        host.top().findViewById(R.id.vgmmi_dispose).performClick();
        assertTrue(host.runUntil(10000, () -> StandInGroups.member(server, mine, other)));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.group_dispose_suc).equals(ShadowToast.getTextOfLatestToast())
                && host.top().findViewById(R.id.vgmmi_has_disposed).getVisibility() == View.VISIBLE));
    }
}
