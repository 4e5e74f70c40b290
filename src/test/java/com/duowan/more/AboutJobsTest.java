/*
 * Runs the app under Robolectric against a StandInServer. setUp starts the server and points
 * AppHost at it, and tearDown stops it. The single test registers a signed-in account and saves
 * its login, waits for the app to come online, and opens AboutActivity from the main screen. It
 * then steps through each entry in order, returning to the same about screen between steps. It
 * checks toasts, opened activities, outgoing intents and the requests the server recorded.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.setting.AboutActivity;
import com.duowan.more.ui.setting.FeedbackActivity;

import java.io.IOException;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import protocol.PType;
import protocol.SPUser;
import standin.server.StandInAccess;
import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;
import standin.server.StandInSettings;
import unnamed.FeedbackSession;
import unnamed.FeedbackUploader;

/**
 * The about screen from the Me tab: the version, an update check with nothing newer, the FAQ page,
 * rating (market page and the stand-in told), feedback through the feedback SDK and the earlier
 * feedback screen (an empty text refused, then sent), and the hidden section after many taps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        // Later app requests go to this server, which is why the FAQ url below carries its http
        // port.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // server stays null if start threw, and this check keeps tearDown from masking that error
        // with a NullPointerException.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void versionUpdateFaqRateFeedbackAndHidden() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000013", "secret13");
        StandInLogins.loggedInBefore(server, uid);
        // Saves uid and the server's cookie for it as the app's login; the wait below for the
        // account to come online depends on it.
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        // Recording starts before launch and collects keys of the form type/subtype for the listed
        // pair, the form the rate check reads.
        Set<String> seen = StandInAccess.record(server, new int[][] {{PType.PUser.getValue(), SPUser.PUserAppRateReq.getValue()}});
        AppHost host = AppHost.launch();
        // Waits up to 30 seconds for the account to show online on the server, then up to 10 for
        // the main screen.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        // past the main screen's own update check
        host.runFor(16000);
        // Sends a single ACTION_DOWN at 0,0 with no matching up; the tab indicator must react to
        // the down alone, and the half second after it lets the tab show.
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        host.runFor(500);
        host.top().findViewById(R.id.fmu_about_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof AboutActivity));
        final AboutActivity about = (AboutActivity) host.top();

        // version
        assertTrue(host.texts().contains(String.format(about.getString(R.string.app_version_name_format), "1.0")));

        // update check: the stand-in's newest version is this one
        StandInSettings.publishUpdate(server, "1.0", "This version", new byte[1]);
        LogoutJobTest.clickText(about, "Check for updates");
        // The published version equals the installed 1.0, so the expected toast is update_latest
        // followed by (1.0).
        assertTrue(host.runUntil(5000, () -> String.format("%s(%s)", about.getString(R.string.update_latest), "1.0").equals(ShadowToast.getTextOfLatestToast())));

        // FAQ
        LogoutJobTest.clickText(about, R.string.faq);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        // The FAQ url is built from this server's http port, so the page must follow the host set
        // in setUp.
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/app/qna.html", host.top().getIntent().getStringExtra("web_url"));
        host.top().finish();
        // Finishing the browser must bring the same AboutActivity instance back to the top.
        assertTrue(host.runUntil(2000, () -> host.top() == about));

        // rate
        LogoutJobTest.clickText(about, "Rate the app");
        assertTrue(host.runUntil(5000, () -> seen.contains(PType.PUser.getValue() + "/" + SPUser.PUserAppRateReq.getValue())));
        // host.external holds the intents sent out of the app, and its newest entry must be the
        // market link.
        Intent market = host.external.get(host.external.size() - 1);
        assertEquals("market://details?id=com.duowan.more", market.getDataString());

        // feedback through the feedback SDK: the user's contact goes with it
        LogoutJobTest.clickText(about, R.string.feedback);
        host.runFor(500);
        // The feedback contact map stores uid as its decimal string.
        assertEquals(String.valueOf(uid), new FeedbackSession(about).getInfo().getContact().get("uid"));

        // earlier feedback screen: empty text refused, then a text sent
        LogoutJobTest.clickText(about, R.string.old_feedback);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof FeedbackActivity));
        FeedbackActivity feedback = (FeedbackActivity) host.top();
        // With the input still empty, the send button only shows the empty-message toast.
        feedback.getTitleBar().getRightTextBtn().performClick();
        assertEquals(feedback.getString(R.string.feedback_empty_message_error), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.af_input)).setText("rooms load slowly");
        feedback.getTitleBar().getRightTextBtn().performClick();
        assertEquals(feedback.getString(R.string.feedback_send_suc), ShadowToast.getTextOfLatestToast());
        // The sent text carries the feedback label in square brackets as a prefix, checked on the
        // newest entry of FeedbackUploader.sent.
        assertEquals("[" + feedback.getString(R.string.feedback) + "] rooms load slowly", FeedbackUploader.sent.get(FeedbackUploader.sent.size() - 1));
        // After a successful send, the feedback screen closes and returns to the about screen.
        assertTrue(host.runUntil(2000, () -> host.top() == about));

        // hidden section: eleven quick taps on the version
        for (int i = 0; i < 11; i++) {
            // The host does not run between the eleven clicks; the toast and the hidden layout are
            // checked right after them.
            about.findViewById(R.id.aa_version_name).performClick();
        }
        assertEquals("surprise!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, about.findViewById(R.id.aa_hide_ly).getVisibility());
    }
}
