package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInShows;

/** The show jobs, walked from the main screen after the app signs in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShowJobsTest {

    private StandInServer server;
    private AppHost host;
    private long me;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void createMyShowAndEnterIt() throws Exception {
        System.out.println("top: " + host.top().getClass().getName());
        host.top().findViewById(R.id.am_btn_broadcast).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.showOf(server, me) != 0));
        long show = StandInShows.showOf(server, me);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        assertTrue(host.runUntil(10000, () -> StandInShows.isStarted(server, show)));
        System.out.println("texts: " + host.texts());
    }
}
