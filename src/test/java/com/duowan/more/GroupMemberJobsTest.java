package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;
import com.duowan.more.ui.group.GroupMemberListActivity;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;
import com.duowan.more.ui.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupApprove;
import standin.server.StandInGroups;

/** The members of the own group, opened from its info: listed, one's profile opened, and that one kicked by the owner. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberJobsTest extends SignedInTest {

    @Test
    public void ownerListsAndKicksAMember() throws Exception {
        long mine = StandInGroups.create(server, me, "mine", GroupApprove.ApproveNeedless, other);
        String nick = "user" + other;
        GroupInfoActivity.goGroupInfo(host.top(), mine);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity && host.texts().contains("mine")));
        ((GroupInfoActivity) host.top()).goGroupMember(null);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof GroupMemberListActivity && host.texts().contains(nick)));

        View row = find(host.top().getWindow().getDecorView(), nick);
        while (!(row instanceof GroupMemberListNormalItem)) {
            row = (View) row.getParent();
        }
        // the member's profile, then the kick
        row.performClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.chech_group_member_info)).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoActivity && host.texts().contains("ID  " + other)));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupMemberListActivity));
        row.performClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.kick_off_group)).performClick();
        assertTrue(host.runUntil(10000, () -> !StandInGroups.member(server, mine, other)));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.kicking_off_group_suc).equals(ShadowToast.getTextOfLatestToast())));
    }
}
