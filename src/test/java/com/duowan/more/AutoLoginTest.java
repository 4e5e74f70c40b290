/*
 * Checks that a sign-in saved on the device logs the app in without user input, and that the app
 * then stays on the main screen. A server is started and the app is pointed at it before each
 * test, then stopped afterwards. The saved cookie is taken from the server, so the server accepts
 * it.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * The app started from its launcher against the server stand-in, with the sign-in an earlier run
 * saved on the device.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AutoLoginTest {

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
    public void savedCookieLogsInAndStaysOnMain() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        // Allows up to 30 s of clock time for the app to connect and sign in with the saved
        // cookie.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        // past the splash's longest wait
        host.runFor(7000);
        // After the extra time the top activity must still be the main screen, and the account
        // must still be online on the server.
        assertEquals("com.duowan.more.ui.main.MainActivity", host.top().getClass().getName());
        assertTrue(StandInAccounts.online(server, uid));
    }
}
