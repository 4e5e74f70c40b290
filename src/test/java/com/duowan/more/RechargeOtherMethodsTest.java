/*
 * Recharges from the me tab with the three pay methods other than the first, and checks that each
 * order stays unpaid and the coin balance is unchanged. The recharge list's first item opens a
 * dialog whose method container holds four children. Indexes 1, 3 and 2 are UnionPay, phone card
 * and phone bill, and one Dialog reference and its right button are used for all three rounds.
 * Each round first triggers the method's input check, then supplies input, then waits for the
 * unpaid message, which is the server-error string. At the end, the server must hold three orders
 * in use order, Wap, Card and Sms.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.more.ui.user.UserRechargeActivity;

import java.io.IOException;
import java.util.Arrays;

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
 * Recharge from the Me tab with the pay methods other than Alipay: UnionPay's page opens outside the
 * app, the phone card is sent, the phone bill shows a pay link; each order is checked and stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RechargeOtherMethodsTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void otherMethodsStayUnpaid() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_my_account_layout).performClick();
        // Three children in the list view means the recharge options have loaded and been laid
        // out.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserRechargeActivity
                && ((ListView) host.top().findViewById(R.id.aur_list_view)).getChildCount() == 3));
        final Activity recharge = host.top();
        // Read before any order; the final check compares against it.
        final long start = StandInWallet.coins(server, me);
        // Each unpaid check ends with this server-error string as the toast.
        final String unpaid = recharge.getString(R.string.exception_server_error);
        ListView list = (ListView) recharge.findViewById(R.id.aur_list_view);
        list.getChildAt(0).performClick();
        // Kept along with methods and right and used after the list item is clicked again, so the
        // later rounds expect this same dialog to be shown again.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final ViewGroup methods = (ViewGroup) dialog.findViewById(R.id.dcb_container);
        TextView right = (TextView) dialog.findViewById(R.id.dcb_select_right_btn);

        // no uid to recharge for: refused
        assertTrue(host.runUntil(10000, () -> methods.getChildCount() == 4));
        EditText uid = (EditText) dialog.findViewById(R.id.dcb_user_edit_text);
        // With the uid empty, the first method tap is refused at once, as the immediate toast
        // check shows.
        uid.setText("");
        methods.getChildAt(1).performClick();
        assertEquals(recharge.getString(R.string.input_id), ShadowToast.getTextOfLatestToast());
        // The recharge target is the signed-in user.
        uid.setText(String.valueOf(me));

        // UnionPay: its pay page opens outside the app; back from it, the order is checked: unpaid
        methods.getChildAt(1).performClick();
        // host.external holds intents the app sent outside itself; the last one is the pay page.
        assertTrue(host.runUntil(10000, () -> !host.external.isEmpty()));
        Intent page = host.external.get(host.external.size() - 1);
        assertTrue(page.getDataString().startsWith("standin-pay://order/"));
        // Cleared so that an earlier toast cannot satisfy the wait below.
        ShadowToast.reset();
        // Matched by the pay page's own intent, so the result goes to the request that opened it;
        // RESULT_CANCELED with no data.
        shadowOf(recharge).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertTrue(host.runUntil(10000, () -> unpaid.equals(ShadowToast.getTextOfLatestToast())));

        // phone card: card and password are asked for; the order is checked at once: unpaid
        list.getChildAt(0).performClick();
        // Reopening the dialog refills the four method children.
        assertTrue(host.runUntil(10000, () -> methods.getChildCount() == 4));
        // Index 3 is the phone card method.
        methods.getChildAt(3).performClick();
        // With both fields empty, the right button stops at the input check.
        right.performClick();
        assertEquals(recharge.getString(R.string.card_or_password_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.vdcbtm_card)).setText("1234567890");
        ((EditText) dialog.findViewById(R.id.vdcbtm_password)).setText("0987654321");
        // Cleared so the wait below sees only the toast from the order check.
        ShadowToast.reset();
        right.performClick();
        assertTrue(host.runUntil(10000, () -> unpaid.equals(ShadowToast.getTextOfLatestToast())));

        // phone bill: the number is asked for, then the pay link is shown and copied; checking it finds it unpaid
        list.getChildAt(0).performClick();
        assertTrue(host.runUntil(10000, () -> methods.getChildCount() == 4));
        // Index 2 is the phone bill method.
        methods.getChildAt(2).performClick();
        right.performClick();
        assertEquals(recharge.getString(R.string.tel_not_be_null), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.vdcbtm_tel)).setText("13800000001");
        right.performClick();
        // The copy field may be absent until the order reply arrives, hence the null check before
        // reading its pay link.
        assertTrue(host.runUntil(10000, () -> dialog.findViewById(R.id.vdcbtm_copy_text) != null && ((TextView) dialog
                .findViewById(R.id.vdcbtm_copy_text)).getText().toString().startsWith("standin-pay://order/")));
        // Here the left button copies the shown link.
        dialog.findViewById(R.id.dcb_select_left_btn).performClick();
        assertEquals(recharge.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The right button now checks the bill order.
        right.performClick();
        assertTrue(host.runUntil(10000, () -> unpaid.equals(ShadowToast.getTextOfLatestToast())));
        // One order per method, in the order used: UnionPay is recorded as Wap, then Card, then
        // Sms.
        assertEquals(Arrays.asList("Wap", "Card", "Sms"), StandInWallet.orders(server, me));
        // No order was paid, so the balance equals start.
        assertEquals(start, StandInWallet.coins(server, me));
    }
}
