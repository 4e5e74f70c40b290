package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.duowan.more.ui.user.UserRechargeActivity;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/**
 * Recharge from the Me tab: a coin pack paid through the Alipay stand-in. Unpaid (its answer)
 * leaves the coins; paid (set by the test alone) adds the pack's coins, to me or to a uid typed in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RechargeTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        setPaid(false);
        server.stop();
    }

    private static void setPaid(boolean paid) {
        try {
            Field f = PayTask.class.getDeclaredField("paid");
            f.setAccessible(true);
            f.setBoolean(null, paid);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unpaidLeavesCoinsPaidAddsThem() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_my_account_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserRechargeActivity
                && ((ListView) host.top().findViewById(R.id.aur_list_view)).getChildCount() == 3));
        final long start = StandInWallet.coins(server, me);
        assertTrue(host.texts().contains("" + start));

        // unpaid: the stand-in answers 6001, the screen says so and no coins are added
        ListView list = (ListView) host.top().findViewById(R.id.aur_list_view);
        list.getChildAt(0).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final ViewGroup methods = (ViewGroup) dialog.findViewById(R.id.dcb_container);
        assertTrue(host.runUntil(10000, () -> methods.getChildCount() == 4));
        methods.getChildAt(0).performClick();
        assertTrue(host.runUntil(10000, () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("6001")));
        host.runFor(1000);
        assertEquals(start, StandInWallet.coins(server, me));

        // paid: the first pack's 60 coins reach the stand-in and the balance on screen
        setPaid(true);
        methods.getChildAt(0).performClick();
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, me) == start + 60));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("" + (start + 60))));

        // for another uid: the paid coins go to the user whose uid is typed in
        final long other = StandInAccounts.addSignedIn(server, "13800000002", "secret2");
        final long otherStart = StandInWallet.coins(server, other);
        list.getChildAt(0).performClick();
        ((EditText) dialog.findViewById(R.id.dcb_user_edit_text)).setText(String.valueOf(other));
        host.runFor(1000);
        methods.getChildAt(0).performClick();
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, other) == otherStart + 60));
        assertEquals(start + 60, StandInWallet.coins(server, me));
    }
}
