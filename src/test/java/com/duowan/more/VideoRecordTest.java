/*
 * Drives a video message from the chat's take-video button to a playable item. The recording
 * screen's button toggles recording, shown by its selected state, and its timer is polled until it
 * reads 00:02. The test writes the video bytes into the path the screen reports, taps confirm,
 * checks the result code and path extra, then hands that result to the chat itself, since
 * Robolectric does not pass it on. The chat must then upload the file and send one message whose
 * hash serves the same bytes; the chat shows a ChatItemToVideo, and tapping it opens the player.
 * The server, the two users and host come from SignedInTest.
 */
package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.chatitem.ChatItemToVideo;
import com.duowan.more.ui.utils.ActivityResultCode;
import com.duowan.more.ui.video.VideoPlayActivity;
import com.duowan.more.ui.video.VideoRecordActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInChats;
import standin.server.StandInFollows;

/**
 * The recording screen a chat's take-video button opens: a recording started and stopped there is
 * handed back to the chat by confirm, uploaded and sent as a video message, which a tap plays. The
 * camera and the recorder are Robolectric's; its recorder writes no file, so the test writes the
 * bytes the camera would have given.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // Follows are set in both directions before the app starts, so each user follows the
        // other.
        StandInFollows.follow(server, me, other);
        StandInFollows.follow(server, other, me);
    }

    @Test
    public void recordsConfirmsAndSends() throws Exception {
        // Opens the 1:1 chat with other directly, with no extra data.
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        UserChatActivity chat = (UserChatActivity) host.top();
        host.runFor(1000);
        // The take-video button sits in the input's more panel, which this click opens; the 300 ms
        // wait lets it show.
        chat.findViewById(R.id.im_input_more).performClick();
        host.runFor(300);
        chat.findViewById(R.id.chat_input_take_video).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof VideoRecordActivity));

        final VideoRecordActivity record = (VideoRecordActivity) host.top();
        // The first click starts recording and selects the button; the second, after the timer
        // reaches 00:02, stops it and deselects it.
        record.getRecordButton().performClick();
        assertTrue(record.getRecordButton().isSelected());
        assertTrue(host.runUntil(3000, () -> "00:02".equals(record.getRecordTime().getText().toString())));
        record.getRecordButton().performClick();
        assertFalse(record.getRecordButton().isSelected());
        assertNotNull(record.getVideoFilePath());
        // Robolectric's recorder writes no file, so the bytes are written after the stop, into the
        // path the screen reports, so confirm hands over a non-empty file.
        byte[] video = new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        FileOutputStream out = new FileOutputStream(record.getVideoFilePath());
        out.write(video);
        out.close();

        ArrayList<View> found = new ArrayList<View>();
        // The confirm button is found by its text, taking the first view with it.
        record.getWindow().getDecorView().findViewsWithText(found, record.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowActivity shadow = shadowOf(record);
        assertTrue(record.isFinishing());
        assertEquals(ActivityResultCode.RESULT_VIDEO_TAKE.getCode(), shadow.getResultCode());
        assertEquals(record.getVideoFilePath(), shadow.getResultIntent().getStringExtra("video_record_file_path"));
        // the system hands the result back to the chat
        shadowOf(chat).receiveResult(record.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Upload and send go through the server, so up to 30 s is allowed for exactly one message
        // from me to other.
        assertTrue(host.runUntil(30000, () -> StandInChats.texts(server, me, other).size() == 1));
        String sent = StandInChats.texts(server, me, other).get(0);
        assertTrue(sent, sent.contains("\"type\":3"));
        // Keeps only the value of the "hashs" field, e.g. …"hashs":"ab12"… gives "ab12"; with no
        // such field the whole text is left, and the fetch below fails.
        String hash = sent.replaceAll(".*\"hashs\":\"([^\"]*)\".*", "$1");
        // Reading the hash's file from the server's HTTP side shows the upload stored exactly the
        // bytes written.
        assertArrayEquals(video, new java.net.URL("http://127.0.0.1:" + server.httpPort() + "/" + hash).openStream().readAllBytes());
        // The sent video must show in the chat as a ChatItemToVideo before the tap.
        assertTrue(host.runUntil(5000, () -> Views.ofClass(chat.getWindow().getDecorView(), ChatItemToVideo.class) != null));
        // a tap on the sent video plays it
        chat.findViewById(R.id.ccv_view).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof VideoPlayActivity));
    }
}
