package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInShows;

/** Create my show, the newbie check: with a newbie task's award not taken, the broadcast button asks to finish the tasks first. */
public class ShowNewbieCheckTest extends ShowTestBase {

    @Test
    public void unfinishedNewbieTasksStopTheShow() throws Exception {
        host.top().findViewById(R.id.am_btn_broadcast).performClick();
        String ask = host.top().getString(R.string.please_finish_newbie_task);
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask) != null));
        assertEquals(0, StandInShows.showOf(server, me));
    }
}
