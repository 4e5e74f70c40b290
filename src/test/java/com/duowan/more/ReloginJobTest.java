package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.main.MainActivity;

import java.io.IOException;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/**
 * Signed in from the saved cookie: a broken connection is followed by a new login by itself;
 * then the account signs in on another device, and this one is forced out to the choose screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReloginJobTest {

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
    public void reloginAfterBreakThenForcedOut() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000009", "secret9");
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));

        // relogin
        final Object first = StandInLogins.session(server, uid);
        StandInLogins.dropConnection(server, uid);
        // the room tab shows the lost connection until the app is signed in again
        final android.view.View state = host.top().findViewById(R.id.msf_net_state);
        assertTrue(host.runUntil(5000, () -> state.getVisibility() == android.view.View.VISIBLE));
        assertTrue(host.runUntil(30000, () -> StandInLogins.session(server, uid) != null && StandInLogins.session(server, uid) != first));
        assertTrue(host.runUntil(5000, () -> state.getVisibility() == android.view.View.GONE));

        // forced logout
        Socket other = StandInLogins.loginElsewhere(server, uid);
        final Object theirs = StandInLogins.session(server, uid);
        try {
            assertTrue(host.runUntil(10000, () -> host.top() instanceof ChooseActivity));
            assertEquals("logged in on another device", ShadowToast.getTextOfLatestToast());
            host.runFor(10000);
            assertTrue(host.top() instanceof ChooseActivity);
            // this device did not sign in again
            assertTrue(StandInLogins.session(server, uid) == theirs);
        } finally {
            other.close();
        }
    }
}
