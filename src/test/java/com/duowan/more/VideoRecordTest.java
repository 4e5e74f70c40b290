package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;
import com.duowan.more.ui.utils.ActivityResultCode;
import com.duowan.more.ui.video.VideoRecordActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * Signed in, the recording screen a chat's take-video button opens: a recording started and stopped
 * there is handed back to the caller by confirm. The camera and the recorder are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoRecordTest {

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
    public void recordsAndConfirms() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000032", "secret32");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        // as ChatInput's take-video button does (the chat's input bar is the chat part's)
        host.top().startActivityForResult(new Intent(host.top(), VideoRecordActivity.class), ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        assertTrue(host.runUntil(2000, () -> host.top() instanceof VideoRecordActivity));

        final VideoRecordActivity record = (VideoRecordActivity) host.top();
        record.getRecordButton().performClick();
        assertTrue(record.getRecordButton().isSelected());
        assertTrue(host.runUntil(3000, () -> "00:02".equals(record.getRecordTime().getText().toString())));
        record.getRecordButton().performClick();
        assertFalse(record.getRecordButton().isSelected());
        assertNotNull(record.getVideoFilePath());

        ArrayList<View> found = new ArrayList<View>();
        record.getWindow().getDecorView().findViewsWithText(found, record.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowActivity shadow = shadowOf(record);
        assertTrue(record.isFinishing());
        assertEquals(ActivityResultCode.RESULT_VIDEO_TAKE.getCode(), shadow.getResultCode());
        assertEquals(record.getVideoFilePath(), shadow.getResultIntent().getStringExtra("video_record_file_path"));
    }
}
