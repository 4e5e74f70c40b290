package com.duowan.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.update.UpdateDialogActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInAccounts;
import standin.server.StandInLogins;
import standin.server.StandInServer;
import standin.server.StandInSettings;

/**
 * A newer version with a patch from the installed one: the app downloads the patch and applies it;
 * the native patcher's stand-in applies nothing, so the app says the update could not be applied,
 * and on confirm downloads the whole apk and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdatePatchJobTest {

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

    private static java.util.ArrayList<android.view.View> withText(Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void patchNotAppliedThenWholeApk() throws Exception {
        patchNotAppliedThenWholeApk(null);
    }

    /**
     * A downloaded patch whose MD5 is not the published one is not applied either. NATIVE graphics
     * give this case its own sandbox: a started app keeps static state.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patchOfOtherMd5NotAppliedThenWholeApk() throws Exception {
        byte[] other = java.security.MessageDigest.getInstance("MD5").digest("another patch".getBytes("UTF-8"));
        patchNotAppliedThenWholeApk(String.format("%032x", new java.math.BigInteger(1, other)));
    }

    private void patchNotAppliedThenWholeApk(String patchMd5) throws Exception {
        byte[] apk = "the whole new apk".getBytes("UTF-8");
        StandInSettings.publishUpdate(server, "9.2", "Smaller download", apk);
        StandInSettings.publishPatch(server, "1.0", "a patch".getBytes("UTF-8"));
        if (patchMd5 != null) {
            StandInSettings.patchMd5(server, patchMd5);
        }
        final long uid = StandInAccounts.addSignedIn(server, "13800000015", "secret15");
        StandInLogins.loggedInBefore(server, uid);
        AppHost.saveLogin(uid, StandInAccounts.cookie(server, uid));
        AppHost host = AppHost.launch();
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, uid)));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        assertTrue(host.runUntil(20000, () -> host.top() instanceof UpdateDialogActivity));
        LogoutJobTest.clickText(host.top(), "Update now");

        // the patch does not apply: the retry question
        assertTrue(host.runUntil(2000, () -> host.top() instanceof MainActivity));
        final MainActivity main = (MainActivity) host.top();
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !withText(ShadowDialog.getLatestDialog(), main.getString(R.string.update_apply_patch_failed_tips)).isEmpty()));
        withText(ShadowDialog.getLatestDialog(), main.getString(R.string.confirm)).get(0).performClick();

        assertTrue(host.runUntil(10000, () -> !host.external.isEmpty()));
        Intent install = host.external.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
