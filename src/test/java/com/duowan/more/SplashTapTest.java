package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.main.SplashActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;
import unnamed.AppConfig;
import unnamed.DataModules;
import unnamed.GroupListModel;

/** The server's config names a page for the splash screen: a tap on the splash opens it in the app's browser. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashTapTest {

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
    public void splashTapOpensConfiguredPage() throws Exception {
        String page = "http://127.0.0.1:" + server.httpPort() + "/event.html";
        StandInMain.splash(server, page);
        AppHost host = AppHost.launch();
        // the splash shows for a second: the tap comes once the config has arrived
        assertTrue(host.runUntil(300, () -> host.top() instanceof SplashActivity && AppConfig.current.splash != null));
        host.top().findViewById(R.id.as_bg_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        assertEquals(page, host.top().getIntent().getStringExtra("web_url"));
    }

    /** NATIVE graphics give this case its own sandbox: the first case's started app keeps static state. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void splashTapWhileSignedInOpensPageAndGoesOn() throws Exception {
        String page = "http://127.0.0.1:" + server.httpPort() + "/event.html";
        StandInMain.splash(server, page);
        long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        // the tap comes once the main screen under the splash has its ads
        assertTrue(host.runUntil(3000, () -> host.top() instanceof SplashActivity && AppConfig.current.splash != null
                && ((GroupListModel) DataModules.groupListData.get(GroupListModel.class)).hotAdList != null));
        host.top().findViewById(R.id.as_bg_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        assertEquals(page, host.top().getIntent().getStringExtra("web_url"));
        // the closed main screen's release runs on: nothing it posts may fail on the main looper
        host.runFor(3000);
        assertTrue(host.top() instanceof WebBrowserActivity);
    }
}
