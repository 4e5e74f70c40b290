/*
 * Checks search from the room tab's menu: with one group and one album owned by another account,
 * each search type lists only its own kind. The app logs in from a saved cookie and runs a while
 * before the title bar's menu is opened. The same input field is reused for the three searches.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.discovery.SearchActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;

/**
 * The search screen opened from the room tab's menu: a keyword searched as a user, a group and a
 * sound album lists what the stand-in finds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void searchesUsersGroupsAndAlbums() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Both names contain "rain", so a search for that word tells the group from the album only
        // by the type chosen.
        StandInSounds.addGroup(server, other, "rain chat", GroupType.GroupTypeNormal);
        StandInSounds.addAlbum(server, other, "rain songs");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);

        ((com.duowan.more.ui.base.view.TitleBar) host.top().findViewById(R.id.title_bar)).getRightImageBtn().performClick();
        // A short run lets the popup menu appear before the search item is looked up among the
        // open popups.
        host.runFor(300);
        Views.inPopups(host.top(), R.id.vmrep_search).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof SearchActivity));

        EditText input = (EditText) host.top().findViewById(R.id.as_input);
        input.setText(String.valueOf(other));
        host.top().findViewById(R.id.as_select_user).performClick();
        // The user is searched by numeric id, and the expected text is "user" followed by that id,
        // as the server lists this account.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));

        input.setText("rain");
        host.top().findViewById(R.id.as_select_group).performClick();
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rain chat") && !host.texts().contains("rain songs")));

        // The keyword is set again before this search so both keyword searches use the same input.
        input.setText("rain");
        host.top().findViewById(R.id.as_select_soundlist).performClick();
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rain songs") && !host.texts().contains("rain chat")));
    }
}
