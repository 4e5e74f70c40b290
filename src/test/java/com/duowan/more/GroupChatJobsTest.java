/*
 * Creates a group owned by other with me in it and one earlier message, opens my groups through
 * ActivityNavigator and enters the group's chat. It checks that the history shows, that a sent
 * message reaches the server as the group's second text and appears on screen, and that a message
 * said on the server while the chat is open shows up. server, host, me, other and find come from
 * SignedInTest.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.group.MyGroupListActivity;
import com.duowan.more.ui.group.view.MyGroupListNormalItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupApprove;
import standin.server.StandInGroups;
import unnamed.ActivityNavigator;

/** A group's chat, opened from my groups: the history, a message sent, one that arrives. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobsTest extends SignedInTest {

    @Test
    public void groupChatShowsHistorySendsAndReceives() throws Exception {
        long gid = StandInGroups.create(server, other, "chat group", GroupApprove.ApproveNeedless, me);
        StandInGroups.say(server, gid, other, "earlier words");
        // Goes straight to my groups rather than tapping through the tabs.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(host.top(), MyGroupListActivity.class));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MyGroupListActivity && host.texts().contains("chat group")));
        android.view.View row = find(host.top().getWindow().getDecorView(), "chat group");
        // Climbs from the name's text view to its MyGroupListNormalItem row, which takes the
        // click; unlike clickText, it stops at a fixed type.
        while (!(row instanceof MyGroupListNormalItem)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof GroupChatActivity));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("earlier words")));

        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("hello group");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        // Index 0 holds the earlier words, so the sent message must be at index 1; contains is
        // compared, not equals.
        assertTrue(host.runUntil(10000, () -> StandInGroups.texts(server, gid).size() == 2
                && StandInGroups.texts(server, gid).get(1).contains("hello group")));
        assertTrue(host.runUntil(5000, () -> host.texts().contains("hello group")));

        // Said while the chat is open, so the message must show without the chat being reopened.
        StandInGroups.say(server, gid, other, "a reply");
        assertTrue(host.runUntil(10000, () -> host.texts().contains("a reply")));
    }
}
