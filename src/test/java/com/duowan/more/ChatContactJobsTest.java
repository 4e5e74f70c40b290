/*
 * Drives the 1:1 chat's title-bar menu three times in a row and checks the server's contact state
 * for me toward other after each tap. Add-contact must set bit 1, remove-contact must clear it,
 * and refuse-message must set bit 32. Each step waits on the server, not on the screen, and a
 * short pause follows before the next menu is opened.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.ui.im.UserChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInChats;

/** Follow, unfollow and blacklist the peer from the 1:1 chat's menu. */
@RunWith(RobolectricTestRunner.class)
public class ChatContactJobsTest extends SignedInTest {

    @Test
    public void chatMenuFollowsUnfollowsAndBlacklists() throws Exception {
        UserChatActivity.gotoUserChatActivity(host.top(), other, null);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.runFor(1000);
        menu(R.string.add_contact);
        assertTrue(host.runUntil(10000, () -> (StandInChats.contactState(server, me, other) & 1) != 0));
        host.runFor(500);
        menu(R.string.remove_contact);
        assertTrue(host.runUntil(10000, () -> (StandInChats.contactState(server, me, other) & 1) == 0));
        host.runFor(500);
        menu(R.string.refuse_message);
        assertTrue(host.runUntil(10000, () -> (StandInChats.contactState(server, me, other) & 32) != 0));
    }

    /** Opens the chat's menu from the title bar and taps the entry with the text. */
    private void menu(int text) throws Exception {
        ((UserChatActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        host.runFor(300);
        // The entry is searched in the latest dialog only, so the pause above lets this menu's
        // dialog appear first; otherwise the dialog from an earlier step would be searched.
        View entry = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(text));
        assertTrue("menu entry " + host.top().getString(text), entry != null);
        entry.performClick();
    }
}
