package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.soundlist.HotRecommendSoundListActivity;
import com.duowan.more.ui.soundlist.MainSoundListHotListItem;
import com.duowan.more.ui.soundlist.OfficialRecommendSoundListActivity;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.MainSoundListTitleItem;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInMain;
import standin.server.StandInServer;
import standin.server.StandInSounds;

/**
 * The sound-list tab of the main screen: its hot page lists the song albums, its new page the
 * latest sounds of the albums the user collected, its sections' "more" open the whole official and
 * hot lists, and an album opens with its sounds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SoundListTabTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void hotPageListsAlbumsAndOpensOne() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        long gid = StandInSounds.addAlbum(server, other, "rainy songs");
        StandInSounds.addSound(server, gid, other, "first tune", 12);
        long collected = StandInSounds.addAlbum(server, other, "night songs");
        StandInSounds.addSound(server, collected, other, "late tune", 9);
        StandInMain.join(server, collected, me);
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);

        Views.tap(host.top().findViewById(R.id.am_indicator_1));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rainy songs")));
        // the new page lists the latest sound of the album the user collected, never opened
        Views.tap(((ViewGroup) host.top().findViewById(R.id.fmsl_indicator)).getChildAt(1));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("late tune")));
        // a pull to refresh ends and brings in a sound added since
        StandInSounds.addSound(server, collected, other, "new tune", 7);
        GeneralListView list = Views.parent(Views.withText(host.top().getWindow().getDecorView(), "late tune"), GeneralListView.class);
        Views.pullDown(list);
        assertTrue(list.isRefreshing());
        assertTrue(host.runUntil(5000, () -> !list.isRefreshing() && host.texts().contains("new tune")));
        Views.tap(((ViewGroup) host.top().findViewById(R.id.fmsl_indicator)).getChildAt(0));
        more(host, R.string.sound_list_official_recommend);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof OfficialRecommendSoundListActivity
                && host.texts().contains("rainy songs")));
        more(host, R.string.sound_list_hot_recommend);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof HotRecommendSoundListActivity
                && host.texts().contains("rainy songs")));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));

        Views.parent(Views.withText(host.top().getWindow().getDecorView(), "rainy songs"), MainSoundListHotListItem.class)
                .performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SoundAlbumActivity && host.texts().contains("first tune")));
    }

    /** Back on the main screen, taps the "more" of the section with the title. */
    private static void more(AppHost host, int title) throws Exception {
        if (!(host.top() instanceof MainActivity)) {
            host.top().finish();
            assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));
        }
        Views.parent(Views.withText(host.top().getWindow().getDecorView(), host.top().getString(title)), MainSoundListTitleItem.class)
                .findViewById(R.id.vmslhli_more).performClick();
    }
}
