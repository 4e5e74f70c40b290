/*
 * Picks a picture from the device's images and adds it to the signed-in user's own album. Images
 * is registered as the media store provider; whatever the query, it answers one row, image 1 in
 * bucket "Camera" at a file the test writes. The test then opens the album, chooses "Choose from
 * albums" in the picker popup, goes to the album list, taps the single album and confirms the
 * image in a second ImageSelectActivity. Activity results are not passed back along this chain
 * here, so the test relays each one by hand: camera screen to catalog, catalog to first selector.
 * It then gives the selector's result to the album under the request code the album used. It ends
 * when the server counts one photo for the user.
 */
package com.duowan.more;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.duowan.more.ui.image.ImageCatalogListActivity;

import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.user.UserAlbumnActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInSounds;
import unnamed.ActivityNavigator;

/**
 * Picking a picture from the device's images for my photo album: the album's add opens the
 * picture selector, its gallery's album list lists the media store's albums, the camera's album
 * its images; the one picked is uploaded and added to the album on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PicturePickTest {

    /** The device's media store: the images the test puts on the device. */
    public static class Images extends ContentProvider {
        /**
         * Static because Robolectric.setupContentProvider creates the provider instance itself;
         * the test sets this path before registering so the first query already returns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI, projection, selection, arguments and sort order are all ignored, so every
            // media query sees exactly one image, id 1 in bucket "Camera", whose file path is
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "bucket_display_name", "_data"});
            cursor.addRow(new Object[] {1, "Camera", path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same image MIME type.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not kept: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void pickedPictureIsUploadedToMyAlbum() throws Exception {
        // Started inside the test rather than in a @Before method; tearDown stops it.
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
        // Placed under the app's data directory so it exists on the disk the app under test reads;
        // the few bytes written are the whole file.
        File picture = new File(AppHost.dataDir(), "DCIM/pic1.jpg");
        picture.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3});
        out.close();
        Images.path = picture.getPath();
        // Registered under MediaStore.AUTHORITY, so the app's media store queries resolve to
        // Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);

        Bundle bundle = new Bundle();
        // The album opened is the signed-in user's own, since user_id is set to me.
        bundle.putLong("user_id", me);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(host.top(), UserAlbumnActivity.class, bundle));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserAlbumnActivity));
        UserAlbumnActivity album = (UserAlbumnActivity) host.top();
        host.runFor(1000);
        // The title bar's right text button opens the picture source popup.
        album.getTitleBar().getRightTextBtn().performClick();
        host.runFor(500);
        // the picture selector's buttons say what they do
        View picker = Views.inPopups(album, R.id.sp_from_albums_btn).getRootView();
        assertNotNull(Views.withText(picker, "Take a photo"));
        assertNotNull(Views.withText(picker, "Cancel"));
        Views.withText(picker, "Choose from albums").performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageSelectActivity));
        Activity select = host.top();
        // The request code the album used to start the selector; the later screens' results must
        // come back to the album under this code.
        int gallery = Shadows.shadowOf(album).getNextStartedActivityForResult().requestCode;
        host.runFor(1000);
        // the gallery's album list: the camera's album
        select.findViewById(R.id.image_catalog_btn).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageCatalogListActivity));
        Activity catalog = host.top();
        host.runFor(1000);
        GridView albums = (GridView) catalog.findViewById(R.id.catalog_list);
        // The count in brackets is 1 because the provider returns a single image; the two spaces
        // are part of the expected text.
        assertNotNull(Views.withText(albums, "Photo album  (1)"));
        Views.tap(albums);
        // Tapping the album opens a second ImageSelectActivity, which is told apart from the first
        // by identity.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ImageSelectActivity && host.top() != select));
        Activity camera = host.top();
        host.runFor(1000);
        camera.findViewById(R.id.image).performClick();
        View buttons = camera.getWindow().getDecorView();
        assertNotNull(Views.withText(buttons, "Preview"));
        // "Preview" is only checked for; "OK" sets this screen's result and finishes it.
        Views.withText(buttons, "OK").performClick();
        host.runFor(300);
        // the system hands each result back to the screen that asked for it, down to the album's picture selector
        pass(camera, catalog);
        pass(catalog, select);
        // (the camera album's screen took the gallery's place in Robolectric's map of requests)
        Shadows.shadowOf(album).callOnActivityResult(gallery, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        // Waits up to 30000 for the upload and the album add to reach the server.
        assertTrue(host.runUntil(30000, () -> StandInSounds.photos(server, me) == 1));
    }

    private static void pass(Activity from, Activity to) {
        // receiveResult matches the pending request by the intent that started from, then hands
        // to's onActivityResult from's result code and data.
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(), Shadows.shadowOf(from).getResultIntent());
    }
}
