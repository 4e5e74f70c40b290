/*
 * Checks the login screen's input rules in order against a freshly started StandInServer:
 * submitting with no phone number, then with no password, each gives its toast. Then a wrong
 * password for a registered account is sent; the waiting dialog shows, closes once the server
 * refuses, and the same login screen stays on top with the account still offline. Setup starts the
 * server and points the app at it; teardown stops it.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.login.UserLoginActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/** The login screen's checks: an empty phone number, an empty password, then a wrong password the stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginChecksTest {

    /**
     * Started before each test and stopped after it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // Guards teardown when setup failed before a server was assigned.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void emptyPhoneThenWrongPassword() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000004", "secret4");
        AppHost host = AppHost.launch();
        // The first screen is matched by its class name, as no login is saved.
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_login).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserLoginActivity));
        UserLoginActivity login = (UserLoginActivity) host.top();

        // The title bar's right button submits the form.
        login.getTitleBar().getRightTextBtn().performClick();
        assertEquals(login.getString(R.string.login_phone_num_can_not_null), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.aul_phone_num)).setText("13800000004");
        login.getTitleBar().getRightTextBtn().performClick();
        assertEquals(login.getString(R.string.login_pwd_can_not_null), ShadowToast.getTextOfLatestToast());

        // a wrong password: the stand-in refuses it (146); the screen ends its wait and stays
        ((EditText) login.findViewById(R.id.aul_password)).setText("wrong");
        login.getTitleBar().getRightTextBtn().performClick();
        // The waiting dialog is already showing right after the click, before any reply is
        // handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.runUntil(10000, () -> !ShadowDialog.getLatestDialog().isShowing()));
        // Reference equality: the very same login activity is still on top, so no other screen
        // took its place.
        assertTrue(host.top() == login);
        assertFalse(StandInAccounts.online(server, uid));
    }
}
