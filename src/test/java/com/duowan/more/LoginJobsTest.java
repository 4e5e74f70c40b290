package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.login.SuggestActivity;
import com.duowan.more.ui.login.UserLoginActivity;
import com.duowan.more.ui.main.MainActivity;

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

/**
 * From the launcher with no account: choose sign-in, sign in with phone and password, and, as it
 * is the account's first login, follow the suggested users on the way to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        System.setProperty("stub.location.latitude", "30.0");
        System.setProperty("stub.location.longitude", "120.0");
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void chooseLoginWithPhoneThenFollowSuggested() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        final long other = StandInAccounts.addSignedIn(server, "13800000003", "secret3");
        // a user who is live now (signed in on their device)
        final long live = StandInAccounts.addSignedIn(server, "13800000004", "secret4");
        java.net.Socket liveDevice = StandInLogins.loginElsewhere(server, live);
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));

        // choose: sign in
        host.top().findViewById(R.id.alc_login).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserLoginActivity));

        // phone and password
        ((EditText) host.top().findViewById(R.id.aul_phone_num)).setText("13800000002");
        ((EditText) host.top().findViewById(R.id.aul_password)).setText("secret2");
        ((UserLoginActivity) host.top()).getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SuggestActivity));

        // suggestions: the nearby user is followed with the button of the last page, on the way to the main screen
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));
        ((android.support.v4.view.ViewPager) host.top().findViewById(R.id.as_view_pager)).setCurrentItem(1);
        host.runFor(500);
        // the last page: the live hosts, only the one who is online
        java.util.List<String> hosts = MainTabsTest.texts(Views.withText(host.top().getWindow().getDecorView(),
                host.top().getString(R.string.the_owner_who_is_showing)).getParent());
        assertTrue(hosts.toString(), hosts.contains("user" + live) && !hosts.contains("user" + other));
        Views.withText(host.top().getWindow().getDecorView(), host.top().getString(R.string.submit)).performClick();
        assertTrue(host.runUntil(10000, () -> StandInLogins.follows(server, uid, other)));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));
        liveDevice.close();
    }
}
