/*
 * Seeds three accounts on this test's own server: fan follows me, me follows idol, and idol
 * creates a group. It then signs in as me through UserSteps and opens the contacts page of the
 * Message tab. There it checks the fans and follows counts and opens each list in turn, finishing
 * each screen to return. Each list is expected to show the other account's nickname or the group's
 * name.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.group.MyGroupListActivity;
import com.duowan.more.ui.user.ContactFansActivity;
import com.duowan.more.ui.user.ContactFollowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.GroupApprove;

import standin.server.StandInAccounts;
import standin.server.StandInFollows;
import standin.server.StandInGroups;
import standin.server.StandInProfiles;
import standin.server.StandInServer;

/** The fans, follows and groups lists, from the contacts page of the Message tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FansFollowsTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void fansAndFollowsListTheirUsers() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long fan = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        final long idol = StandInAccounts.addSignedIn(server, "13800000003", "secret3");
        StandInFollows.follow(server, fan, me);
        StandInFollows.follow(server, me, idol);
        // The last wait expects this group among my groups, so passing me here must leave me in
        // it.
        StandInGroups.create(server, idol, "Weekend club", GroupApprove.ApproveNeedless, me);
        final AppHost host = UserSteps.signedIn(server, me);
        // am_indicator_2 selects the Message tab, and index 1 of its pager is the contacts page.
        UserSteps.tab(host, R.id.am_indicator_2);
        ((GFragmentViewPager) host.top().findViewById(R.id.fmm_pager)).setCurrentItem(1);
        host.runFor(1000);
        // the contacts page counts them
        assertTrue(host.runUntil(10000, () -> "(1)".equals(((TextView) host.top().findViewById(R.id.fmmc_fans_count)).getText().toString())
                && "(1)".equals(((TextView) host.top().findViewById(R.id.fmmc_follow_count)).getText().toString())));

        host.top().findViewById(R.id.fmmc_fans_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ContactFansActivity
                && host.texts().contains(StandInProfiles.nick(server, fan))));
        // Finishing the list returns to the contacts page, whose layouts are then found on
        // host.top() again.
        host.top().finish();
        host.runFor(500);
        host.top().findViewById(R.id.fmmc_follow_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ContactFollowActivity
                && host.texts().contains(StandInProfiles.nick(server, idol))));
        host.top().finish();
        host.runFor(500);
        host.top().findViewById(R.id.fmmc_group_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MyGroupListActivity && host.texts().contains("Weekend club")));
    }
}
