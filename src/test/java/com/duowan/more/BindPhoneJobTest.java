/*
 * Signs in an account created without a phone or password, opens the settings through
 * LogoutJobTest.openSettings and binds a phone from there. The bind screen's own checks are driven
 * first: an empty number and an empty password each produce a toast. The SMS code is read from the
 * server's record for the number and typed in. A successful bind returns to the same settings
 * activity, and the server then holds both the phone and the password. Finally the bind row opens
 * the info screen, which must show the number.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.login.BindMobilePhoneActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.user.BindMobilePhoneInfoActivity;
import com.duowan.more.ui.user.UserSettingActivity;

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
 * An account without a phone (as a QQ sign-up leaves it) binds one from the settings: the SMS
 * code, the bind, then the settings show it bound and its info screen shows the number.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BindPhoneJobTest {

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
    public void bindFromSettingsThenInfoShowsIt() throws Exception {
        final String phone = "13700000008";
        // A null phone and password give an account with no phone, which the settings text must
        // first report as not bound.
        final long uid = StandInAccounts.addSignedIn(server, null, null);
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        final UserSettingActivity settings = LogoutJobTest.openSettings(host);
        final TextView state = (TextView) settings.findViewById(R.id.aus_account_bind_text);
        // The state text is filled in after the screen opens, so the test waits for the not-bound
        // text rather than reading it once.
        assertTrue(host.runUntil(5000, () -> settings.getString(R.string.have_not_bind_mobile_phone).equals(state.getText().toString())));

        ((android.view.View) state.getParent()).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof BindMobilePhoneActivity));
        BindMobilePhoneActivity bind = (BindMobilePhoneActivity) host.top();
        // the checks: no phone number, then no password
        bind.findViewById(R.id.abmp_get_verifycode).performClick();
        // Without a number the request is refused at once with a toast, so no waiting is needed
        // before the check.
        assertEquals(bind.getString(R.string.login_phone_num_can_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.abmp_phone_num)).setText(phone);
        bind.findViewById(R.id.abmp_get_verifycode).performClick();
        // With a number the request goes to the server, and the success toast appears only after
        // the server's answer, so this check waits.
        assertTrue(host.runUntil(10000, () -> bind.getString(R.string.send_verifycode_mms_suc).equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) bind.findViewById(R.id.abmp_verifycode)).setText(StandInLogins.smsCode(server, phone));
        // With a code but no password, the title bar's confirm button shows the password toast at
        // once.
        bind.getTitleBar().getRightTextBtn().performClick();
        assertEquals(bind.getString(R.string.login_pwd_can_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.abmp_password)).setText("bindpass8");
        bind.getTitleBar().getRightTextBtn().performClick();
        // Compares identity: the bind screen finishes and the earlier settings instance is on top
        // again.
        assertTrue(host.runUntil(10000, () -> host.top() == settings));
        assertEquals(phone, StandInLogins.phone(server, uid));
        assertEquals("bindpass8", StandInLogins.password(server, uid));
        // The settings text changes to bound after the bind succeeds, so the test waits for it.
        assertTrue(host.runUntil(5000, () -> settings.getString(R.string.have_bind_mobile_phone).equals(state.getText().toString())));

        ((android.view.View) state.getParent()).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof BindMobilePhoneInfoActivity));
        // The info screen's shown text views are collected, and one of them must hold the bound
        // number.
        assertTrue(host.runUntil(5000, () -> host.texts().contains(phone)));
    }
}
