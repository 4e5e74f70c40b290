/*
 * Checks the room tab's header once signed in: a group added before launch appears in the featured
 * row, and the banner pager holds two ads. Tapping one ad opens the in-app browser on a jump page
 * that carries the ad's url. The server, host and the other account come from SignedInTest.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.square.view.MainSquareBannerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;
import standin.server.StandInMain;

/**
 * The room tab's header: the banner pages the stand-in's ads for the room tab and the row of
 * featured shows lists its shows; a tapped ad opens in the in-app browser.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHeaderTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // Runs before the app starts, so the group is already on the server when the header first
        // loads.
        StandInMain.addGroup(server, other, "Evening songs", GroupType.GroupTypeShow);
    }

    @Test
    public void headerShowsAdsAndFeaturedShows() throws Exception {
        assertTrue(host.runUntil(10000, () -> Views.withText(host.top().findViewById(R.id.vmshh_star_view_ly), "Evening songs") != null));
        assertEquals(2, ((android.support.v4.view.ViewPager) host.top().findViewById(R.id.vmsb_pager)).getAdapter().getCount());

        MainSquareBannerItem ad = Views.ofClass(host.top().findViewById(R.id.vmsb_pager), MainSquareBannerItem.class);
        String url = MainSquareBannerItem.getPubOf(ad).url;
        // Either ad url is accepted because the found banner item may belong to either page. The
        // url is kept for the browser check below.
        assertTrue(url, url.endsWith("/ad/1.html") || url.endsWith("/ad/2.html"));
        ad.performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof WebBrowserActivity));
        WebBrowserActivity browser = (WebBrowserActivity) host.top();
        assertTrue(host.runUntil(2000, () -> WebBrowserActivity.getWebViewManager(browser).getPage(0) != null));
        assertEquals("http://qr.example/app/jump.html?url=" + url,
                shadowOf(WebBrowserActivity.getWebViewManager(browser).getPage(0).getWebView()).getLastLoadedUrl());
    }
}
