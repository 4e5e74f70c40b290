/*
 * The owner tags the show from the menu's edit page. The test opens the tag editor, picks the tag
 * shown as "talk" and saves with the title bar's right button. It checks that the server stores
 * exactly the list [2] and that the edit page shows the tag. Then, with the editor closed, it
 * changes the group's tempTag value and checks that the editor's selected-tag view stays visible.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.ShowTagEditActivity;

import java.util.Arrays;

import org.junit.Test;

import standin.server.StandInShows;

/** Show settings: the owner picks a tag for the show, from the menu's edit page, out of the stand-in's tags. */
public class ShowTagTest extends ShowTestBase {

    @Test
    public void ownerTagsTheShow() throws Exception {
        long show = createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_edit);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowEditActivity));
        host.top().findViewById(R.id.ase_tag_ly).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowTagEditActivity));
        ShowTagEditActivity edit = (ShowTagEditActivity) host.top();
        assertTrue(host.runUntil(10000, () -> findText(screen(), "talk") != null));
        findText(screen(), "talk").performClick();
        // The pause and the single drawn frame let the selection's view animation advance, since
        // animations here move on only when the screen is drawn.
        host.runFor(1500);
        draw();
        host.runFor(100);
        edit.getTitleBar().getRightImageBtn().performClick();
        // The saved tags must equal the list [2] exactly, so a missing, different or extra tag
        // fails the poll.
        assertTrue(host.runUntil(10000, () -> Arrays.asList(2).equals(StandInShows.tags(server, show))));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowEditActivity && shows("talk")));
        // the closed editor no longer follows the group's pending tag
        JGroupInfo.info(show).setValue("tempTag", -1);
        // A short run lets any reaction to the changed value happen before the visibility is read.
        host.runFor(200);
        assertEquals(View.VISIBLE, ShowTagEditActivity.getSelectTagView(edit).getVisibility());
    }
}
