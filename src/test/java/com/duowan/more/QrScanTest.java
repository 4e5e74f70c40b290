/*
 * Scans a QR code: the test draws a code for a search URL into a PNG file, points a system
 * property at it and opens the scanner through QrCodeResultHandler. The scan request is recorded
 * by the server and the search screen opens. StandInAccess.record is set up before launch to note
 * the web scan request type. Once CaptureActivity is on top, the test fires the preview surface's
 * callbacks by hand, then waits for SearchActivity. tearDown stops the server and clears the
 * property, so later tests do not inherit the image.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.discovery.SearchActivity;
import com.duowan.more.ui.qrcode.CaptureActivity;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.PType;
import protocol.SPWeb;
import standin.server.StandInAccess;
import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * The QR scanner opened by the app's scan link: the camera (its stand-in) shows the code of the
 * search page; the scan is reported and the search screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
        // Cleared here as well, because a system property lasts for the whole JVM and would reach
        // later tests.
        System.clearProperty("stub.qrcode.image");
    }

    @Test
    public void scannedUserCodeOpensTheProfile() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // A 240 by 240 module matrix, the same size as the image and the surface set up below, so
        // each module maps to one pixel.
        BitMatrix code = new QRCodeWriter().encode("http://qr.example/search", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set modules are black and unset ones white, giving a plain two-colour RGB image.
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = new File(AppHost.dataDir(), "qr.png");
        ImageIO.write(image, "png", file);
        // The file's path is passed through this system property.
        System.setProperty("stub.qrcode.image", file.getPath());
        // Each inner array is a type and subtype pair; the returned set holds "type/subtype"
        // strings for requests seen, as checked at the end.
        Set<String> seen = StandInAccess.record(server, new int[][] {{PType.PWeb.getValue(), SPWeb.PWebQRCodeScanReq.getValue()}});
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);

        // This scan-link URL must open CaptureActivity.
        QrCodeResultHandler.handleResult("http://qr.example/qrcode", host.top());
        assertTrue(host.runUntil(5000, () -> host.top() instanceof CaptureActivity));
        // the system's surface for the camera preview
        android.view.SurfaceView preview = (android.view.SurfaceView) host.top().findViewById(R.id.ca_preview_view);
        // Robolectric's fake surface holder records callbacks without calling them, so each one is
        // called here, surfaceCreated before surfaceChanged, with the image's size.
        for (android.view.SurfaceHolder.Callback c : org.robolectric.Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
            c.surfaceChanged(preview.getHolder(), android.graphics.PixelFormat.RGBX_8888, 240, 240);
        }
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SearchActivity));
        // The scan must have reached the server as the web QR scan request, not only opened the
        // screen.
        assertTrue(seen.contains(PType.PWeb.getValue() + "/" + SPWeb.PWebQRCodeScanReq.getValue()));
    }
}
