package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.chatitem.ChatItemFromText;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInChats;

/** The 1:1 chat, opened from the main screen after the app signs in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends SignedInTest {

    @Test
    public void chatSendsTextAndShowsTheReply() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.runFor(1000);
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("hello there");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        assertTrue(host.runUntil(10000, () -> StandInChats.texts(server, me, other).size() == 1));
        assertTrue(host.runUntil(5000, () -> host.texts().contains("hello there")));
        // once confirmed, the text shows once: the sending copy is not left beside the sent one
        host.runFor(1000);
        assertEquals(1, Collections.frequency(host.texts(), "hello there"));
        // the chat started here is in the chat tab's list before any reply
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof com.duowan.more.ui.main.MainActivity));
        UserSteps.tab(host, R.id.am_indicator_2);
        assertTrue(host.runUntil(10000, () -> MainTabsTest.texts(host.top().findViewById(R.id.fmm_pager)).contains("hello there")));
        // two messages from the other user's device: the chat's row counts them unread, the chat shows them as received
        StandInChats.send(server, other, me, "hi back");
        StandInChats.send(server, other, me, "are you free");
        assertTrue(host.runUntil(10000, () -> "2".equals(String.valueOf(unread(Views.withText(host.top().findViewById(R.id.fmm_pager), "are you free"))))));
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        assertTrue(host.runUntil(10000, () -> Views.parent(Views.withText(host.top().getWindow().getDecorView(), "hi back"), ChatItemFromText.class) != null));
    }

    /** The unread count on the chat tab's row that shows the view. */
    private static CharSequence unread(View content) {
        MainMessageUserChatListItem row = Views.parent(content, MainMessageUserChatListItem.class);
        return row == null ? null : ((TextView) row.findViewById(R.id.vmucli_indicaor_unread)).getText();
    }
}
