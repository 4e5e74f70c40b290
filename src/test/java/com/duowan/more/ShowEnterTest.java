/*
 * Enters another user's password-protected show, shares it and leaves it. The owner's logo is
 * pointed at the test server's HTTP port before the show opens. The right code is then typed in
 * the password dialog, and the server must list the user as a member while the owner's show title
 * is on screen. Sharing to the named target from the menu must end in the not-installed toast, and
 * leaving from the menu must remove the membership on the server.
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
import standin.server.StandInSounds;
import unnamed.ShowActions;

/** Entering another's show with its password, sharing it (the share SDK's stand-in answers), then leaving it from the show's menu. */
public class ShowEnterTest extends ShowTestBase {

    @Test
    public void enterAShowWithItsPasswordAndLeaveIt() throws Exception {
        // The logo URL is built from the local server's port, so the logo points at the test
        // server.
        StandInSounds.setLogo(server, other, "http://127.0.0.1:" + server.httpPort() + "/other.png");
        long show = StandInShows.openShow(server, other, "1234");
        ShowActions.show(host.top(), show);
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dsp_et_hide) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dsp_et_hide)).setText("1234");
        dialog.findViewById(R.id.dsp_confirm).performClick();
        // Membership on the server is the sign that the code was accepted.
        assertTrue(host.runUntil(10000, () -> StandInShows.isMember(server, show, me)));
        assertTrue(host.runUntil(5000, () -> shows(StandInProfiles.nick(server, other) + "'s show")));
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_share);
        // Half a second lets the share dialog show before its item is tapped.
        host.runFor(500);
        tapInDialog(R.string.wechat);
        // The expected toast is the not-installed string joined directly to the target's name,
        // with no space added.
        assertTrue(host.runUntil(5000, () -> (host.top().getString(R.string.not_install_yet) + host.top().getString(R.string.wechat))
                .equals(ShadowToast.getTextOfLatestToast())));
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_leave);
        assertTrue(host.runUntil(10000, () -> !StandInShows.isMember(server, show, me)));
    }
}
