package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.user.ReferrerActivity;
import com.duowan.more.ui.user.UserSettingActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/** Invitations from the settings: the count of friends invited, from the stand-in. */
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
        StandInWallet.addReferee(server, me, friend);
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_setting_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserSettingActivity));
        UserSteps.withText(host.top().getWindow().getDecorView(), host.top().getString(R.string.my_referrer)).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ReferrerActivity
                && host.texts().stream().anyMatch(t -> t.startsWith("Invited 1 friends"))));
    }
}
