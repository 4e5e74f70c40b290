/*
 * Acts as an admin on another user's profile through its "more" dialog: forbid login, forbid by
 * device, and recommend their show. Cancelling the dialog leads to a report screen, and the report
 * is sent. The test makes me an admin and opens a show for the other user before signing in. Each
 * action's result is read back from the server's forbid record or the show's group info, and its
 * toast is checked. The same dialog is used for all three actions, so it has to stay open between
 * them. The report text is read from FeedbackUploader.sent. After that, the profile's show entry
 * opens ShowActivity with me as a member.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInGroups;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;

import unnamed.FeedbackUploader;

/**
 * The profile's "more" menu: an admin forbids the user's login and device and recommends the user's
 * show, and the report is sent; then the profile enters the user's show.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileMoreTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void adminForbidsRecommendsThenReports() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Set on the server before sign-in, so the signed-in session starts as an admin.
        StandInProfiles.makeAdmin(server, me);
        // Opened by the other user; its id is used for the recommend check and the membership
        // check.
        final long show = StandInShows.openShow(server, other, null);
        final AppHost host = UserSteps.signedIn(server, me);
        UserInfoActivity.goUserInfo(host.top(), other);
        assertTrue(host.runUntil(10000, () -> host.texts().contains(StandInProfiles.nick(server, other))));

        host.top().findViewById(R.id.aui_more).performClick();
        // The one reference is used for every button below, including after each action.
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.dum_forbid_login_btn).performClick();
        // StandInProfiles.forbid reads the latest forbid record for the user as text; login and
        // device forbids read back in different formats.
        assertTrue(host.runUntil(10000, () -> "UserState_LoginForbidden".equals(StandInProfiles.forbid(server, other))));
        // Only the start is compared, as the toast text may continue after the user id.
        assertTrue(host.runUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("success UserState_LoginForbidden on " + other)));
        // the forbid by device (the IP button's type 1)
        more.findViewById(R.id.dum_forbid_ip_btn).performClick();
        assertTrue(host.runUntil(10000, () -> "device type 1 EntityOpType_Add".equals(StandInProfiles.forbid(server, other))));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.forbid_success).equals(ShadowToast.getTextOfLatestToast())));
        // the user's show recommended to the first page
        more.findViewById(R.id.dum_recommend_btn).performClick();
        // Integer.valueOf(1).equals is false, not an exception, while categoryid is still null.
        assertTrue(host.runUntil(10000, () -> Integer.valueOf(1).equals(StandInGroups.info(server, show).categoryid)));
        assertTrue(host.runUntil(5000, () -> "success".equals(ShadowToast.getTextOfLatestToast())));

        // Cancel both closes the dialog and opens the report screen, as the next two checks show.
        more.findViewById(R.id.dum_cancel_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FeedbackActivity));
        assertEquals(false, more.isShowing());

        // the report goes through the feedback stand-in, marked with the user reported
        FeedbackActivity report = (FeedbackActivity) host.top();
        ((EditText) report.findViewById(R.id.af_input)).setText("sends spam");
        // The right title button sends the report.
        report.getTitleBar().getRightTextBtn().performClick();
        // Checked right after the click without polling, so the upload has to be recorded by the
        // time performClick returns; the last entry of FeedbackUploader.sent is the one just sent.
        assertEquals("[" + report.getString(R.string.report) + ":User:" + other + "] sends spam",
                FeedbackUploader.sent.get(FeedbackUploader.sent.size() - 1));
        // Sending returns to the profile.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity));
        host.top().findViewById(R.id.aui_show_layout).performClick();
        // Entering the show through the profile also makes me a member on the server.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity && StandInShows.isMember(server, show, me)));
    }
}
