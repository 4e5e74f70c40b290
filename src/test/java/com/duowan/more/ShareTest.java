/*
 * Opens an album with one sound and shares that sound three times through the share dialog,
 * checking the toast each target gives. Two targets report they are not installed and one reports
 * that sharing failed. A recorder registered before launch watches for the show-share request. The
 * final check proves no share was reported to the server and that the album screen stayed on top.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

import java.io.IOException;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.PType;
import protocol.SPUser;
import standin.server.StandInAccess;
import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;

/**
 * Sharing a sound of an album through the share dialog: the share SDKs' stand-ins answer (WeChat
 * and Weibo not installed, QQ failed) and the app says so; nothing is reported as shared.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShareTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Clicks the sound row's share button and waits half a second for the dialog. It then clicks
     * the entry whose text is the given string resource, taking the newest dialog as the share
     * dialog.
     */
    private static void share(AppHost host, int item) throws Exception {
        host.top().findViewById(R.id.vsli_share).performClick();
        host.runFor(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.withText(dialog.getWindow().getDecorView(), host.top().getString(item)).performClick();
    }

    @Test
    public void shareASoundAnswersAsTheSdksDo() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // The logo url uses the server's own http port so it resolves within the test.
        StandInSounds.setLogo(server, me, "http://127.0.0.1:" + server.httpPort() + "/me.png");
        long gid = StandInSounds.addAlbum(server, me, "rainy songs");
        StandInSounds.addSound(server, gid, me, "first tune", 12);
        // Recording starts before launch, so a request of this type at any later point is
        // captured. Entries are type/subtype strings, which is the form the last check looks up.
        Set<String> seen = StandInAccess.record(server, new int[][] {{PType.PUser.getValue(), SPUser.PUserShowShareReq.getValue()}});
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
        SoundAlbumActivity.gotoSoundAlbumActivity(host.top(), gid);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumActivity && host.texts().contains("first tune")));
        Activity album = host.top();

        share(host, R.string.wechat);
        // The not-installed message is two strings joined with no separator: the not_install_yet
        // text followed by the target's name.
        assertTrue(host.runUntil(3000, () -> (album.getString(R.string.not_install_yet) + album.getString(R.string.wechat))
                .equals(ShadowToast.getTextOfLatestToast())));

        share(host, R.string.qq);
        assertTrue(host.runUntil(3000, () -> album.getString(R.string.share_failed).equals(ShadowToast.getTextOfLatestToast())));

        share(host, R.string.weibo);
        assertTrue(host.runUntil(5000, () -> (album.getString(R.string.not_install_yet) + album.getString(R.string.weibo))
                .equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(album, host.top());
        assertFalse(seen.contains(PType.PUser.getValue() + "/" + SPUser.PUserShowShareReq.getValue()));
    }
}
