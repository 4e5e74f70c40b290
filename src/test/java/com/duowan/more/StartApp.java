package com.duowan.more;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInServer;

/**
 * The start command: mvn -q test -Dtest=StartApp. Starts the server stand-in, then the app from its
 * launcher as a device does, runs it until it has reached its first screen, prints that screen's
 * texts and saves its picture as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0, 0);
        try {
            AppHost.pointAt(server);
            AppHost host = AppHost.launch();
            // past the splash's longest wait
            host.runFor(8000);
            Activity top = host.top();
            System.out.println("screen: " + top.getClass().getName());
            for (String text : host.texts()) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screen.png");
            host.savePng(png);
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
