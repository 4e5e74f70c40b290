/*
 * With no phone linked for me (no phoneBound call before start), tapping red packets brings up the
 * link-a-phone tip. The amount field is absent, so the send form never opened.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** With no phone linked, red packets ask to link one instead of opening the send dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedPacketPhoneCheckTest extends RedPacketWalk {

    @Test
    public void sendAsksToLinkAPhone() throws Exception {
        start();
        openMyShow();
        tapRedPackets();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findText searches the dialog's whole decor view, so the tip counts wherever it sits in
        // the layout.
        assertTrue(findText(dialog.getWindow().getDecorView(), host.top().getString(R.string.send_redpacket_bind_phonenum_tip)) != null);
        // Only the send form has dsrp_input_total, so a null here shows the dialog is not the send
        // dialog.
        assertTrue(dialog.findViewById(R.id.dsrp_input_total) == null);
    }
}
