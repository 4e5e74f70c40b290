package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.duowan.more.ui.setting.FeedbackActivity;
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
import standin.server.StandInProfiles;
import standin.server.StandInServer;

import unnamed.FeedbackUploader;

/** The profile's "more" menu: an admin forbids the user's login, and the report is sent. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileMoreTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void adminForbidsLoginThenReports() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        StandInProfiles.makeAdmin(server, me);
        final AppHost host = UserSteps.signedIn(server, me);
        UserInfoActivity.goUserInfo(host.top(), other);
        assertTrue(host.runUntil(10000, () -> host.texts().contains(StandInProfiles.nick(server, other))));

        host.top().findViewById(R.id.aui_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.dum_forbid_login_btn).performClick();
        assertTrue(host.runUntil(10000, () -> "UserState_LoginForbidden".equals(StandInProfiles.forbid(server, other))));
        assertTrue(host.runUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("success UserState_LoginForbidden on " + other)));

        more.findViewById(R.id.dum_cancel_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FeedbackActivity));
        assertEquals(false, more.isShowing());

        // the report goes through the feedback stand-in, marked with the user reported
        FeedbackActivity report = (FeedbackActivity) host.top();
        ((EditText) report.findViewById(R.id.af_input)).setText("sends spam");
        report.getTitleBar().getRightTextBtn().performClick();
        assertEquals("[" + report.getString(R.string.report) + ":User:" + other + "] sends spam",
                FeedbackUploader.sent.get(FeedbackUploader.sent.size() - 1));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity));
    }
}
