package com.duowan.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.main.MainActivity;

import java.io.IOException;
import java.net.Socket;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/**
 * Signed in on the main screen, the connection breaks and meanwhile the account signs in on
 * another device (which takes a new cookie): the relogin with the old cookie is refused (145) and
 * the main screen opens the choose screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RejectedOnMainTest {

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
    public void reloginRefusedOnMainOpensChoose() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000011", "secret11");
        StandInLogins.loggedInBefore(server, uid);
        final AppHost host = UserSteps.signedIn(server, uid);
        // the device's task list, as the system reports it: the main screen on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(AppHost.PACKAGE, MainActivity.class.getName());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));

        StandInLogins.dropConnection(server, uid);
        Socket other = StandInLogins.loginElsewhere(server, uid);
        other.close();
        assertTrue(host.runUntil(30000, () -> host.top() instanceof ChooseActivity));
        host.runFor(5000);
        assertTrue(host.top() instanceof ChooseActivity);
        assertFalse(StandInAccounts.online(server, uid));
    }
}
