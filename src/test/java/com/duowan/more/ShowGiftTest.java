/*
 * Sends gifts from the show toolbar's gift dialog as a visitor and checks the cost, the refusal
 * and the gift page. The first send must lower the coins by exactly 10 and post a public message
 * with item id 1. The coins are then set to 5 on the server, and a second send must show the
 * not-enough toast and leave the balance at 5. Last, the app's gift list is cut to one entry and
 * the first pager page must show one visible cell, as counted by shownCells.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInRedPackets;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.DataModules;
import unnamed.ShowActions;
import unnamed.UserWalletData;

/**
 * A visitor gives the owner a gift from the show's toolbar: the coins go down and the gift is in the room's chat;
 * with too few coins the gift is refused and the app says so.
 */
public class ShowGiftTest extends ShowTestBase {

    @Test
    public void giftToTheOwnerCostsCoinsAndShowsInTheRoom() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        long before = StandInShows.coins(server, me);
        enterShow(show);
        View gift = host.top().findViewById(R.id.show_act_toolbar_gift);
        gift.performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift) != null));
        // Two seconds lets the dialog load its gifts before the send.
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift).performClick();
        // The balance must fall by exactly 10, so a balance of 100 must become 90.
        assertTrue(host.runUntil(10000, () -> StandInShows.coins(server, me) == before - 10));
        assertTrue(String.valueOf(StandInShows.lastMessage(server, show, GroupType.GroupTypeShowPublic)).contains("\"itemId\":1"));

        // Five coins is below the 10 that the first gift cost, so the second send is refused.
        StandInRedPackets.setCoins(server, me, 5);
        gift.performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift) != null));
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_send_gift).performClick();
        assertTrue(host.runUntil(10000, () -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal leaves the balance unchanged at 5.
        assertEquals(5, StandInShows.coins(server, me));

        // the gift list comes again with one gift: the page shows that one alone
        ViewGroup page = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.vgdg_pager)).getChildAt(0);
        // Before the change, the first page shows 2 visible cells.
        assertEquals(2, shownCells(page));
        UserWalletData wallet = DataModules.payData.get(UserWalletData.class);
        // The list is set to a one-item list that holds what was its second entry.
        wallet.normalGiftList.set(Arrays.asList(wallet.normalGiftList.get(1)));
        // The same page object is polled, so the test expects the page to be updated in place
        // rather than replaced.
        assertTrue(host.runUntil(5000, () -> shownCells(page) == 1));
    }

    /**
     * Counts the page's direct children that are VISIBLE; INVISIBLE and GONE both count as hidden,
     * nested views are not looked at, and an empty page gives 0.
     */
    static int shownCells(ViewGroup page) {
        int shown = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            shown += page.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }
}
