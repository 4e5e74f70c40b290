package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.duowan.more.module.datacenter.tables.JGiftInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import protocol.GiftInfo;
import protocol.GiftType;
import protocol.GroupType;
import standin.server.StandInShows;
import unnamed.DataModules;
import unnamed.UserWalletData;

/** Stamps: a visitor picks the stamp tab of the gift dialog and sends the first stamp to the owner; it costs coins and shows in the room. */
public class ShowStampTest extends ShowTestBase {

    @Test
    public void stampToTheOwnerCostsCoinsAndShowsInTheRoom() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        long before = StandInShows.coins(server, me);
        enterShow(show);
        host.top().findViewById(R.id.show_act_toolbar_gift).performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dg_show_stamp) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.dg_show_stamp).performClick();
        host.runFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.vgds_send_stamp).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.coins(server, me) == before - 50));
        assertTrue(String.valueOf(StandInShows.lastMessage(server, show, GroupType.GroupTypeShowPublic)).contains("\"itemId\":101"));

        // the stamp list comes again with a second stamp: the page shows both
        ViewGroup page = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.vgds_pager)).getChildAt(0);
        assertEquals(1, ShowGiftTest.shownCells(page));
        UserWalletData wallet = DataModules.payData.get(UserWalletData.class);
        List<JGiftInfo> stamps = new ArrayList<JGiftInfo>(wallet.stampGiftList);
        stamps.add(JGiftInfo.info(GiftInfo.newBuilder().id(102).name("moon").image("stamp/moon.png").coins(50).lastSeconds(3600)
                .giftType(GiftType.GiftTypeStamp).build()));
        wallet.stampGiftList.set(stamps);
        assertTrue(host.runUntil(5000, () -> ShowGiftTest.shownCells(page) == 2));

        // three pages of stamps, the last one seen and left; the list comes again and a stamp is picked
        for (int id = 103; id < 118; id++) {
            stamps.add(JGiftInfo.info(GiftInfo.newBuilder().id(id).name("stamp" + id).image("stamp/moon.png").coins(50)
                    .lastSeconds(3600).giftType(GiftType.GiftTypeStamp).build()));
        }
        wallet.stampGiftList.set(stamps);
        ViewPager pager = (ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vgds_pager);
        pager.setCurrentItem(2, false);
        host.runFor(500);
        pager.setCurrentItem(0, false);
        host.runFor(500);
        wallet.stampGiftList.set(new ArrayList<JGiftInfo>(stamps));
        host.runFor(500);
        page.getChildAt(1).performClick();
        host.runFor(1000);
        assertEquals(8, ShowGiftTest.shownCells(page));
    }
}
