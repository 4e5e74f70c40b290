/*
 * Gives me a bound phone but level 0, then tries three things that must fail with a toast. An
 * all-space text is refused in the 1:1 chat, the album entry is refused toward a user who is not a
 * friend, and a text is refused in the hall. After each failure the server must hold no message.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInChats;

/**
 * The chats' checks: an empty message is not sent; a picture goes only to a friend (each follows the
 * other); the hall takes no message from a user without a level.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // a bound phone, but no level
        StandInChats.setUser(server, me, 1, 0, 0);
    }

    @Test
    public void emptyTextAndNoLevelAreRefused() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.runFor(1000);
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("   ");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        assertEquals(host.top().getString(R.string.chat_send_not_null), ShadowToast.getTextOfLatestToast());
        host.runFor(1000);
        assertTrue(StandInChats.texts(server, me, other).isEmpty());
        host.top().findViewById(R.id.im_input_more).performClick();
        host.runFor(300);
        // Here other does not follow me, so the album is refused and no selector opens; the chat
        // stays on top.
        host.top().findViewById(R.id.chat_input_select_album).performClick();
        assertEquals(host.top().getString(R.string.chat_contact_state_required), ShadowToast.getTextOfLatestToast());
        host.runFor(500);
        assertTrue(host.top() instanceof UserChatActivity);

        // The same QR link that ChatHallJobsTest uses to join group 100; joining works even at
        // level 0.
        QrCodeResultHandler.handleResult("http://qr.example/gl", host.top(), false);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ChatHallActivity && StandInChats.member(server, 100L, me)));
        host.runFor(1000);
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("hello hall");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        // The level check fails before anything is sent, so the hall's text list stays empty.
        assertEquals(host.top().getString(R.string.level_no_enough), ShadowToast.getTextOfLatestToast());
        host.runFor(1000);
        assertTrue(StandInChats.groupTexts(server, 100L).isEmpty());
    }
}
