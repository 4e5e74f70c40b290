/*
 * Drives the signed-in app through group screens against the StandInServer, using the inherited
 * host, server, me and other, with groups and membership set up and checked through StandInGroups.
 * One test runs in a fixed order, and each step starts from whatever screen the step before left
 * on top: another user's open group is joined and quit, the own group is refused a quit and then
 * renamed, given a notice and given a logo, and a group needing approval files a request instead
 * of a membership. Server state is polled with runUntil, while toasts and dialogs are read through
 * the Robolectric shadows.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.group.GroupInfoActivity;
import com.duowan.more.ui.group.ModifyGroupNameActivity;
import com.duowan.more.ui.group.ModifyGroupNoticeActivity;
import com.duowan.more.ui.group.UserGroupListActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupApprove;
import standin.server.StandInGroups;
import unnamed.PictureSelectorFragment;

/**
 * A user's groups and a group's info: another user's group, opened from that user's groups, joined
 * and quit; the own group (which its owner may not quit) renamed, its notice edited and its logo changed;
 * a group whose owner must approve asked to join.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoJobsTest extends SignedInTest {

    @Test
    public void userGroupsJoinQuitRenameNoticeAndLogo() throws Exception {
        // An open group owned by the other user, so pressing apply joins at once with no approval
        // step.
        long theirs = StandInGroups.create(server, other, "open group", GroupApprove.ApproveNeedless);
        long mine = StandInGroups.create(server, me, "mine", GroupApprove.ApproveNeedless);
        UserGroupListActivity.goGroupMemberList(host.top(), other);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserGroupListActivity && host.texts().contains("open group")));
        // The view showing the group name is climbed parent by parent until one has a click
        // listener, since the row, not the text, opens the group.
        View row = find(host.top().getWindow().getDecorView(), "open group");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity));
        // A second of looper time lets the info screen load before apply is pressed.
        host.runFor(1000);
        host.top().findViewById(R.id.agi_apply).performClick();
        // Membership is confirmed on the server before the toast, so a toast alone cannot pass the
        // step.
        assertTrue(host.runUntil(10000, () -> StandInGroups.member(server, theirs, me)));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.user_has_joined_group).equals(ShadowToast.getTextOfLatestToast())));
        // the reply marks the group followed, which offers the quit
        assertTrue(host.runUntil(15000, () -> unnamed.GroupState.getState(theirs).followed));
        ((GroupInfoActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        // ShadowDialog.getLatestDialog returns the newest dialog, so time is run first to let the
        // menu show; the same holds before the confirmation dialog.
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.quit_this_group)).performClick();
        host.runFor(300);
        // Quitting takes two clicks: the menu entry opens a confirmation, and only its OK button
        // sends the quit.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.quit_group_ok)).performClick();
        assertTrue(host.runUntil(10000, () -> !StandInGroups.member(server, theirs, me)));

        // The own group is opened by id from whichever screen is now on top.
        GroupInfoActivity.goGroupInfo(host.top(), mine);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity && host.texts().contains("mine")));
        // the owner may not quit
        ((GroupInfoActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.quit_this_group)).performClick();
        // The owner gets a toast instead of the confirmation, and the server still lists the owner
        // as a member.
        assertEquals(host.top().getString(R.string.quit_group_owner_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(StandInGroups.member(server, mine, me));
        ((GroupInfoActivity) host.top()).editName(null);
        // editName is called directly with a null view in place of a click on the name row.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ModifyGroupNameActivity));
        ((EditText) host.top().findViewById(R.id.amgn_name)).setText("renamed");
        ((ModifyGroupNameActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        // The server name is checked first; the next wait then needs the info screen back on top
        // showing the new name.
        assertTrue(host.runUntil(10000, () -> "renamed".equals(StandInGroups.info(server, mine).name)));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity && host.texts().contains("renamed")));

        ((GroupInfoActivity) host.top()).editNotice(null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ModifyGroupNoticeActivity));
        ((EditText) host.top().findViewById(R.id.amgn_notice)).setText("meet on fridays");
        ((ModifyGroupNoticeActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        // The notice is stored in the group's intro field on the server.
        assertTrue(host.runUntil(10000, () -> "meet on fridays".equals(StandInGroups.info(server, mine).intro)));

        // the logo: the picker's answer from the gallery (outside the app) is uploaded and set
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity));
        // Kept in a local so the fragment lookup and later toast strings use this activity even
        // once another screen is on top.
        GroupInfoActivity info = (GroupInfoActivity) host.top();
        info.editLogo(null);
        // editLogo adds a PictureSelectorFragment tagged "dialog"; running the looper lets that
        // transaction commit before the tag lookup.
        host.runFor(500);
        File picture = new File(AppHost.dataDir(), "logo.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ((PictureSelectorFragment) info.getSupportFragmentManager().findFragmentByTag("dialog")).onActivityResult(
                ActivityRequestCode.PS_REQUEST_GALLERY.getCode(), Activity.RESULT_OK,
                new Intent().putExtra("selected_images", new String[] {picture.getPath()}));
        // The null check stops the poll from throwing while the group still has no logo URL.
        assertTrue(host.runUntil(15000, () -> StandInGroups.info(server, mine).logourl != null
                && StandInGroups.info(server, mine).logourl.startsWith("http://127.0.0.1:")));
        assertTrue(host.runUntil(5000, () -> info.getString(R.string.modifying_grouplogo_success).equals(ShadowToast.getTextOfLatestToast())));

        // a group whose owner must approve: the request is filed for the owner, and the user is told to wait
        long closed = StandInGroups.create(server, other, "closed group", GroupApprove.Approve);
        // The closed group is owned by the other user and asks for approval.
        GroupInfoActivity.goGroupInfo(host.top(), closed);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupInfoActivity && host.texts().contains("closed group")));
        host.top().findViewById(R.id.agi_apply).performClick();
        // Exactly one request for its owner, so a single press files a single request.
        assertTrue(host.runUntil(10000, () -> StandInGroups.requests(server, other).size() == 1));
        // Running a second lets the reply's toast arrive before the latest one is read.
        host.runFor(1000);
        assertEquals(info.getString(R.string.apply_family_suc_please_wait), ShadowToast.getTextOfLatestToast());
        // showedToast looks at every toast shown, so a server-error toast earlier in the run fails
        // here even if a later toast replaced it.
        assertFalse(ShadowToast.showedToast(info.getString(R.string.exception_server_error)));
        // A request alone must not make the user a member.
        assertFalse(StandInGroups.member(server, closed, me));
    }
}
