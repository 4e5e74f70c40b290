/*
 * Checks that a request to join the user's approval-only group, sent by another account while the
 * main screen is open, shows as a verification row on the chat tab with the unread dot lit.
 * Opening that row's list and coming back must clear the dot. The group is created and set to need
 * approval before launch. The request is sent only after the user is online and the chat tab is
 * shown, so it reaches the app as a push. Views are found with MainTabsTest.find.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.message.view.MainMessageGroupManagerListItem;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import protocol.ErrCode;
import protocol.GroupApplyReq;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;
import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;

/** A request to join the user's group, pushed while the main screen is open, shows as the chat tab's verification row. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainJoinRequestTest {

    /**
     * Null if start threw, which tearDown guards against.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // Skips stop when start failed.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void joinRequestShowsAsVerificationRow() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long peer = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        long club = StandInMain.addGroup(server, uid, "Weekend club", GroupType.GroupTypeNormal);
        // Makes the server hold the request, so the answer below is GroupApproving.
        StandInMain.needApproval(server, club);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        host.runFor(7000);
        // The ACTION_DOWN alone selects the chat tab; the 500 ms lets its pager build.
        host.top().findViewById(R.id.am_indicator_2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        host.runFor(500);

        // The peer sends the request as a PGroup / PGroupApplyReq call with the group id and
        // remarks.
        ProtoBody answer = StandInMain.request(server, peer, PType.PGroup.getValue(), SPGroup.PGroupApplyReq.getValue(),
                ProtoBody.newBuilder().groupApplyReq(GroupApplyReq.newBuilder().gid(club).remarks("let me in").build()).build());
        assertEquals(ErrCode.GroupApproving, answer.result.code);
        // find returns null until the row is built, so this waits for the push.
        assertTrue(host.runUntil(10000, () -> MainTabsTest.find(host.top().findViewById(R.id.fmm_pager), MainMessageGroupManagerListItem.class) != null));
        // Read right after the row appears, so the dot comes from the same push.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.am_indicaor_unread).getVisibility());
        MainTabsTest.find(host.top().findViewById(R.id.fmm_pager), MainMessageGroupManagerListItem.class).performClick();
        // The opened screen is matched by its simple class name.
        assertTrue(host.runUntil(10000, () -> host.top().getClass().getSimpleName().equals("GroupManagerMessageListActivity")));
        // the request in the list it opens (the group part's screen)
        assertTrue(host.runUntil(10000, () -> host.texts().toString().contains("user" + peer)));
        // read: back on the main screen the dot is gone
        host.top().finish();
        // Just after finish the top activity may not be the main screen, so findViewById can
        // return null; that case is checked first.
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.am_indicaor_unread) != null
                && host.top().findViewById(R.id.am_indicaor_unread).getVisibility() == View.GONE));
    }
}
