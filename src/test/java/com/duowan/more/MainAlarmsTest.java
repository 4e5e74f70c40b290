/*
 * Checks which repeating alarms the app schedules for LocalService once the automatically
 * signed-in user is online, and that firing the app state check alarm marks the me tab's mall
 * entry. The server is started in setUp and stopped in tearDown. The test saves a login, launches
 * the app and waits until the server reports the user online, then runs the app 7 s more before
 * reading the AlarmManager shadow. The alarm is fired by sending its PendingIntent; LocalService
 * is then built and run by hand on the intent that send started.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.service.LocalService;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.server.StandInAccounts;
import standin.server.StandInServer;

/**
 * The background alarms set once the user is online, and what one does when it fires: the app
 * state check, whose answer marks the mall entry of the me tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainAlarmsTest {

    /**
     * Null if start threw, which tearDown guards against.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start(0, 0);
        // Done before any launch, so the app launched in the test talks to this server.
        AppHost.pointAt(server);
    }

    @After
    public void tearDown() throws IOException {
        // Skips stop when start failed and left the field unset.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void onlineAlarmsRunLocalService() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // The login is saved before launch, so the app signs in on its own.
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        final AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        // Alarms are read only after this extra run, so those set after going online are included.
        host.runFor(7000);

        // op -> repeat interval in seconds
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // TreeMap keeps ops in key order, so toString gives the fixed string compared below; a
        // repeated op keeps its last interval.
        Map<Integer, Long> ops = new TreeMap<Integer, Long>();
        ShadowAlarmManager.ScheduledAlarm opFive = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(LocalService.class.getName(), intent.getComponent().getClassName());
            // An intent without the op extra reads as -1 and would show up as key -1 in the map.
            int op = intent.getIntExtra("LocalService_Op_Key", -1);
            // Milliseconds to seconds: an interval of 5400000 ms is stored as 5400.
            ops.put(op, alarm.getIntervalMs() / 1000);
            if (op == 5) {
                opFive = alarm;
            }
        }
        // Exactly five ops: 0 and 5 every 90 min, 2 hourly, 6 every 3 h, 4 daily.
        assertEquals("{0=5400, 2=3600, 4=86400, 5=5400, 6=10800}", ops.toString());

        // The ACTION_DOWN alone switches to the me tab; the mall mark starts hidden.
        host.top().findViewById(R.id.am_indicator_3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        host.runFor(1000);
        assertEquals(View.GONE, host.top().findViewById(R.id.fmu_voucher_mall_unread).getVisibility());

        // the app state check alarm fires
        opFive.operation.send();
        // send only starts the service intent; it is taken from the application shadow to be
        // handled here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(LocalService.class, started).create().handleIntent();
        // The mark appears only after the service has run the check.
        assertTrue(host.runUntil(10000, () -> host.top().findViewById(R.id.fmu_voucher_mall_unread).getVisibility() == View.VISIBLE));
    }
}
