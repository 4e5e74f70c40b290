/*
 * Opens the login screen with no account on the device and tries the three third-party sign-ins in
 * one run, each through a tap on the view with its label. For QQ and YY a wait dialog must be up
 * and then close before the toast is checked. WeChat is checked by the dialog's closing and the
 * toast alone. YY first has its own screen, whose submit refuses an empty user name.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.login.LoginWithYYActivity;
import com.duowan.more.ui.login.UserLoginActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * QQ, WeChat and YY sign-in from the login screen: the SDK stand-ins have no account (and no
 * WeChat app), so each ends with the message the code shows and the wait closed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThirdPartyLoginTest {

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
     * Collects the window's views that match the resource's string under FIND_VIEWS_WITH_TEXT and
     * taps the first; with no match, get(0) throws IndexOutOfBoundsException.
     */
    private static void clickText(android.app.Activity activity, int text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void qqWeixinAndYyEndWithTheSdkFailure() throws Exception {
        AppHost host = AppHost.launch();
        // The choose screen is recognized by its simple class name; its login button leads to
        // UserLoginActivity.
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_login).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserLoginActivity));
        UserLoginActivity login = (UserLoginActivity) host.top();

        // QQ: the SDK answers with its error
        clickText(login, R.string.login_with_qq);
        // The wait dialog is up right after the tap, before the looper has run, and must be gone
        // within 3 s.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.runUntil(3000, () -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("no QQ account on this device", ShadowToast.getTextOfLatestToast());

        // WeChat: no WeChat app
        clickText(login, R.string.login_with_weixin);
        assertTrue(host.runUntil(3000, () -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(login.getString(R.string.exception_weixin_not_installed), ShadowToast.getTextOfLatestToast());

        // YY: its own screen; the SDK answers with its error
        clickText(login, R.string.login_with_yy);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof LoginWithYYActivity));
        LoginWithYYActivity yy = (LoginWithYYActivity) host.top();
        // its check: no user name
        yy.getTitleBar().getRightTextBtn().performClick();
        // With both fields empty, the title bar's right button refuses with
        // login_user_name_can_not_null.
        assertEquals(yy.getString(R.string.login_user_name_can_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) yy.findViewById(R.id.alwy_username)).setText("yyuser");
        ((EditText) yy.findViewById(R.id.alwy_password)).setText("yypass");
        yy.getTitleBar().getRightTextBtn().performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.runUntil(3000, () -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("no YY account on this device", ShadowToast.getTextOfLatestToast());
        // After the failure the same YY screen instance stays on top.
        assertTrue(host.top() == yy);
    }
}
