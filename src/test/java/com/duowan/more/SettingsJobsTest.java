package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.duowan.more.service.LocalService;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.user.MessageSettingActivity;
import com.duowan.more.ui.user.UserSettingActivity;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;
import unnamed.FileUtil;

/**
 * The user settings from the Me tab: the message settings load the reject list from the stand-in
 * and save a change when the screen closes (read back on reopening); clearing the cache empties the
 * cache folder and says so.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsJobsTest {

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

    private static android.view.View giftSwitch(android.app.Activity screen) {
        return screen.findViewById(R.id.ams_new_gift_setting).findViewById(R.id.vsis_switch_btn);
    }

    @Test
    public void messageSettingsAndClearCache() throws Exception {
        final long uid = StandInAccounts.addSignedIn(server, "13800000011", "secret11");
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        UserSettingActivity settings = LogoutJobTest.openSettings(host);

        // message settings: nothing rejected yet, so the gift switch is on; turned off, then saved
        LogoutJobTest.clickText(settings, "Message settings");
        assertTrue(host.runUntil(2000, () -> host.top() instanceof MessageSettingActivity));
        final MessageSettingActivity messages = (MessageSettingActivity) host.top();
        assertTrue(host.runUntil(5000, () -> ((android.widget.Checkable) giftSwitch(messages)).isChecked()));
        giftSwitch(messages).performClick();
        messages.onBackPressed();
        assertTrue(host.runUntil(2000, () -> host.top() == settings));
        host.runFor(2000);
        LogoutJobTest.clickText(settings, "Message settings");
        assertTrue(host.runUntil(2000, () -> host.top() instanceof MessageSettingActivity && host.top() != messages));
        final MessageSettingActivity again = (MessageSettingActivity) host.top();
        // once the list has loaded (the fan switch turns on), the gift switch shows the saved change
        assertTrue(host.runUntil(5000, () -> ((android.widget.Checkable) again.findViewById(R.id.ams_new_follow_setting).findViewById(R.id.vsis_switch_btn)).isChecked()));
        assertFalse(((android.widget.Checkable) giftSwitch(again)).isChecked());
        again.onBackPressed();
        assertTrue(host.runUntil(2000, () -> host.top() == settings));

        // clear the cache: the service the screen starts empties the cache folder
        File cached = new File(FileUtil.getCacheDir(), "cached.tmp");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        LogoutJobTest.clickText(settings, "Clear the cache");
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocalService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(LocalService.class, service).create().handleIntent();
        assertFalse(cached.exists());
        assertTrue(host.runUntil(8000, () -> settings.getString(R.string.clear_cache_suc).equals(ShadowToast.getTextOfLatestToast())));
    }
}
