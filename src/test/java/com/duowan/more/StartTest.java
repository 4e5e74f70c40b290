package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.KeyEvent;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInServer;

/** The app started from its launcher against the server stand-in, with no account on the device; back leaves it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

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
    public void withoutAccountReachesChoose() throws Exception {
        AppHost host = AppHost.launch();
        host.runFor(3000);
        assertEquals("com.duowan.more.ui.login.ChooseActivity", host.top().getClass().getName());
        // back on the choose screen closes the app: no screen is left
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.runFor(1000);
        assertThrows(IndexOutOfBoundsException.class, host::top);
    }
}
