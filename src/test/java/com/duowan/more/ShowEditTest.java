/*
 * Renames the owner's show through two screens: the menu's edit item opens the settings screen,
 * and its theme row opens the title editor. An empty title is tried first and must be refused with
 * a toast. A new title is then saved with the title bar's right button and checked on the server,
 * and the test expects to be back on the settings screen showing it.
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
import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.ShowTitleEditActivity;

import java.io.IOException;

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
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** Show settings: the owner renames the show from its menu; an empty title is refused. */
public class ShowEditTest extends ShowTestBase {

    @Test
    public void ownerEditsTheShowTitle() throws Exception {
        long show = createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_edit);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowEditActivity));
        host.top().findViewById(R.id.ase_theme_ly).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowTitleEditActivity));
        ShowTitleEditActivity edit = (ShowTitleEditActivity) host.top();
        ((EditText) edit.findViewById(R.id.show_edit_act_edit)).setText("");
        // The same button is used for both tries, so the toast is the only sign that the empty
        // title was refused.
        edit.getTitleBar().getRightImageBtn().performClick();
        assertEquals(edit.getString(R.string.show_edit_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.show_edit_act_edit)).setText("late talk");
        edit.getTitleBar().getRightImageBtn().performClick();
        // The server's name for the show is polled for up to 10 seconds.
        assertTrue(host.runUntil(10000, () -> "late talk".equals(StandInShows.name(server, show))));
        // After the save the editor must be gone, leaving the settings screen on top with the new
        // title.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowEditActivity && shows("late talk")));
    }
}
