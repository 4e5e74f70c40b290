/*
 * Checks that a notice sent to the signed-in user from the official sender uid 10003 appears on
 * the me tab as one unread visitor and lists in the folder screen, and that opening it clears the
 * unread badge. Each test gets its own server from setUp, and the app is pointed at it before
 * launch; tearDown stops it. The test creates two accounts, has the server send the notice about
 * the second one, saves the first one's login, launches and waits until that user is online. It
 * then switches to the me tab, checks the counters, opens the folder and checks the notice text
 * and the visitor's name. Last, it closes the folder and checks that the badge is hidden.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;

/** The official visitors folder (uid 10003), opened from the me tab, lists its notices from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfficialFolderTest {

    /**
     * Started fresh in setUp for each test, so accounts and notices never carry over between
     * tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        // Must run before AppHost.launch so the launched app talks to this server.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // Null when StandInServer.start threw in setUp; without the check tearDown would hide that
        // failure behind a NullPointerException.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void visitorsFolderListsNotices() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long visitor = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // The notice comes from uid 10003 and is addressed to uid, concerns visitor and carries
        // the text the folder is later expected to show.
        StandInMain.sendNotice(server, 10003L, uid, visitor, "viewed your profile");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        // Online on the server side means the app has signed in.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        // A fixed extra run after sign-in, before any tab is touched.
        host.runFor(7000);
        // Only an ACTION_DOWN at (0, 0) is dispatched, with no ACTION_UP, so the switch to the me
        // tab has to happen on touch-down.
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the me tab counts the unread notice
        assertTrue(host.runUntil(10000, () -> "+1".equals(((TextView) host.top().findViewById(R.id.fmu_visitor_unread_count)).getText().toString())
                && host.top().findViewById(R.id.fmu_visitor_unread_count).getVisibility() == View.VISIBLE));
        // and the visitors so far, before the folder is opened
        assertTrue(host.runUntil(10000, () -> "Visitors: 1".equals(((TextView) host.top().findViewById(R.id.fmu_visitor_count)).getText().toString())));
        // Both counters must have been checked before this click, because reading the folder
        // changes them.
        host.top().findViewById(R.id.fmu_visitor_layout).performClick();
        // Matched by simple class name, since the folder activity class is not referenced
        // directly.
        assertTrue(host.runUntil(10000, () -> host.top().getClass().getSimpleName().equals("PublicUserMessageFolderActivity")));
        // host.texts() is polled because the list fills in after the screen opens.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("viewed your profile")));
        // the user the notice is about, asked from the stand-in
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + visitor)));
        // read: back on the me tab the count is gone
        host.top().finish();
        // The null check covers the moment when the folder screen, which has no such view, is
        // still on top after finish().
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.fmu_visitor_unread_count) != null
                && host.top().findViewById(R.id.fmu_visitor_unread_count).getVisibility() == View.INVISIBLE));
    }
}
