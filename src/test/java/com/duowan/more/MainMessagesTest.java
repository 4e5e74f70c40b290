package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;
import com.duowan.more.ui.notification.NotificationActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;

/**
 * Messages that reach the signed-in user: the chat tab's list and unread dot follow a pushed
 * message, a tap opens the chat, messages pushed while the list is shown are listed, and with the
 * screen off a notification opens it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainMessagesTest {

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
    public void pushedMessageShowsInChatListAndNotification() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long peer = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        host.runFor(7000);
        assertEquals(View.GONE, host.top().findViewById(R.id.am_indicaor_unread).getVisibility());

        // a message pushed while the main screen is open: the chat tab's dot and its list
        StandInMain.sendText(server, peer, uid, "are you there");
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.am_indicaor_unread).getVisibility() == View.VISIBLE));
        // in the foreground it posts no notification
        final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        host.top().findViewById(R.id.am_indicator_2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(host.runUntil(10000, () -> MainTabsTest.texts(host.top().findViewById(R.id.fmm_pager)).contains("are you there")));

        // a tap on the conversation opens the chat and reads it
        View row = MainTabsTest.find(host.top().findViewById(R.id.fmm_pager), MainMessageUserChatListItem.class);
        row.performClick();
        // the chat screen is the chat part's; here: that it is asked for, for this peer
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getLongExtra("user_id", 0));
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.am_indicaor_unread).getVisibility() == View.GONE));

        // messages of twenty other users pushed at once while the list is shown: each gets its row
        final ListView list = Views.parent(row, ListView.class);
        final int rows = list.getCount();
        List<String> sent = new ArrayList<String>();
        for (int i = 10; i < 30; i++) {
            long from = StandInAccounts.addSignedIn(server, "138000000" + i, "secret");
            StandInMain.sendText(server, from, uid, "hello " + i);
            sent.add("hello " + i);
        }
        assertTrue(host.runUntil(10000, () -> list.getCount() == rows + 20));
        Set<String> shown = new HashSet<String>();
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            host.runFor(100);
            shown.addAll(MainTabsTest.texts(list));
        }
        assertTrue(shown.containsAll(sent));

        // the screen goes off: the next message is a notification, whose tap opens the chat
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(AppHost.PACKAGE, 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.runFor(2000);
        // notifications come at most every 3 s (of the clock the app reads)
        Thread.sleep(3000);
        StandInMain.sendText(server, peer, uid, "call me");
        assertTrue(host.runUntil(10000, () -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("user" + peer + ": call me", n.tickerText.toString());
        n.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(NotificationActivity.class, tapped).setup();
        chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getLongExtra("user_id", 0));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
