/*
 * Signs in an account saved on the device, then opens the about screen from the Me tab and, from
 * there, the feedback screen. Several @@#...#@@ commands are typed there and submitted; each one's
 * effect is checked in the feedback uploader, the server's access record, toasts or a local HTTP
 * port. It then uses the about screen's server switch to point at the same server again. The
 * switch signs the user out, and a "loginaccount" command in the YY login form signs the user back
 * in.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.login.LoginWithYYActivity;
import com.duowan.more.ui.login.UserLoginActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.setting.AboutActivity;
import com.duowan.more.ui.setting.FeedbackActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.PType;
import protocol.SPUser;
import protocol.SPUserMsg;
import standin.server.StandInAccess;
import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;
import unnamed.FeedbackUploader;
import unnamed.SharedPrefs;

/**
 * The typed commands: the feedback text's "feedback", "sendproto", "starthttpserver" and "sessionchange", then
 * the about screen's hidden server switch ("login" with an address), which signs out to the login
 * screen, where "loginaccount" typed in the YY login's name field signs the user in again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommandsTest {

    /**
     * Created before each test, the app pointed at it, and stopped after; the null check skips
     * stop when start threw.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void feedbackCommandsThenServerSwitch() throws Exception {
        // Saving the login before launch lets the app sign in by itself, with no login screen.
        final long uid = StandInAccounts.addSignedIn(server, "13800000014", "secret14");
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        // Recording starts before launch; the set collects "type/subtype" keys of requests of the
        // listed kinds that the server receives.
        Set<String> seen = StandInAccess.record(server, new int[][] {{PType.PUser.getValue(), SPUser.PUserAppRateReq.getValue()}});
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        // The Me tab is reached with a single ACTION_DOWN sent to its indicator, not with a click.
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        host.runFor(500);
        host.top().findViewById(R.id.fmu_about_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof AboutActivity));
        final AboutActivity about = (AboutActivity) host.top();
        LogoutJobTest.clickText(about, R.string.old_feedback);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof FeedbackActivity));
        FeedbackActivity feedback = (FeedbackActivity) host.top();
        EditText input = (EditText) feedback.findViewById(R.id.af_input);

        // feedback: sent through the feedback SDK, and the screen stays
        input.setText("@@#feedback@the show list is empty#@@");
        // Submitting the feedback form runs the typed command: @-separated arguments between @@#
        // and #@@.
        feedback.getTitleBar().getRightTextBtn().performClick();
        // The uploader's list must end with the argument alone, without the command wrapper.
        assertEquals("the show list is empty", FeedbackUploader.sent.get(FeedbackUploader.sent.size() - 1));
        assertFalse(feedback.isFinishing());

        // sendproto: a raw request (type, subtype, answer subtype, body as JSON), its answer shown
        input.setText("@@#sendproto@" + PType.PUser.getValue() + "@" + SPUser.PUserAppRateReq.getValue() + "@"
                + SPUser.PUserAppRateRes.getValue() + "@{\"userAppRateReq\":{}}#@@");
        feedback.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(5000, () -> seen.contains(PType.PUser.getValue() + "/" + SPUser.PUserAppRateReq.getValue())));
        // The toast shows the decoded answer, and the test expects "success=true" in it.
        assertTrue(host.runUntil(5000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("success=true")));

        // starthttpserver: the embedded server answers
        input.setText("@@#starthttpserver#@@");
        feedback.getTitleBar().getRightTextBtn().performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Start Http Server At http://"));
        // The embedded server is expected on port 31234; a 404 for the root shows that it answers.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:31234/").openConnection();
        assertEquals(404, http.getResponseCode());
        http.disconnect();

        // sessionchange (a handler the push module registers): a second later the new messages are asked for
        Set<String> asked = StandInAccess.record(server, new int[][] {{PType.PUserMsg.getValue(), SPUserMsg.PUserMsgListReq.getValue()}});
        input.setText("@@#sessionchange#@@");
        feedback.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(5000, () -> !asked.isEmpty()));
        feedback.finish();
        assertTrue(host.runUntil(2000, () -> host.top() == about));

        // the hidden server switch: this stand-in's address, typed; signed out to the login screen
        for (int i = 0; i < 11; i++) {
            about.findViewById(R.id.aa_version_name).performClick();
        }
        about.findViewById(R.id.aa_switch_sever4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dss_ip_input)).setText("127.0.0.1");
        ((TextView) dialog.findViewById(R.id.dss_host_input)).setText(String.valueOf(server.port()));
        dialog.findViewById(R.id.dss_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserLoginActivity));
        assertTrue(host.runUntil(5000, () -> !StandInAccounts.online(server, uid)));
        assertEquals("127.0.0.1", SharedPrefs.getString(SharedPrefs.KEY_SERVER_ADDRESS, null));
        assertEquals(String.valueOf(server.port()), SharedPrefs.getString(com.duowan.more.module.net.NetClient.KEY_SERVER_PORT, null));

        // signed in again by "loginaccount" typed in the YY login's name field
        LogoutJobTest.clickText(host.top(), R.string.login_with_yy);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof LoginWithYYActivity));
        LoginWithYYActivity yy = (LoginWithYYActivity) host.top();
        ((EditText) yy.findViewById(R.id.alwy_username)).setText("@@#loginaccount@13800000014@secret14#@@");
        yy.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
    }
}
