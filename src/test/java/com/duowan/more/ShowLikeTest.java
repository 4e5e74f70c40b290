/*
 * A visitor enters another user's show and waits for the toolbar like button to become clickable.
 * The visitor taps it once, and the test checks that the owner's like count on the server and the
 * count text on screen both read 1.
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

/** A visitor likes the show from its toolbar: the owner's likes go up and the count shows it. */
public class ShowLikeTest extends ShowTestBase {

    @Test
    public void visitorLikesTheShow() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        enterShow(show);
        // The like button fills up once before it can be tapped.
        View like = host.top().findViewById(R.id.show_act_toolbar_commend);
        // Allows up to 30 seconds, far more than any other wait here, for the button to become
        // clickable.
        assertTrue(host.runUntil(30000, () -> like.isClickable()));
        like.performClick();
        // The like is counted on the owner's account, not on the show id.
        assertTrue(host.runUntil(10000, () -> StandInShows.likes(server, other) == 1));
        // The on-screen count must show the text 1 after the single like.
        assertTrue(host.runUntil(5000, () -> "1".equals(
                ((TextView) host.top().findViewById(R.id.show_act_count_commend)).getText().toString())));
    }
}
