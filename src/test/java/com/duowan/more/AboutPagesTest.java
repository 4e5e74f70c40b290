/*
 * Drives the signed-in app from launch to the About screen and checks two of its rows end to end.
 * Each test gets a fresh local server, and the app's saved settings are pointed at it before
 * launch, so nothing may create the app before AppHost.launch. The questions-and-answers row is
 * checked by the URL the browser's first page last loaded, built from the server's HTTP port. The
 * earlier-feedback row is checked by what text wrapped in @@#...#@@ does to PingSettings and to
 * the entries FeedbackUploader records as sent.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.setting.AboutActivity;
import com.duowan.more.ui.setting.FeedbackActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import unnamed.FeedbackUploader;
import unnamed.PingSettings;

/**
 * Signed in, the Me tab's About page: its questions-and-answers row opens the in-app browser on the
 * server's page, and the earlier-feedback screen takes typed commands instead of sending them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutPagesTest {

    /**
     * Created in setUp for each test and stopped in tearDown; the null check there covers a start
     * that threw before assignment.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        // Both port arguments are 0; the test reads the actual HTTP port back through httpPort()
        // when building the expected URL.
        server = StandInServer.start(0, 0);
        // Must run before launch, because the app reads its server address from the settings file
        // written here when it starts.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Searches the whole window for views showing the string resource's text and clicks the first
     * match; with no match, get(0) throws and the test fails here.
     */
    private static void clickText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void faqPageAndTypedCommands() throws Exception {
        // Registers an account and saves its cookie as an earlier run's login, so the app signs in
        // on its own.
        final long uid = StandInAccounts.addSignedIn(server, "13800000031", "secret31");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        // Waits first for the server to see the account online, then separately for the main
        // screen to be on top.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        // the tabs switch on a touch down
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Lets the tab switch settle before the About row inside it is clicked.
        host.runFor(500);
        host.top().findViewById(R.id.fmu_about_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof AboutActivity));

        // questions and answers: the browser loads the server's page
        clickText(host.top(), R.string.faq);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        final WebBrowserActivity browser = (WebBrowserActivity) host.top();
        // Page 0 may not exist yet when the browser activity is on top, so the test waits for it
        // before reading its WebView.
        assertTrue(host.runUntil(2000, () -> WebBrowserActivity.getWebViewManager(browser).getPage(0) != null));
        WebView page = WebBrowserActivity.getWebViewManager(browser).getPage(0).getWebView();
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/app/qna.html", shadowOf(page).getLastLoadedUrl());
        // Finishing the browser lets the host's next step drop it from the task and resume the
        // About screen beneath it.
        browser.finish();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof AboutActivity));

        // a typed command in the feedback text runs and is not sent
        clickText(host.top(), R.string.old_feedback);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof FeedbackActivity));
        Activity feedback = host.top();
        ((EditText) feedback.findViewById(R.id.af_input)).setText("@@#setpinginterval@60000#@@");
        ((TitleBar) feedback.findViewById(R.id.title_bar)).getRightTextBtn().performClick();
        // Sending the command text sets PingSettings.interval to its argument, 60000, and adds
        // nothing to FeedbackUploader.sent.
        assertEquals(60000, PingSettings.interval);
        assertTrue(FeedbackUploader.sent.isEmpty());
        ((EditText) feedback.findViewById(R.id.af_input)).setText("@@#feedback@slow pages#@@");
        ((TitleBar) feedback.findViewById(R.id.title_bar)).getRightTextBtn().performClick();
        // The feedback command records only its argument, not the wrapped text; because the list
        // was empty after the first command, this lands at index 0.
        assertEquals("slow pages", FeedbackUploader.sent.get(0));
    }
}
