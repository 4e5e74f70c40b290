package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.main.MainActivity;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/** Steps the user and wallet tests share: signed in on the main screen, the Me tab, a tap on a text. */
class UserSteps {

    /** Starts the app signed in as uid (saved by an earlier run) and waits past the splash on the main screen. */
    static AppHost signedIn(final StandInServer server, final long uid) throws Exception {
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        // past the splash's longest wait
        host.runFor(7000);
        assertTrue(host.top() instanceof MainActivity);
        return host;
    }

    /** A touch on the main screen's fourth tab, the Me tab. */
    static void meTab(AppHost host) throws Exception {
        tab(host, R.id.am_indicator_3);
    }

    /** A touch on one of the main screen's tabs. */
    static void tab(AppHost host, int indicator) throws Exception {
        host.top().findViewById(indicator).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        host.runFor(1000);
    }

    /** The shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        return Views.withText(root, text);
    }
}
