/*
 * Checks that opening the video player for a video hash makes the app fetch that file from the
 * server's HTTP side into the video folder, save it unchanged, and show its length. The test
 * starts its own server, signs in with a saved login, registers a file under the hash, and tells
 * Robolectric's media player how long that local path plays. Robolectric makes no real surface, so
 * the test runs the surface holder's callbacks itself before waiting for the download and the
 * shown time.
 */
package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.duowan.more.ui.video.VideoPlayActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.ActivityNavigator;
import unnamed.VideoConstants;

/**
 * A video message's player, opened as a tap on the video opens it: the video is downloaded from
 * the server stand-in's HTTP side into the video folder and played, its length shown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoPlayTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        // Stops the server the test started, after each test.
        server.stop();
    }

    @Test
    public void videoIsDownloadedAndPlayed() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        byte[] video = new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3};
        StandInSounds.addFile(server, "v1hash", video);
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        // Waits past the splash, as UserSteps.signedIn does, so host.top() is a screen the
        // navigation below can start from.
        host.runFor(7000);

        // The test expects the app to store the download under the bare hash inside the video
        // folder.
        String path = VideoConstants.VIDEO_FILE_ROOT_PATH + "v1hash";
        // Robolectric's player can only prepare a data source it has media info for; the 3000 ms
        // length here is what becomes "00:03" at the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Bundle args = new Bundle();
        args.putString("video_hash", "v1hash");
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(host.top(), VideoPlayActivity.class, args));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof VideoPlayActivity));
        // the system's surface for the video
        SurfaceView surface = (SurfaceView) host.top().findViewById(R.id.avp_surface);
        // Each callback the activity registered on the fake holder hears surfaceCreated, as if the
        // system had made the surface.
        for (SurfaceHolder.Callback c : Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        assertTrue(host.runUntil(10000, () -> new File(path).exists()));
        // The saved file must hold exactly the bytes the server serves for "v1hash".
        assertArrayEquals(video, Files.readAllBytes(new File(path).toPath()));
        TextView time = (TextView) host.top().findViewById(R.id.avp_time);
        // 3000 ms is shown as minutes and seconds, 00:03.
        assertTrue(host.runUntil(5000, () -> "00:03".equals(time.getText().toString())));
    }
}
