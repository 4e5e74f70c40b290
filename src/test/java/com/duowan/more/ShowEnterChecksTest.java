/*
 * Opens another user's show with the code 1234 and goes in through ShowActions, which brings up
 * the password dialog. A two-digit code is refused with a toast. A wrong four-digit code must
 * leave a password dialog showing. Two seconds later it is still showing, and the server has not
 * added the user as a member.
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
import org.robolectric.shadows.ShadowToast;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** The show password's checks: a code of other than 4 digits is refused; a wrong code asks again. */
public class ShowEnterChecksTest extends ShowTestBase {

    @Test
    public void shortCodeIsRefusedAndWrongCodeAsksAgain() throws Exception {
        long show = StandInShows.openShow(server, other, "1234");
        ShowActions.show(host.top(), show);
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dsp_et_hide) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dsp_et_hide)).setText("12");
        dialog.findViewById(R.id.dsp_confirm).performClick();
        // Two digits break the rule of exactly 4, so the toast shows.
        assertEquals("Enter a code of 4 digits", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dsp_et_hide)).setText("9999");
        dialog.findViewById(R.id.dsp_confirm).performClick();
        // The latest dialog is read again each time, so the check holds whether the wrong code
        // keeps the same dialog or opens a new one.
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dsp_et_hide) != null));
        // The extra two seconds check that the dialog does not close late.
        host.runFor(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The wrong code must not have made the user a member on the server.
        assertTrue(!StandInShows.isMember(server, show, me));
    }
}
