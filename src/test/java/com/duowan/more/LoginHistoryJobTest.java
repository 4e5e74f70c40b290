/*
 * Signs a user in from the login screen's history list using the saved cookie. Setup marks the
 * account as having logged in before and saves its login, then edits the app's database so the
 * history rows read as logged out, forcing the launch onto the choose screen. The dropdown's list
 * is laid out by hand so its single row exists as a child view, and clicking it then submitting
 * signs in until the main screen shows.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.duowan.more.ui.login.UserLoginActivity;
import com.duowan.more.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/** A user who logged out signs in again from the login screen's history, with the saved cookie. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginHistoryJobTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void historyEntryLogsInWithItsCookie() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000005", "secret5");
        // The server records an earlier login for this account.
        StandInLogins.loggedInBefore(server, uid);
        // Saves the login the history row is built from.
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        // the row of a user who logged out
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(AppHost.dataDir(), "databases/more_datacenter_v(2)0.db").getPath(), null, 0);
        // The update has no WHERE clause, so it changes every row in the history table.
        db.execSQL("UPDATE LoginHistroyItem SET state = 1, nick = 'user" + uid + "'");
        // Closed before launch so the app opens the database with these changes in place.
        db.close();
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_login).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserLoginActivity));
        UserLoginActivity login = (UserLoginActivity) host.top();

        login.findViewById(R.id.aul_dropdown_button).performClick();
        // The dropdown's popup content is the history ListView.
        ListView list = (ListView) login.mLoginHistroyWindow.getContentView();
        // Exactly one history entry, the one saved above.
        assertTrue(host.runUntil(3000, () -> list.getAdapter().getCount() == 1));
        // The popup's list is measured and laid out at 480 wide and at most 800 high by hand;
        // without a layout it has no child views and getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Picking the entry fills the form from it; the title button then signs in.
        list.getChildAt(0).performClick();
        login.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
    }
}
