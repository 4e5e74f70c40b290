package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * The app started from its launcher against the server stand-in, signed in as one user (me) on the
 * main screen, with a second user (other) on the stand-in. One test class starts the app once.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class SignedInTest {

    protected StandInServer server;
    protected AppHost host;
    protected long me;
    protected long other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        beforeLaunch();
        host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
    }

    /** The stand-in's state a test needs before the app starts. */
    protected void beforeLaunch() {
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /** The view under root that shows the text. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
