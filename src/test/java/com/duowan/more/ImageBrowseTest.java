/*
 * Opens the image browser over two pictures served over HTTP by the StandInServer, checks its page
 * counter as a page is changed, and saves the shown picture from its menu. Unlike the signed-in
 * tests, it starts the server itself, registers a signed-in account, saves that account's login
 * and launches the app, waiting until the server sees the user online. The save is checked by
 * polling the image save directory until one file of the second picture's length appears, then
 * comparing its bytes with what the server holds.
 */
package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.duowan.more.ui.image.ImageBrowser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.FileUtil;
import unnamed.ImageItem;

/**
 * The image browser, opened as a tap on a chat image opens it, with two pictures on the server
 * stand-in: it counts the pages as they are swiped and saves the shown picture from its menu.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ImageBrowseTest {

    /**
     * Set in the test and stopped after it.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void browseAndSaveAPicture() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        byte[] second = new byte[] {(byte) 0x89, 'P', 'N', 'G', 2};
        // The two served pictures differ in their last byte, so the saved file shows which page
        // was saved.
        StandInSounds.addFile(server, "img1", new byte[] {(byte) 0x89, 'P', 'N', 'G', 1});
        StandInSounds.addFile(server, "img2", second);
        // A saved cookie lets the launch sign in without passing through the login screen.
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        // Seven seconds of looper time let the work after sign-in settle before the browser is
        // opened.
        host.runFor(7000);

        // The image URLs point at the server's HTTP port on the loopback address.
        String base = "http://127.0.0.1:" + server.httpPort() + "/";
        ArrayList<ImageItem> images = ImageItem.fromPaths(Arrays.asList(base + "img1", base + "img2"));
        ImageBrowser.showImageBrowser(host.top(), images);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageBrowser));
        TextView count = (TextView) host.top().findViewById(R.id.image_browser_count_title);
        // The counter shows the shown page, counted from one, over the total: the first of two is
        // "1/2".
        assertEquals("1/2", count.getText().toString());
        ((ViewPager) host.top().findViewById(R.id.image_browser_pager)).setCurrentItem(1);
        // The pager moves to index one; running the looper lets the counter update to "2/2".
        host.runFor(500);
        assertEquals("2/2", count.getText().toString());

        host.top().findViewById(R.id.image_browser_more_btn).performClick();
        host.runFor(300);
        Dialog menu = ShadowDialog.getLatestDialog();
        Views.withText(menu.getWindow().getDecorView(), host.top().getString(R.string.save)).performClick();
        File dir = new File(FileUtil.getImageSaveDir());
        // Polling ends only when exactly one file holds as many bytes as the second picture, so a
        // partial write or a save of the first picture keeps it waiting.
        assertTrue(host.runUntil(10000, () -> dir.listFiles() != null && dir.listFiles().length == 1
                && dir.listFiles()[0].length() == second.length));
        assertArrayEquals(second, Files.readAllBytes(dir.listFiles()[0].toPath()));
    }
}
