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
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInMain;
import standin.server.StandInServer;
import unnamed.AppConfig;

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
}
