package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.duowan.more.ui.activity.ActivityActivity;
import com.duowan.more.ui.activity.view.ActivityListItem;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupType;
import standin.server.StandInMain;
import unnamed.JsBridge2;

/**
 * The level page opened from the own profile calls the in-app browser's JS bridge: the user's uid
 * and nick, a toast, the page data the stand-in holds for a key (its param, and the page it goes on
 * to), a share (its result told to the page), and a jump to the activity list, which lists the stand-in's activities; a tapped activity
 * opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        long gid = StandInMain.addGroup(server, other, "Activities", GroupType.GroupTypeActivity);
        long now = System.currentTimeMillis() / 1000;
        StandInMain.postActivity(server, gid, "Winter fair", "http://qr.example/act", now - 7200, now - 3600);
        StandInMain.postActivity(server, gid, "Spring party", "http://qr.example/u/" + other, now - 3600, now + 3600);
        StandInMain.putPageData(server, "ticket", "http://127.0.0.1:" + server.httpPort() + "/app/next.html", "gold");
    }

    @Test
    public void pageCallsTheBridge() throws Exception {
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_user_main_info_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoActivity));
        host.runFor(1000);
        host.top().findViewById(R.id.aui_charm_active_rich_layout).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        WebBrowserActivity browser = (WebBrowserActivity) host.top();
        assertTrue(host.runUntil(2000, () -> WebBrowserActivity.getWebViewManager(browser).getPage(0) != null));
        WebView page = WebBrowserActivity.getWebViewManager(browser).getPage(0).getWebView();
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.httpPort() + "/app/level.html?uid=" + me));
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page).getJavascriptInterface("more");

        assertEquals(String.valueOf(me), bridge.invoke("getUid", null, null));
        assertEquals("user" + me, bridge.invoke("getNick", null, null));
        bridge.invoke("showMessage", "Saved", null);
        host.runFor(500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("doing", bridge.invoke("do", "ticket", null));
        assertTrue(host.runUntil(5000, () -> "gold".equals(bridge.invoke("get", "ticket", null))));
        assertTrue(host.runUntil(2000, () -> shadowOf(page).getLastLoadedUrl().endsWith("/app/next.html")));

        // a share the page asks for: the share SDK's stand-in says WeChat is not installed, and the page hears it
        assertEquals("doing", bridge.invoke("share", "shared", "{\"title\":\"Spring party\",\"url\":\"" + url
                + "\",\"image_local\":\"http://127.0.0.1:" + server.httpPort() + "/party.png\"}"));
        host.runFor(500);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), browser.getString(R.string.wechat)).performClick();
        assertTrue(host.runUntil(3000, () -> "javascript:done('shared','fail','not_install_app')".equals(shadowOf(page).getLastLoadedUrl())));

        bridge.invoke("jump", "http://qr.example/act", null);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof ActivityActivity));
        assertTrue(host.runUntil(10000, () -> host.texts().containsAll(java.util.Arrays.asList(
                "Spring party", host.top().getString(R.string.activity_onging),
                "Winter fair", host.top().getString(R.string.activity_finish)))));
        Views.parent(Views.withText(host.top().findViewById(R.id.aa_list), "Spring party"), ActivityListItem.class).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity && host.texts().contains("user" + other)));
    }
}
