package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

import standin.server.StandInProfiles;
import standin.server.StandInShows;

/** The online members of a show: a visitor opens the "online" tab and sees the owner and himself listed. */
public class ShowOnlineMembersTest extends ShowTestBase {

    @Test
    public void visitorSeesTheMembers() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        enterShow(show);
        ViewGroup tabs = (ViewGroup) host.top().findViewById(R.id.show_act_public_indicator);
        tabs.getChildAt(tabs.getChildCount() - 1).dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(host.runUntil(10000, () -> shows(StandInProfiles.nick(server, other))
                && shows(StandInProfiles.nick(server, me))));
    }
}
