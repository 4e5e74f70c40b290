/*
 * Follows and unfollows another user from their profile, sends them a gift, opens a chat with
 * them, and then checks the gifts the signed-in user received, from the me tab. A fresh server
 * gets two accounts and a seeded gift record for me; UserSteps.signedIn launches the app as me.
 * Every server-side effect is checked by polling the server: the follow state after each tap and
 * the coin balance after the gift. The UI is checked through the toast, the profile's gift grid,
 * the screen on top and the texts shown. The test then goes back to the main screen and opens the
 * received gifts list.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.user.UserGiftListActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInFollows;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;

/** Follow, unfollow, a gift and the chat from a user's profile, then the gifts I received, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFollowTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void followUnfollowGiftAndGiftsReceived() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Seeds the gift record the me tab and the gift list read later; the final 3 is what the
        // later checks expect.
        StandInProfiles.addGift(server, me, other, 2, 3);
        final AppHost host = UserSteps.signedIn(server, me);

        UserInfoActivity.goUserInfo(host.top(), other);
        // The other user's nick on screen marks the profile as loaded before its buttons are used.
        assertTrue(host.runUntil(10000, () -> host.texts().contains(StandInProfiles.nick(server, other))));
        // The same attention button both follows and unfollows; each tap is confirmed on the
        // server before the next.
        host.top().findViewById(R.id.aui_other_bottom_attention).performClick();
        assertTrue(host.runUntil(10000, () -> StandInFollows.follows(server, me, other)));
        host.runFor(1000);
        host.top().findViewById(R.id.aui_other_bottom_attention).performClick();
        assertTrue(host.runUntil(10000, () -> !StandInFollows.follows(server, me, other)));
        // a gift: the coins go down, and the profile's gifts list it
        final long coins = StandInShows.coins(server, me);
        // Opens the gift dialog; the wait is for a dialog that holds the send button.
        host.top().findViewById(R.id.aui_other_bottom_send_gift).performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift) != null));
        // A fixed run before sending, with the dialog already open.
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift).performClick();
        // coins is read before the tap, so one 10-coin gift must bring it to coins - 10.
        assertTrue(host.runUntil(10000, () -> StandInShows.coins(server, me) == coins - 10));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.gift_send_success).equals(ShadowToast.getTextOfLatestToast())));
        // The adapter is null until the profile's gift list loads, so both checks are needed
        // before reading the count.
        assertTrue(host.runUntil(10000, () -> ((GridView) host.top().findViewById(R.id.aui_gift_layout_gifts)).getAdapter() != null
                && ((GridView) host.top().findViewById(R.id.aui_gift_layout_gifts)).getAdapter().getCount() == 1));
        // The gift dialog is still the latest dialog and stays open after sending, so it is closed
        // by hand.
        ShadowDialog.getLatestDialog().dismiss();

        // the chat with the user
        host.top().findViewById(R.id.aui_other_bottom_send_message).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserChatActivity));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity));
        // The profile's back button must return to MainActivity.
        host.top().findViewById(R.id.aui_back).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));
        // The gift counter and its layout belong to the me tab.
        UserSteps.meTab(host);
        // the me tab counts the gifts received
        assertTrue(host.runUntil(10000, () -> host.texts().contains("3 gifts")));
        host.top().findViewById(R.id.fmu_gift_layout).performClick();
        // The received list's total is the 3 seeded in the gift record.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserGiftListActivity && host.texts().contains("3")));
    }
}
