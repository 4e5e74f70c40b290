/*
 * Edits my own profile against a freshly started server and checks each change on the server's
 * copy of the profile. The album is filled with 30 photos so that adding one is refused, and the
 * two level links must load the expected pages. The portrait is set twice, first from the profile
 * and then from the edit screen, both times by handing in picker results directly. After that come
 * the sex, the birthday with its age check, and last the signature.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.UserInfoEditActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.SexType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import unnamed.PictureSelectorFragment;
import unnamed.TagSelectListener;

/** Edit my profile from the Me tab (a full album takes no more photos; the level pages): the portrait from the profile, then the sex and the birthday, the portrait, the signature. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditProfileTest {

    /**
     * Started inside the test, not in a setup method, and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Opens the birthday popup, sets May 1 of the given year on the DatePicker, which is the popup
     * content's second child, and presses OK; the caller checks the outcome.
     */
    private static void pickBirthday(UserInfoEditActivity edit, int year) {
        edit.findViewById(R.id.aue_birthday).performClick();
        PopupWindow picker = shadowOf(edit.getApplication()).getLatestPopupWindow();
        LinearLayout root = (LinearLayout) picker.getContentView();
        ((DatePicker) root.getChildAt(1)).updateDate(year, Calendar.MAY, 1);
        UserSteps.withText(root, edit.getString(android.R.string.ok)).performClick();
    }

    private static String base(StandInServer server) {
        // Root of the server's HTTP side, which the level pages below are expected to load from.
        return "http://127.0.0.1:" + server.httpPort() + "/";
    }

    /** The page the browser screen loads, "" on another screen. */
    private static String page(AppHost host) {
        // Returns "" rather than null while the browser or its first page is not there yet, so the
        // runUntil checks simply keep waiting.
        if (!(host.top() instanceof WebBrowserActivity)
                || WebBrowserActivity.getWebViewManager((WebBrowserActivity) host.top()).getPage(0) == null) {
            return "";
        }
        return String.valueOf(shadowOf(WebBrowserActivity.getWebViewManager((WebBrowserActivity) host.top())
                .getPage(0).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void sexBirthdayPortraitSignature() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // 30 photos fill the album to the limit that the add button enforces.
        for (int i = 0; i < 30; i++) {
            StandInProfiles.addPhoto(server, me, "http://127.0.0.1/" + i + ".jpg");
        }
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_user_main_info_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoActivity));
        // an album holds 30 photos at most
        assertTrue(host.runUntil(10000, () -> unnamed.UserImageList.obtain(me).imageList.getTotalCount() == 30));
        host.top().findViewById(R.id.aui_image_add).performClick();
        assertEquals(host.top().getString(R.string.image_count_reach_limit), ShadowToast.getTextOfLatestToast());
        // the level pages of the server
        host.top().findViewById(R.id.aui_charm_active_rich_layout).performClick();
        // Only the prefix up to "ts=" is checked; the timestamp's value varies.
        assertTrue(host.runUntil(5000, () -> page(host).startsWith(base(server) + "app/level.html?uid=" + me + "&ts=")));
        host.top().finish();
        host.runFor(500);
        host.top().findViewById(R.id.aui_medal_image).performClick();
        assertTrue(host.runUntil(5000, () -> page(host).equals(base(server) + "app/rule/")));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity));
        // the portrait, tapped on the own profile: the gallery's answer (outside the app) is uploaded and set
        final String first = String.valueOf(StandInProfiles.info(server, me).logourl);
        host.top().findViewById(R.id.aui_portrait).performClick();
        host.runFor(500);
        File own = new File(AppHost.dataDir(), "own.png");
        Files.write(own.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 4});
        ((PictureSelectorFragment) ((UserInfoActivity) host.top()).getSupportFragmentManager().findFragmentByTag("dialog"))
                .onActivityResult(ActivityRequestCode.PS_REQUEST_GALLERY.getCode(), Activity.RESULT_OK,
                        new Intent().putExtra("selected_images", new String[] {own.getPath()}));
        assertTrue(host.runUntil(10000, () -> !first.equals(String.valueOf(StandInProfiles.info(server, me).logourl))));
        host.top().findViewById(R.id.aui_edit).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoEditActivity));
        final UserInfoEditActivity edit = (UserInfoEditActivity) host.top();

        edit.findViewById(R.id.aue_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        UserSteps.withText(sex.getWindow().getDecorView(), edit.getString(R.string.woman)).performClick();
        // a birthday under 18 years ago is refused; 1990 is taken and saved with the sex
        int thisYear = new GregorianCalendar().get(Calendar.YEAR);
        pickBirthday(edit, thisYear - 10);
        assertEquals(edit.getString(R.string.user_age_limit_tips), ShadowToast.getTextOfLatestToast());
        pickBirthday(edit, 1990);
        assertTrue(host.runUntil(10000, () -> StandInProfiles.info(server, me).sex == SexType.SexType_Female));
        GregorianCalendar birthday = new GregorianCalendar();
        // The server keeps the birthday in seconds, hence the multiplication by 1000.
        birthday.setTimeInMillis(StandInProfiles.info(server, me).birthday * 1000L);
        assertEquals(1990, birthday.get(Calendar.YEAR));

        // the portrait: the picker (the device's gallery) answers with a picture; it is uploaded and set
        final String before = StandInProfiles.info(server, me).logourl;
        File picture = new File(AppHost.dataDir(), "portrait.jpg");
        Files.write(picture.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // The listener is given the picker's selection directly; the wait below holds until the
        // server's portrait differs from the earlier one.
        new TagSelectListener(edit).onSelected(Arrays.asList(picture.getPath()));
        assertTrue(host.runUntil(10000, () -> StandInProfiles.info(server, me).logourl != null
                && !StandInProfiles.info(server, me).logourl.equals(before)));

        // the signature (last: it finishes a newbie task, whose popup then shows)
        edit.findViewById(R.id.aue_signature_ly).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoEditSubmitActivity));
        UserInfoEditSubmitActivity submit = (UserInfoEditSubmitActivity) host.top();
        ((EditText) submit.findViewById(R.id.auies_edit)).setText("hello there");
        // The right image button submits; the wait holds until the server has the signature and
        // the edit screen is back on top.
        submit.getTitleBar().getRightImageBtn().performClick();
        assertTrue(host.runUntil(10000, () -> "hello there".equals(StandInProfiles.info(server, me).signature)
                && host.top() == edit));
    }
}
