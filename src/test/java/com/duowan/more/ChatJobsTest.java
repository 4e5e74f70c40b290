package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.im.UserChatActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInChats;
import standin.server.StandInServer;

/** The 1:1 chat, opened from the main screen after the app signs in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatJobsTest {

    private StandInServer server;
    private AppHost host;
    private long me;
    private long other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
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
    public void chatSendsTextAndShowsIt() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.runFor(1000);
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("hello there");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        assertTrue(host.runUntil(10000, () -> StandInChats.texts(server, me, other).size() == 1));
        assertTrue(host.runUntil(5000, () -> host.texts().contains("hello there")));
        StandInChats.send(server, other, me, "hi back");
        assertTrue(host.runUntil(10000, () -> host.texts().contains("hi back")));
    }
}
