package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.im.UserChatActivity;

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
        // the chat started here is in the chat tab's list before any reply
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof com.duowan.more.ui.main.MainActivity));
        UserSteps.tab(host, R.id.am_indicator_2);
        assertTrue(host.runUntil(10000, () -> MainTabsTest.texts(host.top().findViewById(R.id.fmm_pager)).contains("hello there")));
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        StandInChats.send(server, other, me, "hi back");
        assertTrue(host.runUntil(10000, () -> host.texts().contains("hi back")));
    }
}
