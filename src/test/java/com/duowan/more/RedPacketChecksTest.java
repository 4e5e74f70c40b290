/*
 * Drives the send dialog with three bad inputs on an account with a phone linked and 25000 coins.
 * Each input passes the earlier checks and fails exactly one, so the error shown after each tap
 * fixes the order of the checks. At the end the server must hold no packet for the show and the
 * same 25000 coins.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInRedPackets;

/**
 * The send dialog's checks, in order: the coins held, 20000 to 5000000 coins, 3 to 50 shares; and
 * with no phone linked, the prompt to link one instead of the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedPacketChecksTest extends RedPacketWalk {

    @Test
    public void sendChecksCoinsThenAmountThenShares() throws Exception {
        // 25000 lets 30000 fail the balance check while 10000 and 20000 pass it. That way the
        // later errors come from the amount range and the share count.
        StandInRedPackets.setCoins(server, me, 25000);
        StandInRedPackets.phoneBound(server, me);
        start();
        long show = openMyShow();
        tapRedPackets();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tips = (TextView) dialog.findViewById(R.id.dsrp_error_tips);
        // The dialog stays open after a failed check, so the same tips view is read after each
        // send.
        send(dialog, "30000", "3");
        assertEquals(host.top().getString(R.string.send_redpacket_not_enough), tips.getText().toString());
        // 10000 is less than the 25000 held, so only the minimum amount can reject it.
        send(dialog, "10000", "3");
        assertEquals(host.top().getString(R.string.send_redpacket_coins_error), tips.getText().toString());
        // 20000 is both held and inside the allowed range, so only the share count of 2 can fail.
        send(dialog, "20000", "2");
        assertEquals(host.top().getString(R.string.send_redpacket_num_error), tips.getText().toString());
        // Waiting 1000 ms gives any request that was sent by mistake time to reach the server
        // before the counts are read.
        host.runFor(1000);
        assertEquals(0, StandInRedPackets.packets(server, show));
        assertEquals(25000, StandInRedPackets.coins(server, me));
    }
}
