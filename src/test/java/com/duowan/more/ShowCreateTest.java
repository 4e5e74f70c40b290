/*
 * Checks the owner's own show from creation to stop. After createMyShow, the screen must show the
 * owner's nickname followed by 's show, and the server must list the owner as a member. Leaving
 * from the title-bar menu must end with the server reporting that the show is not started.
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

/** Create my show: the main screen's broadcast button creates the show, opens and starts it; the owner leaves it and it stops. */
public class ShowCreateTest extends ShowTestBase {

    @Test
    public void createMyShowAndEnterIt() throws Exception {
        long show = createMyShow();
        // The expected title is built from the server's nickname, so a nick of Ann gives Ann's
        // show.
        assertTrue(host.runUntil(5000, () -> shows(StandInProfiles.nick(server, me) + "'s show")));
        assertTrue(StandInShows.isMember(server, show, me));
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_leave);
        // The stop is checked on the server, and up to 10 seconds are allowed.
        assertTrue(host.runUntil(10000, () -> !StandInShows.isStarted(server, show)));
    }
}
