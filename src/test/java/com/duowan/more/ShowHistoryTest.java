/*
 * Enters another user's show, leaves it from the title-bar menu and checks that the show history
 * screen lists it. After leaving, the main screen must be on top. Its title bar's right button
 * opens a popup window whose history item leads to the history screen, where the server's name for
 * the show must appear.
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
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.ShowHistoryActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** The user card in a show: a visitor taps the owner's seat, the owner's card shows, and follows the owner. */
/** The history of shows visited: a show entered and left is listed, from the room tab's extra menu. */
public class ShowHistoryTest extends ShowTestBase {

    @Test
    public void visitedShowIsListed() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        enterShow(show);
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_leave);
        // Leaving must return the app to the main screen before its title bar is used.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));
        find(screen(), TitleBar.class).getRightImageBtn().performClick();
        // Half a second lets the popup window show.
        host.runFor(500);
        // The popup is taken from the application's shadow as the latest popup window shown, not
        // from the activity's views.
        View history = org.robolectric.Shadows.shadowOf(host.top().getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.vmrep_history);
        // Fails here if the popup has no history item.
        assertNotNull(history);
        history.performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowHistoryActivity));
        // The expected text is the show's name read from the server.
        assertTrue(host.runUntil(5000, () -> shows(StandInShows.name(server, show))));
    }
}
