/*
 * Starts from a fresh launch with no saved login and reaches the forgot-password screen from the
 * login screen. It checks the screen's input rules, the SMS code request and the reset against the
 * server. The code is read back from the server, and a wrong one is sent first to check that the
 * password stays as it was. After the reset, the screen closes back to the same login activity,
 * which then signs in with the new password.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.login.ForgetPasswordActivity;
import com.duowan.more.ui.login.UserLoginActivity;

import java.io.IOException;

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
 * Forgot password, from the login screen: the SMS code, a wrong code refused, then the right one
 * sets the new password, and the user signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForgetPasswordJobTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // The null check keeps tearDown from throwing if setUp failed before server was set.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void resetWithTheSmsCodeThenSignIn() throws Exception {
        final String phone = "13800000006";
        // The account exists with an old password but no login is saved, so the app starts at the
        // choose screen.
        final long uid = StandInAccounts.addSignedIn(server, phone, "oldpass6");
        AppHost host = AppHost.launch();
        // ChooseActivity is matched by its simple class name, not by type.
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_login).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserLoginActivity));
        UserLoginActivity login = (UserLoginActivity) host.top();
        login.findViewById(R.id.aul_forget_password).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof ForgetPasswordActivity));
        ForgetPasswordActivity forget = (ForgetPasswordActivity) host.top();

        // the checks: no phone number, then no code
        forget.findViewById(R.id.afp_get_verifycode).performClick();
        // An empty phone number is refused on the spot, so the toast is read without waiting.
        assertEquals(forget.getString(R.string.login_phone_num_can_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.afp_phone_num)).setText(phone);
        forget.findViewById(R.id.afp_get_verifycode).performClick();
        assertTrue(host.runUntil(10000, () -> forget.getString(R.string.send_verifycode_mms_suc).equals(ShadowToast.getTextOfLatestToast())));
        // smsCode reads the code the server issued for this phone.
        String code = StandInLogins.smsCode(server, phone);
        forget.getTitleBar().getRightTextBtn().performClick();
        // Submitting without a code is also refused on the spot.
        assertEquals(forget.getString(R.string.login_verifycode_can_not_null), ShadowToast.getTextOfLatestToast());

        // a wrong code: the stand-in refuses it and the screen stays
        ((EditText) forget.findViewById(R.id.afp_verifycode)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) forget.findViewById(R.id.afp_password)).setText("newpass6");
        forget.getTitleBar().getRightTextBtn().performClick();
        // A wrong code comes back as the generic server-error toast, and the stored password stays
        // as it was.
        assertTrue(host.runUntil(10000, () -> forget.getString(R.string.exception_server_error).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("oldpass6", StandInLogins.password(server, uid));

        ((EditText) forget.findViewById(R.id.afp_verifycode)).setText(code);
        forget.getTitleBar().getRightTextBtn().performClick();
        // Success closes the forgot screen and leaves the same login instance found earlier on
        // top.
        assertTrue(host.runUntil(10000, () -> host.top() == login));
        assertEquals(forget.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals("newpass6", StandInLogins.password(server, uid));

        ((EditText) login.findViewById(R.id.aul_phone_num)).setText(phone);
        ((EditText) login.findViewById(R.id.aul_password)).setText("newpass6");
        // The wait ends once the server sees uid online with the new password.
        login.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
    }
}
