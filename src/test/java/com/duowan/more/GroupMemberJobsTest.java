package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.group.GroupInfoActivity;
import com.duowan.more.ui.group.GroupMemberListActivity;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;
import com.duowan.more.ui.user.UserInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupApprove;
import standin.server.StandInAccounts;
import standin.server.StandInGroups;

/**
 * The members of the own group, opened from its info: listed, one's profile opened, that one kicked by the owner, and
 * the two left listed on a pull to refresh and when the list is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberJobsTest extends SignedInTest {

    @Test
    public void ownerListsAndKicksAMember() throws Exception {
        long third = StandInAccounts.addSignedIn(server, "13800000003", "secret3");
        long mine = StandInGroups.create(server, me, "mine", GroupApprove.ApproveNeedless, other, third);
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

        // pulled to refresh while the kicked one's row stays: the page of the two left is answered
        // while the main thread waits, and a layout then still finds every row it lists
        GeneralListView list = GroupMemberListActivity.getListView((GroupMemberListActivity) host.top());
        Views.pullDown(list);
        assertTrue(list.isRefreshing());
        Thread.sleep(1000);
        assertTrue(host.runUntil(10000, () -> showsTheTwoLeft(third, nick) && !list.isRefreshing()));

        // opened again: the two left
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity));
        ((GroupInfoActivity) host.top()).goGroupMember(null);
        assertTrue(host.runUntil(10000, () -> showsTheTwoLeft(third, nick)));
    }

    /**
     * Whether the member list shows me and third but not the kicked; its adapter is first asked for every row the list
     * counts, as a layout may ask at any moment.
     */
    private boolean showsTheTwoLeft(long third, String kicked) {
        if (!(host.top() instanceof GroupMemberListActivity)) {
            return false;
        }
        ListView rows = GroupMemberListActivity.getListView((GroupMemberListActivity) host.top()).getRefreshableView();
        for (int i = 0; i < rows.getCount(); i++) {
            rows.getAdapter().getView(i, null, rows);
        }
        return host.texts().containsAll(Arrays.asList("user" + me, "user" + third)) && !host.texts().contains(kicked);
    }
}
