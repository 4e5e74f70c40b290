/*
 * Walks one purchase flow through the mall opened from the me tab: an item sent by post, the
 * delivery address dialog and its empty-field checks, a coin pack bought until money runs out, and
 * the bought item on the mall's third page. The user starts with 100 money on the server. Each
 * step waits on server state (money, coins, address) and on the latest dialog or toast. buy clicks
 * a product's row and confirms with the yes button of the dialog that click opens.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.discovery.MallActivity;
import com.duowan.more.ui.main.MainActivity;

import java.io.IOException;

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
 * The mall from the Me tab: buy a product sent by post, give the delivery address; buy coins, then
 * too little money left; see the product among my products.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MallTest {

    /**
     * Started at the top of the test, not in a setUp method.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        // Stops the server the test started.
        server.stop();
    }

    @Test
    public void buyGiveAddressSeeMyProducts() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // Starting money: 100.
        StandInWallet.setMoney(server, me, 100);
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_voucher_mall_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MallActivity
                && UserSteps.withText(host.top().getWindow().getDecorView(), "Headphones") != null));

        // buy: the item asks, yes buys one
        buy(host, "Headphones");
        // 100 - 70 = 30 paid for the headphones; the address dialog must be up as well.
        assertTrue(host.runUntil(10000, () -> StandInWallet.money(server, me) == 70
                && ShadowDialog.getLatestDialog().findViewById(R.id.dua_btn) != null));

        // the delivery address: an empty name, phone or address is refused, a full one is saved
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.dua_btn) != null));
        // The same dialog is kept for every try below.
        final Dialog address = ShadowDialog.getLatestDialog();
        address.findViewById(R.id.dua_btn).performClick();
        // Each click with a field empty shows one toast; the fields are filled in the order name,
        // phone, address, and each toast names the first one still empty.
        assertEquals(host.top().getString(R.string.name_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.dua_name_edit)).setText("Li Lei");
        address.findViewById(R.id.dua_btn).performClick();
        assertEquals(host.top().getString(R.string.login_phone_num_can_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.dua_phone_edit)).setText("13800000001");
        address.findViewById(R.id.dua_btn).performClick();
        assertEquals(host.top().getString(R.string.address_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.dua_address_edit)).setText("1 Road, Town");
        address.findViewById(R.id.dua_btn).performClick();
        // Saved on the server, and the dialog's close returns to the main screen.
        assertTrue(host.runUntil(10000, () -> "1 Road, Town".equals(StandInWallet.address(server, me))
                && host.top() instanceof MainActivity));

        // coins: bought straight into the account; a second time the money left is not enough
        host.top().findViewById(R.id.fmu_voucher_mall_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MallActivity
                && UserSteps.withText(host.top().getWindow().getDecorView(), "500 coins") != null));
        // Coins before the buy, so the +500 is checked as a difference.
        final long coins = StandInWallet.coins(server, me);
        buy(host, "500 coins");
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, me) == coins + 500
                && host.top().getString(R.string.coin_arrived).equals(ShadowToast.getTextOfLatestToast())));
        // The pack costs 50: 70 - 50 leaves 20, too little for a second one.
        buy(host, "500 coins");
        assertTrue(host.runUntil(10000, () -> host.top().getString(R.string.discovery_buy_fail_no_enough).equals(ShadowToast.getTextOfLatestToast())));
        // The failed buy takes nothing, so money stays 20.
        assertEquals(20, StandInWallet.money(server, me));

        // my products: the third page of the mall lists the headphones
        ((GFragmentViewPager) host.top().findViewById(R.id.am_view_pager)).setCurrentItem(2);
        // Index 2 of the pager is the third page, my products.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("Headphones")));
    }

    private static void buy(AppHost host, String product) {
        ((android.view.View) UserSteps.withText(host.top().getWindow().getDecorView(), product).getParent()).performClick();
        // The ask dialog is the newest one shown after the row click.
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm button is found by the app's own yes string.
        UserSteps.withText(ask.getWindow().getDecorView(), host.top().getString(R.string.yes)).performClick();
    }
}
