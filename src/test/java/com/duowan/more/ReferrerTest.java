package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.user.ReferrerActivity;
import com.duowan.more.ui.user.UserSettingActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/**
 * Invitations from the settings: the count of friends invited, from the stand-in; the invitation
 * text copied, and the invitation page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferrerTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void showsTheFriendsInvited() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long friend = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Linking friend as my referee is what makes the screen read "Invited 1 friends".
        StandInWallet.addReferee(server, me, friend);
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_setting_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserSettingActivity));
        // The settings row has no id used here and is found by its label text.
        UserSteps.withText(host.top().getWindow().getDecorView(), host.top().getString(R.string.my_referrer)).performClick();
        // startsWith lets the rest of that line vary while the count must be exactly 1.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ReferrerActivity
                && host.texts().stream().anyMatch(t -> t.startsWith("Invited 1 friends"))));

        // the invitation text is copied; the invitation page opens in the in-app browser
        final ReferrerActivity referrer = (ReferrerActivity) host.top();
        referrer.findViewById(R.id.af_copy).performClick();
        // The toast is read right after the click with no wait, so the copy shows it at once.
        assertEquals(referrer.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        ((TitleBar) referrer.findViewById(R.id.af_title_bar)).getRightTextBtn().performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof WebBrowserActivity));
        // The invitation page's web_url extra must equal the server's HTTP address plus
        // /app/invitation/.
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/app/invitation/", host.top().getIntent().getStringExtra("web_url"));
    }
}
