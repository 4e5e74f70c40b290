/*
 * Holds the setup and steps shared by the red packet tests. setUp starts a fresh server, adds two
 * signed-in accounts and saves only my login, so the app that start() launches is signed in as me.
 * The helpers are meant to run in order: start, then openMyShow, then tapRedPackets, then send.
 * Subclasses read the package-private fields directly; host stays null until start runs.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/**
 * The red packet tests' start: the app signed in against the server stand-in with two accounts;
 * my show opened with the main screen's broadcast button, its send dialog from the input's add panel.
 */
abstract class RedPacketWalk {

    StandInServer server;
    AppHost host;
    /**
     * me is the account the app runs as, and other exists only on the server unless a test acts
     * through it.
     */
    long me;
    long other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Only my cookie is saved, so the app launches as me and never as other.
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    void start() throws Exception {
        host = AppHost.launch();
        // The app first waits up to 30000 ms for the server to see me online, then runs for a
        // further 7000 ms before the test touches the main screen.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
    }

    long openMyShow() throws Exception {
        StandInWallet.newbieDone(server, me);
        host.top().findViewById(R.id.am_btn_broadcast).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        host.runFor(3000);
        // If the group_id extra is absent this returns 0.
        return ((ShowActivity) host.top()).getIntent().getLongExtra("group_id", 0);
    }

    /** The input's add panel, red packets. */
    void tapRedPackets() throws Exception {
        host.top().findViewById(R.id.im_input_more).performClick();
        host.runFor(500);
        View button = host.top().findViewById(R.id.chat_input_red_packets);
        // The assertion makes sure the add panel really opened before the button is clicked.
        assertTrue(button.isShown());
        button.performClick();
        host.runFor(1000);
    }

    /** Fills the send dialog and confirms. */
    static void send(Dialog dialog, String total, String num) {
        ((EditText) dialog.findViewById(R.id.dsrp_input_total)).setText(total);
        ((EditText) dialog.findViewById(R.id.dsrp_input_num)).setText(num);
        // send only clicks and does not wait, so callers poll the server or read the dialog's tips
        // afterwards.
        dialog.findViewById(R.id.dsrp_confirm).performClick();
    }

    View screen() {
        return host.top().getWindow().getDecorView();
    }

    static <T extends View> T find(View root, Class<T> cls) {
        // This can return null when nothing matches, which RedPacketJobsTest relies on with
        // assertNull.
        return Views.ofClass(root, cls);
    }

    static View findText(View root, String text) {
        return Views.withText(root, text);
    }
}
