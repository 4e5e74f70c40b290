/*
 * Signs up a new phone from start to end: it waits for the server to issue an SMS code, sets a
 * password, then fills the profile with a nickname, woman as gender and 6 May 1990 (month 4 is
 * zero-based May). The test plays the camera app itself, writing the photo to the file the app
 * asked for. It then polls the server for the new uid and its online session and waits for
 * SuggestActivity. It checks that the nickname and portrait URL reached the server and that
 * skipping the suggestions reaches MainActivity with no one followed.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.duowan.more.ui.login.RegisterActivity;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;
import com.duowan.more.ui.login.SuggestActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;

/**
 * Sign up from the choose screen: the SMS code, then the profile with a portrait taken with the
 * camera (uploaded to the stand-in), then the new account signs in by itself and skips the
 * suggestions to follow.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterJobTest {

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
    public void codeProfileAndPortraitThenSignedIn() throws Exception {
        final String phone = "13900000001";
        final long other = StandInAccounts.addSignedIn(server, "13800000005", "secret5");
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(5000, () -> host.top().getClass().getSimpleName().equals("ChooseActivity")));
        host.top().findViewById(R.id.alc_register).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof RegisterActivity));
        RegisterActivity register = (RegisterActivity) host.top();

        ((EditText) register.findViewById(R.id.ar_phone_num)).setText(phone);
        register.findViewById(R.id.ar_get_verifycode).performClick();
        // The code is polled until the server has issued it, and the app then runs 500 ms more
        // before it is typed in.
        assertTrue(host.runUntil(10000, () -> StandInLogins.smsCode(server, phone) != null));
        host.runFor(500);
        ((EditText) register.findViewById(R.id.ar_verifycode)).setText(StandInLogins.smsCode(server, phone));
        ((EditText) register.findViewById(R.id.ar_password)).setText("newpass1");
        register.getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof RegisterSetUserInfoActivity));
        RegisterSetUserInfoActivity info = (RegisterSetUserInfoActivity) host.top();

        ((EditText) info.findViewById(R.id.arsu_nickname)).setText("Newcomer");
        info.findViewById(R.id.arsu_sex_woman).performClick();
        info.findViewById(R.id.arsu_birthday).performClick();
        // Tapping the birthday opens this popup. Its child 1 is the DatePicker and child 0's
        // second child confirms the date.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup root = (ViewGroup) picker.getContentView();
        ((DatePicker) root.getChildAt(1)).updateDate(1990, 4, 6);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();

        // portrait: the camera app writes the photo where it was asked to
        info.findViewById(R.id.arsu_portrait).performClick();
        host.runFor(300);
        // Tapping the portrait opens a chooser dialog, and its take-photo button starts the camera
        // request.
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.sp_take_photo_btn).performClick();
        // The request is read from the profile activity's own started-for-result queue so that its
        // intent can be answered later.
        ShadowActivity.IntentForResult camera = shadowOf((Activity) info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // no camera app here: the test answers for it
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // EXTRA_OUTPUT holds the place the app asked the camera to write to. An 8x8 PNG is written
        // at that path.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed before the result is delivered, so the file is complete when the
        // app reads it.
        out.close();
        // The app gets RESULT_OK for its own camera intent with empty data, because the photo is
        // already in the file.
        shadowOf((Activity) info).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        info.getTitleBar().getRightTextBtn().performClick();
        // Finishing the profile creates the account on the server, and its uid is polled until it
        // is no longer 0.
        assertTrue(host.runUntil(30000, () -> StandInLogins.uidOf(server, phone) != 0));
        final long uid = StandInLogins.uidOf(server, phone);
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof SuggestActivity));
        // The server gives the logo and the nickname as one string joined by "|". The pipe is
        // escaped because split takes a regex.
        String[] logoAndNick = StandInLogins.logoAndNick(server, uid).split("\\|");
        assertEquals("Newcomer", logoAndNick[1]);
        // The logo itself is the failure message. The check requires the uploaded portrait's URL
        // to point at this server's HTTP port.
        assertTrue(logoAndNick[0], logoAndNick[0].startsWith("http://127.0.0.1:" + server.httpPort()));

        // the suggestions skipped: the main screen, and no one followed
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));
        ((android.support.v4.view.ViewPager) host.top().findViewById(R.id.as_view_pager)).setCurrentItem(1);
        host.runFor(500);
        host.top().findViewById(R.id.as_jump_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof com.duowan.more.ui.main.MainActivity));
        // Skipping must not follow the suggested account, so the server records no follow from the
        // new uid to other.
        assertTrue(!StandInLogins.follows(server, uid, other));
    }
}
