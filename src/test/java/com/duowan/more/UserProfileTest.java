package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.duowan.more.ui.group.UserGroupListActivity;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;
import com.duowan.more.ui.user.UserAlbumnActivity;
import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;
import com.duowan.more.ui.user.view.UserInfoGroupItemView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.UserImageList;

/**
 * A user's profile (its star sign, gifts, groups and sound albums, the more menu of a user who is no admin), its photo album and the editor of the own nick, opened from the main screen
 * after the app signs in against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserProfileTest {

    private StandInServer server;
    private AppHost host;
    private long me;
    private long other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /** The app keeps static state, so the three jobs are walked in one run: profile, album, nick editor. */
    @Test
    public void profileAlbumAndNickEditor() throws Exception {
        // These two photos are what the album check below counts in UserImageList.
        StandInProfiles.addPhoto(server, other, "http://127.0.0.1/a.jpg");
        StandInProfiles.addPhoto(server, other, "http://127.0.0.1/b.jpg");
        StandInProfiles.addGift(server, other, me, 1, 2);
        StandInProfiles.addGroup(server, other, 900001, "other's group");
        StandInSounds.addAlbum(server, other, "rainy songs");
        // 9 August 1995 at noon in the default time zone, converted to seconds; the profile must
        // show the sign Leo for that date.
        StandInProfiles.setBirthday(server, other, new GregorianCalendar(1995, Calendar.AUGUST, 9, 12, 0).getTimeInMillis() / 1000);
        UserInfoActivity.goUserInfo(host.top(), other);
        assertTrue(host.runUntil(10000, () -> host.texts().contains(StandInProfiles.nick(server, other)) && host.texts().contains("Leo")));
        // the more menu shows its labelled rows, each of which takes a tap (the report last: it opens the report screen)
        host.top().findViewById(R.id.aui_more).performClick();
        // The menu's rows are the children of the parent of the dialog's cancel button.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dum_cancel_btn).getParent();
        List<String> shown = new ArrayList<String>();
        // Walking from the last child to the first taps the report row last, while add(0, ...)
        // keeps shown in top-to-bottom order. The assertion then requires exactly the report and
        // forbid_ip rows to be shown, in that order. Each shown child must be a TextView for the
        // cast.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (rows.getChildAt(i).isShown()) {
                shown.add(0, ((TextView) rows.getChildAt(i)).getText().toString());
                rows.getChildAt(i).performClick();
                host.runFor(1000);
            }
        }
        assertEquals(Arrays.asList(host.top().getString(R.string.report), host.top().getString(R.string.forbid_ip)), shown);
        // The report row's tap left the feedback screen on top; closing it returns to the profile.
        assertTrue(host.top() instanceof FeedbackActivity);
        host.top().finish();
        host.runFor(500);
        assertTrue(StandInProfiles.viewed(server, other, me));
        // the gifts received and the groups joined
        assertTrue(host.runUntil(10000, () -> ((GridView) host.top().findViewById(R.id.aui_gift_layout_gifts)).getAdapter() != null
                && ((GridView) host.top().findViewById(R.id.aui_gift_layout_gifts)).getAdapter().getCount() == 1
                && ((ViewGroup) host.top().findViewById(R.id.aui_groups_ly)).getChildAt(0) instanceof UserInfoGroupItemView));
        // the sound albums, and the lists behind the groups' and the albums' counts
        assertTrue(host.runUntil(10000, () -> host.texts().contains("rainy songs")));
        // The groups' and the albums' counts open the full lists, each closed again before the
        // next tap.
        host.top().findViewById(R.id.aui_more_groups).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserGroupListActivity && host.texts().contains("other's group")));
        host.top().finish();
        host.runFor(500);
        host.top().findViewById(R.id.aui_more_soundlist).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserSoundAlbumActivity && host.texts().contains("rainy songs")));
        host.top().finish();
        host.runFor(500);

        // The other user's image list must hold the two photos added above.
        host.top().findViewById(R.id.aui_image_more).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserAlbumnActivity
                && UserImageList.obtain(other).imageList.size() == 2));

        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(host.top(), UserInfoEditSubmitActivity.EDIT_TYPE_NAME);
        host.runFor(1000);
        UserInfoEditSubmitActivity editor = (UserInfoEditSubmitActivity) host.top();
        ((EditText) editor.findViewById(R.id.auies_edit)).setText("  ");
        editor.getTitleBar().getRightImageBtn().performClick();
        assertEquals(editor.getString(R.string.usernick_invalid_tips), ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.auies_edit)).setText("newnick");
        editor.getTitleBar().getRightImageBtn().performClick();
        assertTrue(host.runUntil(10000, () -> "newnick".equals(StandInProfiles.nick(server, me))));
    }
}
