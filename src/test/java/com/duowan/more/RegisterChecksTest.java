/*
 * Goes through sign-up from the choose screen and taps on at each point where something is still
 * missing, checking the toast each time. Only the field that the failed check asked for is filled
 * before the next try. The phone screen is passed with the SMS code the server issued. The profile
 * screen is then refused for gender, then age, then the portrait, which stays empty. In the end
 * the server has no account for the phone.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.duowan.more.ui.login.RegisterActivity;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInLogins;
import standin.server.StandInServer;

/**
 * Sign-up's checks: an empty phone number, going on without a code sent, then on the profile a
 * missing gender, today's birthday (under 18) and a missing portrait; no account is made.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterChecksTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        // Each test gets a fresh server, so the phone number used has no account yet.
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // JUnit runs @After even when @Before fails, so server can still be null here; the guard
        // keeps a second exception from hiding the first.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void registerScreensRefuseIncompleteInput() throws Exception {
        final String phone = "13900000002";
        AppHost host = AppHost.launch();
        // With no saved login the app opens on ChooseActivity. The class is matched by its simple
        // name.
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_register).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof RegisterActivity));
        RegisterActivity register = (RegisterActivity) host.top();

        // With the phone field empty the refusal is read at once, without waiting for the server.
        register.findViewById(R.id.ar_get_verifycode).performClick();
        assertEquals(register.getString(R.string.login_phone_num_can_not_null), ShadowToast.getTextOfLatestToast());
        // Going on before any code has been requested gives the token-missing tip.
        register.getTitleBar().getRightTextBtn().performClick();
        assertEquals(register.getString(R.string.register_token_null_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.ar_phone_num)).setText(phone);
        register.findViewById(R.id.ar_get_verifycode).performClick();
        // The send is confirmed by its success toast. The code the server issued for this phone is
        // then typed in.
        assertTrue(host.runUntil(10000, () -> register.getString(R.string.send_verifycode_mms_suc).equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) register.findViewById(R.id.ar_verifycode)).setText(StandInLogins.smsCode(server, phone));
        ((EditText) register.findViewById(R.id.ar_password)).setText("newpass2");
        register.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof RegisterSetUserInfoActivity));
        RegisterSetUserInfoActivity info = (RegisterSetUserInfoActivity) host.top();

        ((EditText) info.findViewById(R.id.arsu_nickname)).setText("Checker");
        info.getTitleBar().getRightTextBtn().performClick();
        // Only the nickname is filled at this point, so the gender check fails first.
        assertEquals(info.getString(R.string.register_sex_null_tips), ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.arsu_sex_man).performClick();
        info.getTitleBar().getRightTextBtn().performClick();
        // With gender set, the birthday still at its default fails the age check.
        assertEquals(info.getString(R.string.user_age_limit_tips), ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.arsu_birthday).performClick();
        // In the popup, child 0 holds the bar whose child 1 confirms the choice, and child 1 is
        // the DatePicker. DatePicker months are zero-based, so (1985, 0, 2) is 2 January 1985,
        // well over 18.
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) root.getChildAt(1)).updateDate(1985, 0, 2);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        info.getTitleBar().getRightTextBtn().performClick();
        // With gender and age now passing, the missing portrait is the only check left to fail.
        assertEquals(info.getString(R.string.register_portrait_null_tips), ShadowToast.getTextOfLatestToast());
        // uidOf gives 0 for a phone with no account, so no account was made by any of the refused
        // steps.
        assertEquals(0, StandInLogins.uidOf(server, phone));
    }
}
