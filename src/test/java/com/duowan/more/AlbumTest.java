/*
 * Signs in one of two accounts and works the photo browser and the album screen, checking each
 * action by what the server recorded. openFirstPhoto is the shared route from a user's profile to
 * the browser on that user's first album photo. It is used once for the other user's photo (like,
 * save, report) and once for my own (delete). The two additions then hand picture files directly
 * to the album's selection listener and to the profile's picker fragment, in place of the device
 * gallery's answer. After each addition the test counts the album on the server.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.user.UserAlbumnActivity;
import com.duowan.more.ui.user.UserImageBrowser;
import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.AlbumSelectionListener;
import unnamed.FileUtil;
import unnamed.PictureSelectorFragment;

/**
 * The photo album: like, save and report a photo of another user's and delete one of mine from the
 * photo browser, add one from the album's picker and one from the own profile's.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumTest {

    /**
     * Started by the test itself rather than in a setup method, and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Opens the profile and waits a fixed 2 s for it to load, then opens the album, clicks the
     * first cell's portrait and waits for the browser; the final second gives the browser time to
     * load before callers click its controls.
     */
    private static void openFirstPhoto(final AppHost host, long uid) throws Exception {
        UserInfoActivity.goUserInfo(host.top(), uid);
        host.runFor(2000);
        host.top().findViewById(R.id.aui_image_more).performClick();
        // Both conditions are needed, because the album activity can be on top before its list has
        // a cell with a portrait view.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserAlbumnActivity
                && host.top().findViewById(R.id.vualii_portrait) != null));
        host.top().findViewById(R.id.vualii_portrait).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserImageBrowser));
        host.runFor(1000);
    }

    @Test
    public void likeDeleteAndAdd() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // The other user's photo is served by the local server under a.jpg, so saving it downloads
        // real bytes.
        final String photo = "http://127.0.0.1:" + server.httpPort() + "/a.jpg";
        // The file is 5 bytes long, and the save check below compares the saved file's length
        // against that.
        StandInSounds.addFile(server, "a.jpg", new byte[] {(byte) 0xff, (byte) 0xd8, 7, (byte) 0xff, (byte) 0xd9});
        StandInProfiles.addPhoto(server, other, photo);
        StandInProfiles.addPhoto(server, me, "http://127.0.0.1/m.jpg");
        final AppHost host = UserSteps.signedIn(server, me);

        openFirstPhoto(host, other);
        host.top().findViewById(R.id.auib_consent_layout).performClick();
        // The like is checked on the server: the photo must be marked as liked by me in the other
        // user's album.
        assertTrue(host.runUntil(10000, () -> StandInProfiles.liked(server, other, photo, me)));
        // saved to the device's pictures; reported from the title's menu
        host.top().findViewById(R.id.auib_save_layout).performClick();
        // The directory comes from the app's FileUtil; the check expects exactly one file there,
        // and it must be 5 bytes, the size of a.jpg as served.
        File saved = new File(FileUtil.getImageSaveDir());
        assertTrue(host.runUntil(10000, () -> saved.listFiles() != null && saved.listFiles().length == 1
                && saved.listFiles()[0].length() == 5));
        ((GFragmentActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        // The title bar's right button opens a dialog of actions; the report action is found by
        // its text in the latest dialog and leads to the feedback screen.
        UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.top().getString(R.string.report)).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FeedbackActivity));

        // goUserInfo starts from whatever activity is on top, here the feedback screen.
        openFirstPhoto(host, me);
        ((GFragmentActivity) host.top()).getTitleBar().getRightImageBtn().performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        UserSteps.withText(actions.getWindow().getDecorView(), host.top().getString(R.string.delete)).performClick();
        // My album held one photo, so deleting it leaves my album on the server empty.
        assertTrue(host.runUntil(10000, () -> StandInProfiles.album(server, me).isEmpty()));

        // add: the picker (the device's gallery) answers with a picture file; it is uploaded and added
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserAlbumnActivity));
        // Written into the app's data directory so the app can read the picture back by its path.
        File picture = new File(AppHost.dataDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // Calls the selection callback directly with one path, the way the picker reports a single
        // chosen picture.
        new AlbumSelectionListener((UserAlbumnActivity) host.top()).onSelected(Arrays.asList(picture.getPath()));
        // Waits for the upload to reach the server, then for the album screen's list to hold just
        // one photo, whose URL matches the one the server stored.
        assertTrue(host.runUntil(10000, () -> StandInProfiles.album(server, me).size() == 1));
        // the album screen's list is fetched again: the added photo only
        assertTrue(host.runUntil(10000, () -> unnamed.UserImageList.obtain(me).imageList.size() == 1
                && unnamed.UserImageList.obtain(me).imageList.get(0).url.equals(StandInProfiles.album(server, me).get(0))));

        // add from the own profile's add button: the gallery's answer to the picker is uploaded and added
        host.top().finish();
        // Finishing the album screen returns to my profile, whose add button opens the picture
        // selector as a fragment tagged "dialog".
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoActivity));
        host.top().findViewById(R.id.aui_image_add).performClick();
        // Gives the fragment time to attach before it is looked up by its tag.
        host.runFor(500);
        // Its content differs from picked.jpg.
        File second = new File(AppHost.dataDir(), "second.jpg");
        Files.write(second.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 2, (byte) 0xff, (byte) 0xd9});
        ((PictureSelectorFragment) ((UserInfoActivity) host.top()).getSupportFragmentManager().findFragmentByTag("dialog"))
                .onActivityResult(ActivityRequestCode.PS_REQUEST_GALLERY.getCode(), Activity.RESULT_OK,
                        new Intent().putExtra("selected_images", new String[] {second.getPath()}));
        // The result goes to the fragment's onActivityResult with the gallery request code and the
        // path under "selected_images"; the album on the server must then hold two photos.
        assertTrue(host.runUntil(10000, () -> StandInProfiles.album(server, me).size() == 2));
    }
}
