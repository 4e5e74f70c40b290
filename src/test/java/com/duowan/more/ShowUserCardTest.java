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

/** The user card in a show: a visitor taps the owner's seat, the owner's card shows, and follows the owner. */
public class ShowUserCardTest extends ShowTestBase {

    @Test
    public void visitorFollowsTheOwnerFromTheCard() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        enterShow(show);
        host.top().findViewById(R.id.show_act_owner_seat).performClick();
        // The card is recognised by its follow button, so any other latest dialog keeps this poll
        // waiting.
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dgm_follow_btn) != null));
        // The dialog is kept in a local so the later name check and tap act on this card even if
        // another dialog becomes latest.
        Dialog card = ShadowDialog.getLatestDialog();
        // getText gives a CharSequence, so it is turned into a String before equals; comparing the
        // CharSequence itself could fail even with the same characters.
        assertTrue(host.runUntil(5000, () -> StandInProfiles.nick(server, other).equals(
                ((TextView) card.findViewById(R.id.dgm_owner_name)).getText().toString())));
        host.runFor(500);
        card.findViewById(R.id.dgm_follow_btn).performClick();
        // The follow is checked on the server, so the test proves the request reached it, not just
        // that the button reacted.
        assertTrue(host.runUntil(10000, () -> StandInShows.follows(server, me, other)));
    }
}
