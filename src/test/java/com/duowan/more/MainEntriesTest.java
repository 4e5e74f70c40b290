/*
 * Checks two entries on the signed-in main screen: the chat tab's header opens the chat hall and
 * makes the user a member of chat 100, and a hot show on the room tab opens that show and makes
 * the user its member. server, host, me and other come from SignedInTest. The beforeLaunch
 * override opens a show by other and keeps its id for the checks below.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.message.view.MainMessageHeaderView;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.square.view.MainSquareHotListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInChats;
import standin.server.StandInShows;

/**
 * The rows of the main tabs that open other parts: the chat tab's header opens the chat hall, and
 * a show of the room tab's hot list opens that show.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEntriesTest extends SignedInTest {

    /**
     * Group id of other's show, compared with the gid that ShowActivity reports.
     */
    private long show;

    @Override
    protected void beforeLaunch() {
        try {
            show = StandInShows.openShow(server, other, null);
        } catch (java.io.IOException e) {
            // Wrapped unchecked, so setup fails at once rather than launching without a show.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void hallHeaderAndHotShowOpenTheirScreens() throws Exception {
        UserSteps.tab(host, R.id.am_indicator_2);
        Views.ofClass(host.top().findViewById(R.id.fmm_pager), MainMessageHeaderView.class).performClick();
        // Both must hold: the hall is on top and the server lists the user in chat 100.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ChatHallActivity && StandInChats.member(server, 100L, me)));
        host.top().finish();
        // The main screen must be back on top before the room tab is tapped.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));

        UserSteps.tab(host, R.id.am_indicator_0);
        // Waits for the hot list to build its row; ofClass gives null until then.
        assertTrue(host.runUntil(10000, () -> Views.ofClass(host.top().findViewById(R.id.fmr_list), MainSquareHotListItem.class) != null));
        Views.ofClass(host.top().findViewById(R.id.fmr_list), MainSquareHotListItem.class).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        assertEquals(show, ((ShowActivity) host.top()).getGid());
        // The server must also see the user join the opened show.
        assertTrue(host.runUntil(10000, () -> StandInShows.isMember(server, show, me)));
    }
}
