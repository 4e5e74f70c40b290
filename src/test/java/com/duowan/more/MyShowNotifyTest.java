/*
 * Checks that when another user writes in the public chat of a show the signed-in user owns, the
 * main screen raises a MyShowNotify dialog naming the sender, and that tapping it opens
 * ShowActivity. The show is created in the beforeLaunch hook and kept in a field. The test then
 * has the other user enter it, finds the show's public child group, and sends a text message as
 * that user through a raw protocol request. After that it polls the UI until the notice appears,
 * checks its texts, taps it and waits for the show screen.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.duowan.more.ui.main.MyShowNotify;
import com.duowan.more.ui.show.ShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.ErrCode;
import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.GroupMsgType;
import protocol.GroupType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroupMsg;
import standin.server.StandInGroups;
import standin.server.StandInMain;
import standin.server.StandInShows;

/**
 * The user owns a show and is on the main screen: a visitor's message in the show's public chat
 * is announced at the top of the screen, and a tap on the notice opens the show.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShowNotifyTest extends SignedInTest {

    /**
     * Group id of the show owned by me; set in beforeLaunch and used by the test as the group
     * whose children are searched.
     */
    private long show;

    @Override
    protected void beforeLaunch() {
        try {
            // The overridden hook declares no checked exceptions, so the IOException from opening
            // the show is rethrown unchecked.
            show = StandInShows.openShow(server, me, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void messageInMyShowIsAnnouncedAndOpensIt() throws Exception {
        StandInShows.enter(server, show, other);
        // Stays 0 if no child group has the public type; if several do, the last one in the list
        // wins.
        long publicChat = 0;
        for (GroupInfo child : StandInGroups.info(server, show).childs) {
            publicChat = child.gtype == GroupType.GroupTypeShowPublic ? child.gid : publicChat;
        }
        // The message text is a JSON body with a txt and a type field, marked as plain text
        // content with revision 0.
        GroupMsg msg = GroupMsg.newBuilder().revision(0L).message("{\"txt\":\"hello host\",\"type\":0}").msgtype(GroupMsgType.GroupMsgNormal)
                .contentType(MessageContentType.MessageContentTypeTxt).build();
        // Sent as the other user, so the notice on my screen comes from someone else's message;
        // the answer must report success before the UI is checked.
        ProtoBody answer = StandInMain.request(server, other, PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgSendReq.getValue(),
                ProtoBody.newBuilder().groupMsgSendReq(GroupMsgSendReq.newBuilder().gid(publicChat).msg(msg).build()).build());
        assertEquals(ErrCode.Success, answer.result.code);

        // Both conditions are needed: a MyShowNotify that was created but is not yet showing does
        // not count.
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() instanceof MyShowNotify
                && ShadowDialog.getLatestDialog().isShowing()));
        final Dialog notice = ShadowDialog.getLatestDialog();
        // The notice's content line is fixed text and does not include the message itself.
        assertEquals("sent a message", ((TextView) notice.findViewById(R.id.vmsn_content)).getText().toString());
        // The sender's name is polled rather than read once, so a name filled in after the dialog
        // appears still passes; it is expected to read "user" followed by the other user's id.
        assertTrue(host.runUntil(5000, () -> ("user" + other).equals(((TextView) notice.findViewById(R.id.vmsn_name)).getText().toString())));
        ((android.view.ViewGroup) notice.findViewById(R.id.vmsn_content).getParent()).performClick();
        // Tapping the parent of the content view is what must bring ShowActivity to the top.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
    }
}
