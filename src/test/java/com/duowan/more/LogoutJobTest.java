/*
 * Signs out from the settings reached through the Me tab of the main screen. A saved login lets
 * the launch go straight to the main screen once the StandInServer sees the user online. After the
 * sign-out row is clicked, the choose screen must open and the session must end, and both must
 * still hold after five more seconds, so a reconnect would fail the test. The static clickText and
 * openSettings helpers are package-visible for reuse.
 */
package com.duowan.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.user.UserSettingActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/** Signed in, the Me tab's settings sign out: the stand-in ends the session and the choose screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LogoutJobTest {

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

    /**
     * Resolves the string resource and clicks by its text.
     */
    static void clickText(android.app.Activity activity, int text) {
        clickText(activity, activity.getString(text));
    }

    /** Clicks the view showing the text (or its clickable parent row). */
    static void clickText(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // Collects every view under the window whose text matches, and only the first is clicked;
        // no match throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** From the main screen, the Me tab's settings row. */
    static UserSettingActivity openSettings(AppHost host) throws Exception {
        // the tabs switch on a touch down
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Half a second lets the tab switch before its settings row is looked up.
        host.runFor(500);
        host.top().findViewById(R.id.fmu_setting_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserSettingActivity));
        return (UserSettingActivity) host.top();
    }

    @Test
    public void settingsSignOut() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000007", "secret7");
        // The account counts as having logged in before, so sign-in goes to the main screen.
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        UserSettingActivity settings = openSettings(host);

        clickText(settings, R.string.quit_login);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ChooseActivity));
        assertTrue(host.runUntil(10000, () -> !StandInAccounts.online(server, uid)));
        // Five more seconds check that the sign-out holds and the app does not reconnect.
        host.runFor(5000);
        assertFalse(StandInAccounts.online(server, uid));
        assertTrue(host.top() instanceof ChooseActivity);
    }
}
