/*
 * Publishes an update with made-up apk bytes, signs a user in from a saved login, and waits for
 * the main screen and then the update dialog. Tapping update now must end in an outside intent
 * that views the downloaded file as a package archive holding exactly the published bytes.
 */
package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.update.UpdateDialogActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;
import standin.server.StandInSettings;

/**
 * A newer version published on the stand-in: 15 s after the main screen the app finds it, shows
 * its description, and on "update now" downloads the apk and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateJobTest {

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
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // Not an apk at all: these bytes are only compared with the downloaded file at the end.
        byte[] apk = "not really an apk".getBytes("UTF-8");
        StandInSettings.publishUpdate(server, "9.1", "Faster rooms", apk);
        final long uid = StandInAccounts.addSignedIn(server, "13800000012", "secret12");
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));

        // Up to 20 s more, which leaves room for the 15 s delay after the main screen.
        assertTrue(host.runUntil(20000, () -> host.top() instanceof UpdateDialogActivity));
        assertTrue(host.texts().contains("Faster rooms"));
        LogoutJobTest.clickText(host.top(), "Update now");
        // Waits until host.external holds an intent; the first one is checked as the install.
        assertTrue(host.runUntil(10000, () -> !host.external.isEmpty()));
        Intent install = host.external.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data path names the downloaded file, which is read back whole and compared
        // byte for byte.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
