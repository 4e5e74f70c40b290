package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInShows;

/** Show settings: the owner sets the show's password from its menu; the menu then offers to delete it. */
public class ShowPasswordSetTest extends ShowTestBase {

    @Test
    public void ownerSetsAPassword() throws Exception {
        long show = createMyShow();
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        tapInDialog(R.string.show_set_password);
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dsp_et_hide) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dsp_et_hide)).setText("4321");
        dialog.findViewById(R.id.dsp_confirm).performClick();
        assertTrue(host.runUntil(10000, () -> "4321".equals(StandInShows.password(server, show))));
        assertTrue(host.runUntil(5000, () -> !dialog.isShowing()));
        // the menu now offers to edit or delete the password
        host.top().findViewById(R.id.show_act_title_bar_btn_right).performClick();
        assertTrue(host.runUntil(5000, () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                host.top().getString(R.string.show_delete_password)) != null));
    }
}
