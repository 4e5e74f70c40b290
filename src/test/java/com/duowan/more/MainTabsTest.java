/*
 * Drives one signed-in session through all four main tabs and checks each against data put on the
 * server before launch: a show group on the room tab, a direct and a group message on the chat
 * tab, coins and a sound album on the me tab. The room tab's banner and both pop-ups are used too.
 * At the end the main screen is closed and the group renamed, to see that a row kept from before
 * stays as it was. The static helpers texts and find walk a view tree depth first; other tests in
 * the package use them.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;
import com.duowan.more.ui.square.view.MainSquareBannerItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;
import standin.server.StandInSounds;

/**
 * The main screen after an automatic sign-in: its four tabs, each showing its list from the
 * stand-in, and the room tab's pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainTabsTest {

    /**
     * Null if start threw, which tearDown guards against.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        // Must come before launch so the app uses this server.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // Skips stop when start failed.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void tabsShowTheirListsAfterSignIn() throws Exception {
        // Everything below is seeded before saveLogin and launch, so the first loads already see
        // it; both texts are sent while the user is offline.
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long peer = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        StandInMain.addGroup(server, peer, "Evening songs", GroupType.GroupTypeShow);
        // sent while the user was away: to the user, and in a group the user has joined
        StandInMain.sendText(server, peer, uid, "hello there");
        // club is kept for the join, the group message and the rename at the end.
        long club = StandInMain.addGroup(server, peer, "Weekend club", GroupType.GroupTypeNormal);
        StandInMain.join(server, club, uid);
        StandInMain.sendGroupText(server, club, peer, "see you saturday");
        StandInSounds.addAlbum(server, uid, "My songs");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        // Extra run after going online, so the tabs have loaded.
        host.runFor(7000);
        assertEquals("com.duowan.more.ui.main.MainActivity", host.top().getClass().getName());
        // Texts of the indicator bar, read from the parent of the first indicator.
        List<String> tabs = texts(host.top().findViewById(R.id.am_indicator_0).getParent());
        assertTrue(tabs.toString(), tabs.containsAll(java.util.Arrays.asList("Rooms", "Sound albums", "Chat", "Me")));

        // room tab: the shows on air
        assertTrue(host.runUntil(10000, () -> texts(host.top().findViewById(R.id.fmr_list)).contains("Evening songs")));
        // above them the banner of the stand-in's ads; a tap opens the ad's page
        final ViewPager banner = (ViewPager) host.top().findViewById(R.id.vmsb_pager);
        // The banner must have exactly two pages.
        assertTrue(host.runUntil(10000, () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2));
        Views.ofClass(banner, MainSquareBannerItem.class).performClick();
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("WebBrowserActivity")));
        host.top().finish();
        // Time to return to the main screen before the chat tab is tapped.
        host.runFor(500);

        // chat tab: the conversation, its last message and unread count
        tap(host, R.id.am_indicator_2);
        // Waits for the direct message, then reads the texts once more.
        assertTrue(host.runUntil(10000, () -> texts(host.top().findViewById(R.id.fmm_pager)).contains("hello there")));
        List<String> chat = texts(host.top().findViewById(R.id.fmm_pager));
        // The peer's nick and the unread count 1 must both be in the same read.
        assertTrue(chat.toString(), chat.contains("user" + peer) && chat.contains("1"));
        assertTrue(host.runUntil(10000, () -> texts(host.top().findViewById(R.id.fmm_pager))
                .containsAll(java.util.Arrays.asList("Weekend club", " : see you saturday"))));

        // the chat tab's unread badge
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.fmm_message_unread).getVisibility() == View.VISIBLE));

        // contacts page: the joined group counted
        assertTrue(texts(host.top().findViewById(R.id.fmm_pager)).contains("(1)"));

        // chat tab's pop-up: mark all read, then clear the list
        host.top().findViewById(R.id.fmm_add_btn).performClick();
        // Lets the pop-up window open, so latestPopup returns it.
        host.runFor(300);
        latestPopup().findViewById(R.id.vmmep_markread).performClick();
        // Mark read hides the tab dot (GONE), leaves the badge INVISIBLE, and removes every "1"
        // count from the list.
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.am_indicaor_unread).getVisibility() == View.GONE
                && host.top().findViewById(R.id.fmm_message_unread).getVisibility() == View.INVISIBLE
                && !texts(host.top().findViewById(R.id.fmm_pager)).contains("1")));
        // Kept now, before clearing, to check at the end that it no longer follows its group.
        MainMessageGroupChatListItem row = Views.ofClass(host.top().findViewById(R.id.fmm_pager), MainMessageGroupChatListItem.class);
        host.top().findViewById(R.id.fmm_add_btn).performClick();
        host.runFor(300);
        latestPopup().findViewById(R.id.vmmep_clear).performClick();
        // Clear removes the direct conversation's last message.
        assertTrue(host.runUntil(10000, () -> !texts(host.top().findViewById(R.id.fmm_pager)).contains("hello there")));

        // me tab: the user's nick and id
        tap(host, R.id.am_indicator_3);
        // Nick texts are read from the parent of the nick view, where the id sits too.
        assertTrue(host.runUntil(10000, () -> texts(host.top().findViewById(R.id.fmu_nick).getParent()).contains("user" + uid)));
        // and the coins of the wallet entry
        assertTrue(host.runUntil(10000, () -> "10000".equals(((TextView) host.top().findViewById(R.id.fmu_my_account_coin_num)).getText().toString())));
        // the own sound albums counted, and no show of the user's own
        assertTrue(host.runUntil(10000, () -> "1 sound albums".equals(((TextView) host.top().findViewById(R.id.fmu_soundlist_count)).getText().toString())));
        // No wait here: this row is assumed loaded by the earlier waits.
        assertEquals("No shows yet", ((TextView) host.top().findViewById(R.id.fmu_myshow_online_count)).getText().toString());

        // room tab's pop-up: visited shows
        tap(host, R.id.am_indicator_0);
        // Lets the room tab settle before its title bar button is used.
        host.runFor(500);
        ((TitleBar) host.top().findViewById(R.id.title_bar)).getRightImageBtn().performClick();
        host.runFor(500);
        // The pop-up is opened again for each entry, since picking one leaves the screen.
        latestPopup().findViewById(R.id.vmrep_history).performClick();
        assertTrue(host.runUntil(10000, () -> host.top().getClass().getSimpleName().equals("ShowHistoryActivity")));
        host.top().finish();
        host.runFor(500);
        ((TitleBar) host.top().findViewById(R.id.title_bar)).getRightImageBtn().performClick();
        host.runFor(500);
        latestPopup().findViewById(R.id.vmrep_search).performClick();
        assertTrue(host.runUntil(10000, () -> host.top().getClass().getSimpleName().equals("SearchActivity")));

        // the main screen closed: its group row no longer follows its group
        host.top().finish();
        host.runFor(300);
        // Two finishes: the search screen, then the main screen itself.
        host.top().finish();
        host.runFor(500);
        // Renames the group after the main screen is gone; the old row must keep the old name.
        JGroupInfo.info(club).setValue("name", "Weekday club");
        host.runFor(200);
        assertEquals("Weekend club", ((TextView) row.findViewById(R.id.vmgcli_name)).getText().toString());
    }

    /**
     * Content of the newest pop-up window recorded by Robolectric; if none opened since, it is the
     * previous one.
     */
    private static View latestPopup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Sends only ACTION_DOWN, which is enough to select a tab here.
     */
    private static void tap(AppHost host, int id) {
        host.top().findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Visible non-empty texts under a view, in depth-first child order; takes Object so getParent
     * results pass without a cast, and casts to View inside.
     */
    static List<String> texts(Object view) {
        List<String> texts = new ArrayList<String>();
        collect((View) view, texts);
        return texts;
    }

    /** The first view of the class under root, depth first. */
    static View find(View root, Class<?> cls) {
        // The root itself counts, so a matching root is returned before its children.
        if (cls.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere in the subtree.
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels never enter the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
