/*
 * Sets up a mutual follow and one incoming message before launch, then opens the chat and checks
 * that the message shows. It then sends three things in order: an emoji, a gallery picture and a
 * hidden picture. Each send is checked by the count of texts the server holds between the two
 * users, then by a matching row on screen. The pictures come from a JPEG the test writes itself
 * and serves through a MediaStore provider. The chat's pending result is handed back by hand,
 * because nothing delivers it.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.chatitem.ChatItemToHidden;
import com.duowan.more.ui.im.chatitem.ChatItemToImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.server.StandInChats;
import standin.server.StandInFollows;
import unnamed.SmileManager;

/**
 * The 1:1 chat with a friend (each follows the other) who wrote before the app started: the chat
 * shows that history, sends an emoji from the emoji panel, a picture from the gallery, which goes
 * through the upload to the stand-in's HTTP side, and a hidden picture picked the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaJobsTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // Both follows are needed: ChatRulesTest shows the album entry is refused toward a user
        // who is not followed both ways.
        StandInFollows.follow(server, me, other);
        StandInFollows.follow(server, other, me);
        // This message gives the chat a history to show on open, and it counts as the first text
        // between me and other.
        StandInChats.send(server, other, me, "are you there");
    }

    @Test
    public void chatShowsTheHistoryAndSendsEmojiPictureAndHiddenPicture() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserChatActivity && host.texts().contains("are you there")));
        UserChatActivity chat = (UserChatActivity) host.top();
        host.runFor(1000);
        chat.findViewById(R.id.im_input_emoji).performClick();
        host.runFor(500);
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.input_emoji_board)).getChildAt(0)).getChildAt(0).performClick();
        chat.findViewById(R.id.im_input_btn_send).performClick();
        String smile = SmileManager.getSmileList().get(0);
        // The count includes the message from before launch, so the emoji is the second entry, at
        // index 1.
        assertTrue(host.runUntil(10000, () -> StandInChats.texts(server, me, other).size() == 2));
        assertTrue(StandInChats.texts(server, me, other).get(1).contains(smile));
        assertTrue(host.runUntil(5000, () -> host.texts().contains(smile)));

        // A real 8x8 JPEG is written into the app's data dir so that the selector has a file it
        // can decode and upload.
        File picture = new File(AppHost.dataDir(), "DCIM/pic1.jpg");
        picture.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The path must be set before the provider is registered, because the provider serves this
        // one picture.
        PicturePickTest.Images.path = picture.getPath();
        Robolectric.setupContentProvider(PicturePickTest.Images.class, MediaStore.AUTHORITY);
        chat.findViewById(R.id.im_input_more).performClick();
        host.runFor(300);
        chat.findViewById(R.id.chat_input_select_album).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageSelectActivity));
        Activity select = host.top();
        host.runFor(1000);
        select.findViewById(R.id.image).performClick();
        select.findViewById(R.id.finish).performClick();
        host.runFor(300);
        // the system hands the gallery's result back to the chat
        Shadows.shadowOf(chat).receiveResult(select.getIntent(), Shadows.shadowOf(select).getResultCode(),
                Shadows.shadowOf(select).getResultIntent());
        // The long wait covers the upload to the server's HTTP side; the picture is the third
        // text, at index 2.
        assertTrue(host.runUntil(30000, () -> StandInChats.texts(server, me, other).size() == 3));
        String sent = StandInChats.texts(server, me, other).get(2);
        String url = sent.replaceAll(".*\"prefix\":\"([^\"]*)\",\"hashs\":\\[\"([^\"]*)\".*", "$1$2");
        assertTrue(sent, url.startsWith("http://127.0.0.1:" + server.httpPort() + "/"));
        // Fetching the URL shows that the upload actually stored bytes on the HTTP side.
        assertTrue(new java.net.URL(url).openStream().readAllBytes().length > 0);
        assertTrue(host.runUntil(5000, () -> Views.ofClass(chat.getWindow().getDecorView(), ChatItemToImage.class) != null));

        // a hidden picture, picked through the picture selector
        chat.findViewById(R.id.im_input_more).performClick();
        host.runFor(300);
        chat.findViewById(R.id.chat_input_hidden).performClick();
        host.runFor(500);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sp_from_albums_btn).performClick();
        // The new selector must differ from the first one, so a selector still on top from the
        // gallery pick does not pass.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageSelectActivity && host.top() != select));
        Activity hidden = host.top();
        host.runFor(1000);
        hidden.findViewById(R.id.image).performClick();
        hidden.findViewById(R.id.finish).performClick();
        host.runFor(300);
        Shadows.shadowOf(chat).receiveResult(hidden.getIntent(), Shadows.shadowOf(hidden).getResultCode(),
                Shadows.shadowOf(hidden).getResultIntent());
        assertTrue(host.runUntil(30000, () -> StandInChats.texts(server, me, other).size() == 4));
        // The test expects the sent JSON of a hidden picture to carry "type":6.
        assertTrue(StandInChats.texts(server, me, other).get(3).contains("\"type\":6"));
        assertTrue(host.runUntil(5000, () -> Views.ofClass(chat.getWindow().getDecorView(), ChatItemToHidden.class) != null));
    }
}
