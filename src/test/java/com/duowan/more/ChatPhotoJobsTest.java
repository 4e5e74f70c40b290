/*
 * Opens the 1:1 chat with a mutual friend, starts the camera from the input's extra panel and
 * plays the camera's part itself. It takes the capture intent, writes a small JPEG to the intent's
 * output path and returns RESULT_OK. It then waits for the upload and send to reach the server,
 * and taps the picture row to open the image browser.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.im.UserChatActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInChats;
import standin.server.StandInFollows;

/**
 * A photo taken with the camera from the 1:1 chat with a friend: it is uploaded and sent, and a tap
 * on it opens the image browser. There is no camera app here: the test answers for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPhotoJobsTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        StandInFollows.follow(server, me, other);
        StandInFollows.follow(server, other, me);
    }

    @Test
    public void photoFromTheCameraIsSentAndBrowsed() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        UserChatActivity chat = (UserChatActivity) host.top();
        host.runFor(1000);
        chat.findViewById(R.id.im_input_more).performClick();
        host.runFor(300);
        chat.findViewById(R.id.chat_input_take_photo).performClick();
        // Only the intent the chat started for a result is read here; it carries both the capture
        // action and the output Uri.
        ShadowActivity.IntentForResult camera = shadowOf((Activity) chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The start recorded on the application is also taken off its list, so it stays separate
        // from later starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The chat reads the picture from the file it named in EXTRA_OUTPUT, not from the result
        // intent, so an empty Intent is enough below.
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf((Activity) chat).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // No text existed before in this chat, so the photo is entry 0; the long wait covers the
        // upload.
        assertTrue(host.runUntil(30000, () -> StandInChats.texts(server, me, other).size() == 1));
        assertTrue(StandInChats.texts(server, me, other).get(0).contains("\"img\""));

        assertTrue(host.runUntil(5000, () -> chat.findViewById(R.id.cci_image) != null));
        chat.findViewById(R.id.cci_image).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageBrowser));
        // "1/1": the browser opens on the only picture of this chat.
        assertEquals("1/1", ((TextView) host.top().findViewById(R.id.image_browser_count_title)).getText().toString());
    }
}
