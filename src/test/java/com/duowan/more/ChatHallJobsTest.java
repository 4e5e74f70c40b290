package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.im.chatitem.ChatItemDelete;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupAppType;
import protocol.GroupMsgType;
import standin.server.StandInChats;
import standin.server.StandInWallet;

/** The chat hall (group 100): entered from its QR link, a message sent, a sticky one, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class ChatHallJobsTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // a bound phone (flag 1), the hall admin bit (64) and a level
        StandInChats.setUser(server, me, 1, 64, 1);
    }

    @Test
    public void hallEntersSendsSticksAndDeletes() throws Exception {
        QrCodeResultHandler.handleResult("http://qr.example/gl", host.top(), false);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ChatHallActivity && StandInChats.member(server, 100L, me)));
        host.runFor(1000);

        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("hello hall");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        assertTrue(host.runUntil(10000, () -> StandInChats.groupTexts(server, 100L).size() == 1));
        assertTrue(host.runUntil(5000, () -> host.texts().contains("hello hall")));

        // the hall takes one message a second (on the wall clock)
        Thread.sleep(1000);
        host.top().findViewById(R.id.im_input_sticky).performClick();
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("on top");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.confirm)).performClick();
        assertTrue(host.runUntil(10000, () -> StandInChats.groupTexts(server, 100L).size() == 2));
        assertEquals(GroupMsgType.GroupShowTopMessage, StandInChats.groupMsgType(server, 100L, 1));
        // it cost the sender's 10000 coins; a second one (the app still holds the old balance) is refused and not stored
        assertEquals(0, StandInWallet.coins(server, me));
        Thread.sleep(1000);
        ((EditText) host.top().findViewById(R.id.im_input_edit)).setText("on top again");
        host.top().findViewById(R.id.im_input_btn_send).performClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.confirm)).performClick();
        assertTrue(host.runUntil(10000, () -> host.top().getString(R.string.coin_no_enough).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, StandInChats.groupTexts(server, 100L).size());

        View first = find(host.top().getWindow().getDecorView(), "hello hall");
        first.performLongClick();
        host.runFor(300);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.delete)).performClick();
        assertTrue(host.runUntil(10000, () -> !StandInChats.appsOf(server, GroupAppType.GroupAppTypeDestroy).isEmpty()));
        assertEquals(Arrays.asList(1L), StandInChats.appsOf(server, GroupAppType.GroupAppTypeDestroy));
        // the stand-in pushes the delete to the hall: the message's row turns into the deleted one
        assertTrue(host.runUntil(10000, () -> Views.ofClass(host.top().getWindow().getDecorView(), ChatItemDelete.class) != null));
        // and no copy of it (the sending one, the confirmed one) is left on the screen
        assertTrue(host.runUntil(5000, () -> Views.withText(host.top().getWindow().getDecorView(), "hello hall") == null));
    }
}
