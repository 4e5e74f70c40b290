/*
 * Checks that a user signed in from a saved login can open RedPacketActivity by handing a coinbag
 * link to QrCodeResultHandler, and that the centre then asks the server for both the user's
 * red-packet stats and the rank list and shows zero received and zero sent. setUp starts a fresh
 * server for each test and points the app at it before any launch; tearDown stops it.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;
import com.duowan.more.ui.redpacket.RedPacketActivity;

import java.io.IOException;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.PType;
import protocol.SPRedPacket;
import standin.server.StandInAccess;
import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * Signed in, the red-packet centre that a scanned coinbag code opens: its panels load the user's
 * stats, the ranks and the blessings from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedPacketCentreTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        // The app launched later in the test reaches this server because pointAt runs before
        // AppHost.launch.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // JUnit runs @After even when @Before fails, so server can still be null here if start
        // threw; the guard keeps a second exception from hiding the first.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void coinbagOpensTheCentre() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000034", "secret34");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        final int type = PType.PRedPacket.getValue();
        // Each pair is a protocol type and a sub-type. Recording starts before the link is
        // handled, so requests the centre sends as soon as it opens are still caught in the set.
        final Set<String> asked = StandInAccess.record(server, new int[][] {
                {type, SPRedPacket.PUserRedPacketStatReq.getValue()}, {type, SPRedPacket.PRedPacketRankListReq.getValue()}});
        // as the scanner hands a scanned text on
        QrCodeResultHandler.handleResult("http://qr.example/coinbag", host.top());
        assertTrue(host.runUntil(2000, () -> host.top() instanceof RedPacketActivity));
        assertTrue(host.runUntil(10000, () -> asked.size() == 2 && host.texts().contains("Received: 0")));
        assertTrue(host.texts().contains("Sent: 0"));
    }
}
