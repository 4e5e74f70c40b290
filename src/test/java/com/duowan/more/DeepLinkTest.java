package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.main.StartupActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * Signed in on the main screen's chat tab: a link of the app's own scheme (from a browser) opens
 * the entry screen, which brings the main screen back on its first tab; a second tap on the app's
 * icon only closes the entry screen again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkTest {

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
    public void appLinkReopensMainOnFirstTab() throws Exception {
        long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost host = UserSteps.signedIn(server, uid);
        Activity main = host.top();
        UserSteps.tab(host, R.id.am_indicator_2);
        ViewPager pager = (ViewPager) main.findViewById(R.id.am_pager);
        assertEquals(2, pager.getCurrentItem());

        // the browser's link, resolved by the manifest's filter
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("voicechat://open"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StartupActivity.class.getName(), target.activityInfo.name);
        link.setClassName(AppHost.PACKAGE, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
        host.runFor(1000);
        assertSame(main, host.top());
        assertEquals(0, pager.getCurrentItem());

        // the icon again: the entry screen closes at once, the main screen stays as it is
        UserSteps.tab(host, R.id.am_indicator_3);
        RuntimeEnvironment.getApplication().startActivity(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(AppHost.PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.runFor(1000);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(3, pager.getCurrentItem());
    }
}
