package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.mode.AbstractModeView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import standin.server.StandInWallet;
import unnamed.ShowActions;

/**
 * The show jobs start here: the app signs in against the server stand-in and reaches the main
 * screen; another account can own a show. Each job's test is a class of its own, since the app
 * keeps static state and so starts once a JVM.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class ShowTestBase {

    StandInServer server;
    AppHost host;
    long me;
    long other;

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

    /** The broadcast button of the main screen creates my show (my newbie tasks done) and opens it; the show starts. */
    long createMyShow() throws Exception {
        StandInWallet.newbieDone(server, me);
        host.top().findViewById(R.id.am_btn_broadcast).performClick();
        assertTrue(host.runUntil(10000, () -> StandInShows.showOf(server, me) != 0));
        long show = StandInShows.showOf(server, me);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity));
        assertTrue(host.runUntil(10000, () -> StandInShows.isStarted(server, show)));
        firstFrame();
        return show;
    }

    /** Opens the show the way the screens do and waits until the user is in it. */
    void enterShow(long show) throws Exception {
        ShowActions.show(host.top(), show);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity && StandInShows.isMember(server, show, me)));
        firstFrame();
    }

    /**
     * The host draws nothing by itself; the show page waits for its first drawn frame before it
     * drops the loading view, so the screen is drawn once.
     */
    void firstFrame() throws Exception {
        assertTrue(host.runUntil(5000, () -> find(screen(), AbstractModeView.class) != null));
        host.runFor(500);
        draw();
        assertTrue(host.runUntil(3000, () -> !shows(host.top().getString(R.string.enter_show_loading))));
    }

    /** Draws the screen once, as a frame would (view animations move on when drawn). */
    void draw() {
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }

    boolean shows(String text) {
        for (String t : host.texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static <T extends View> T find(View root, Class<T> cls) {
        return Views.ofClass(root, cls);
    }

    static View findText(View root, String text) {
        return Views.withText(root, text);
    }

    /** Taps the item of the latest dialog that shows the text. */
    void tapInDialog(int textRes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = findText(dialog.getWindow().getDecorView(), host.top().getString(textRes));
        assertNotNull(item);
        while (!item.isClickable() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    View screen() {
        return host.top().getWindow().getDecorView();
    }
}
