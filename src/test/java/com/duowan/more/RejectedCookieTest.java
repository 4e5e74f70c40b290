/*
 * Checks that a launch with a saved login whose cookie the server does not hold ends on the choose
 * screen and leaves the account offline. Each test starts its own server and points the app at it
 * before launch. The server is stopped afterwards.
 */
package com.duowan.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.login.ChooseActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/** A saved cookie the stand-in no longer knows (145): the app forgets it and the choose screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RejectedCookieTest {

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
    public void staleCookieEndsOnChoose() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000010", "secret10");
        StandInLogins.loggedInBefore(server, uid);
        // The uid is a real account, but the cookie is not the one the server issued, so the login
        // attempt from it is refused.
        AppHost.saveLogin(uid, "stale-cookie");
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(20000, () -> host.top() instanceof ChooseActivity));
        // Running for five more seconds shows that the choose screen stays and is not replaced by
        // a later retry.
        host.runFor(5000);
        assertTrue(host.top() instanceof ChooseActivity);
        assertFalse(StandInAccounts.online(server, uid));
    }
}
