/*
 * Base class of the family tests. setUp starts the server, points the app at it, creates two
 * signed-in accounts and saves me's login, so start() launches the app already signed in as me;
 * tearDown stops the server. Subclasses call start() before anything else, because host stays null
 * until then. The helpers act on host.top() or on the latest dialog, toast or popup window, and
 * most run the host briefly after a tap so the app can react.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.family.FamilySquareActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import unnamed.PictureSelectorFragment;

/**
 * The family tests' start: the app signed in against the server stand-in with two accounts, and
 * the taps that reach the family screens from the main screen's Me tab.
 */
abstract class FamilyWalk {

    /**
     * Set by setUp for each test and stopped in tearDown.
     */
    StandInServer server;
    AppHost host;
    /**
     * me is the account the app signs in as; other owns the families, groups and shows that belong
     * to someone else.
     */
    long me;
    long other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        // Only me's login is saved, so the launched app comes up as me.
        AppHost.saveLogin(me, StandInAccounts.cookie(server, me));
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    void start() throws Exception {
        host = AppHost.launch();
        // The first wait ends once the server sees me online; the further 7 seconds let the main
        // screen's loads settle.
        assertTrue(host.runUntil(30000, () -> StandInAccounts.online(server, me)));
        host.runFor(7000);
    }

    /** Me tab, the family row; with no family, the dialog's button to the square. */
    void openSquare() throws Exception {
        ((GFragmentViewPager) host.top().findViewById(R.id.am_pager)).setCurrentItem(3);
        host.runFor(1000);
        host.top().findViewById(R.id.fmu_family_layout).performClick();
        host.runFor(500);
        // This is the dialog shown when there is no family; its right button leads to the square,
        // so openSquare suits only an account without a family.
        click(ShadowDialog.getLatestDialog(), host.top().getString(R.string.mainuser_no_family_dialog_right));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilySquareActivity));
    }

    /**
     * Counts pickPicture calls; each picture is 8 plus this count pixels wide (8, then 9, and so
     * on), so no two uploads are the same.
     */
    private int picks;

    /** Taps the view and picks a picture in the gallery (the gallery's answer to the picker), a new one each time. */
    void pickPicture(FragmentActivity activity, int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        host.runFor(500);
        // The tap shows the picker as a dialog fragment tagged "dialog".
        PictureSelectorFragment picker = (PictureSelectorFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The same file is overwritten on every call.
        File file = new File(AppHost.dataDir(), "logo.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8 + picks++, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent data = new Intent().putExtra("selected_images", new String[] {file.getPath()});
        // The gallery's result goes straight to the picker, with the file's path in the
        // selected_images extra.
        picker.onActivityResult(ActivityRequestCode.PS_REQUEST_GALLERY.getCode(), Activity.RESULT_OK, data);
        host.runFor(500);
    }

    /** Taps the text, or the row around it that takes the tap. */
    void clickText(String text) throws Exception {
        View v = find(host.top().getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        // Climbs the parents until it finds a view with a click listener, such as a row around a
        // label. If none has one, it stops at the root and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.runFor(500);
    }

    void clickInDialog(int textRes) throws Exception {
        // Uses the most recent dialog, so this must follow the tap that opened it.
        click(ShadowDialog.getLatestDialog(), host.top().getString(textRes));
        host.runFor(500);
    }

    /**
     * Unlike clickInDialog, this does not run the host afterwards.
     */
    static void click(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        v.performClick();
    }

    static <T extends View> T find(View view, Class<T> cls) {
        return Views.ofClass(view, cls);
    }

    static View find(View view, String text) {
        return Views.withText(view, text);
    }

    /**
     * The application's latest popup window, or null if none has been shown; the bind step's wait
     * checks for null first.
     */
    static android.widget.PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
