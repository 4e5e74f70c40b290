package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;
import com.duowan.more.ui.redpacket.RedPacketActivity;
import com.duowan.more.ui.redpacket.view.BlessExchangeListView;
import com.duowan.more.ui.redpacket.view.GlobalShowPacketListItem;
import com.duowan.more.ui.redpacket.view.RedPacketItem;
import com.duowan.more.ui.show.ShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInRedPackets;
import standin.server.StandInShows;
import unnamed.ShowActions;

/**
 * The red packet jobs, from my show (opened with the main screen's broadcast button) after the app
 * signs in against the server stand-in; the packets are paid from the coins the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedPacketJobsTest extends RedPacketWalk {

    @Test
    public void redPacketJobs() throws Exception {
        StandInRedPackets.setCoins(server, me, 50000);
        StandInRedPackets.phoneBound(server, me);
        start();
        long show = openMyShow();

        // send: the input's add panel, red packets, 20000 coins in 3 shares
        tapRedPackets();
        send(ShadowDialog.getLatestDialog(), "20000", "3");
        // The send reaches the server asynchronously, so the packet count for my show is polled
        // rather than read once.
        assertTrue(host.runUntil(10000, () -> StandInRedPackets.packets(server, show) == 1));
        assertEquals(30000, StandInRedPackets.coins(server, me));
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.send_normal_success).equals(ShadowToast.getTextOfLatestToast())));

        // grab: in another's show, the packet its owner sends then shows in the packet list; a tap on the packet
        long third = StandInAccounts.addSignedIn(server, "13800000003", "secret3");
        StandInRedPackets.setCoins(server, other, 50000);
        long night = StandInRedPackets.openShow(server, other);
        ShowActions.show(host.top(), night);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity
                && ((ShowActivity) host.top()).getIntent().getLongExtra("group_id", 0) == night
                && StandInShows.isMember(server, night, me)));
        host.runFor(3000);
        assertNull(find(screen(), RedPacketItem.class));
        // a word in its chat first: the app announces no message that starts an empty chat
        ChatInput input = find(screen(), ChatInput.class);
        ((EditText) input.findViewById(R.id.im_input_edit)).setText("hi");
        input.findViewById(R.id.im_input_btn_send).performClick();
        // String.valueOf turns a missing last message into the text "null" instead of throwing, so
        // the poll simply keeps waiting until the message arrives.
        assertTrue(host.runUntil(10000, () -> String.valueOf(
                StandInShows.lastMessage(server, night, GroupType.GroupTypeShowPublic)).contains("\"hi\"")));
        // send returns true once the server accepts the other user's 30000-coin packet in 3
        // shares. lastPacket then gives its id, which is used to read who took what.
        assertTrue(StandInRedPackets.send(server, other, night, 30000, 3));
        int packet = StandInRedPackets.lastPacket(server, night);
        assertTrue(host.runUntil(10000, () -> find(screen(), RedPacketItem.class) != null));
        find(screen(), RedPacketItem.class).performClick();
        // takes maps each uid to the coins it took, so containsKey(me) turns true once my tap's
        // grab has landed.
        assertTrue(host.runUntil(10000, () -> StandInRedPackets.takes(server, packet).containsKey(me)));
        long mine = StandInRedPackets.takes(server, packet).get(me);
        // The expected text is the dialog's format filled with the amount the server gave me, so
        // the dialog must show exactly that share.
        String coinsText = String.format(host.top().getString(R.string.receive_redpacket_coins), mine);
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.drrp_coins) != null
                && coinsText.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.drrp_coins)).getText())));
        // the other shares add up to the packet
        long second = StandInRedPackets.take(server, third, night, packet);
        long last = StandInRedPackets.take(server, other, night, packet);
        assertEquals(30000, mine + second + last);

        // the centre (the scanned coinbag link): my totals, the ranks, my blessing exchanged
        ShadowDialog.getLatestDialog().findViewById(R.id.drrp_confirm).performClick();
        QrCodeResultHandler.handleResult("http://qr.example/coinbag", host.top());
        assertTrue(host.runUntil(5000, () -> host.top() instanceof RedPacketActivity));
        RedPacketActivity centre = (RedPacketActivity) host.top();
        // the open packets of all shows: the one in my show (the night show's is taken)
        assertTrue(host.runUntil(10000, () -> "1".contentEquals(((TextView) centre.findViewById(R.id.vrt_total_num)).getText())
                && find(screen(), GlobalShowPacketListItem.class) != null));
        String sent = String.format(centre.getString(R.string.send_packet_num_format), 1);
        String received = String.format(centre.getString(R.string.recv_packet_num_format), 1);
        String receivedSum = String.format(centre.getString(R.string.total_packet_num_format), mine);
        assertTrue(host.runUntil(10000, () -> host.texts().contains(sent) && host.texts().contains(received)
                && host.texts().contains(receivedSum)));
        // Both senders appear in the ranks by the names the app shows, "user" followed by the uid.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + me) && host.texts().contains("user" + other)));
        int kind = 0;
        for (int k = 1; k <= 3; k++) {
            if (StandInRedPackets.blesses(server, me, k) == 1) {
                kind = k;
            }
        }
        assertTrue(kind > 0);
        final BlessExchangeListView exchange = find(screen(), BlessExchangeListView.class);
        // Rows are zero-based while kinds start at 1, so kind 2 sits in row 1.
        final int slot = kind - 1;
        String left = String.format(centre.getString(R.string.exchange_redpacket_left_format), 1);
        // The row is tapped only after it shows one blessing left, meaning the list has loaded my
        // count.
        assertTrue(host.runUntil(10000, () -> ((TextView) exchange.getChildAt(slot).findViewById(R.id.vrbei_left)).getText()
                .toString().equals(left)));
        exchange.getChildAt(slot).performClick();
        host.runFor(500);
        // The exchange confirmation button is found in the newest dialog by its label text.
        View confirm = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), centre.getString(R.string.exchange_redpacket));
        confirm.performClick();
        final int k = kind;
        // The exchange must bring my count for that kind on the server from 1 down to 0.
        assertTrue(host.runUntil(10000, () -> StandInRedPackets.blesses(server, me, k) == 0));
        assertTrue(host.runUntil(5000, () -> centre.getString(R.string.exchange_suc).equals(ShadowToast.getTextOfLatestToast())));
    }
}
