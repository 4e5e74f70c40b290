/*
 * Walks the mall's withdraw page against a server the test starts: a wallet of 100, signed in
 * through UserSteps, then to the mall's second page from the Me tab. The description must start
 * with the formatted trade config; the bank info form must refuse an empty form, a branch before
 * city and bank, and a short id, then save bank and branch once all is filled, with the branch
 * taken from the search screen. Reopened, the form shows the saved info, and a new phone number is
 * saved over it. The withdraw dialog refuses an empty amount and 12.5 and takes 40, leaving 60.
 * Last, the description's tax link and a host's help link each open the browser on their page.
 * Each step waits on the top activity or on the server's state.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.discovery.BankBranchSearchActivity;
import com.duowan.more.ui.discovery.BankInfoActivity;
import com.duowan.more.ui.discovery.MallActivity;
import com.duowan.more.ui.dialog.WithdrawDialog;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/**
 * The mall's withdraw page: the trade config in its description; the bank info with its branch search,
 * then changed; a withdrawal, the tax page, a host's help page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WithdrawTest {

    /**
     * Made inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Sets the text straight into the field, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks the option-th entry of the first wheel of the picker the field opens. */
    private static void pick(Activity a, int field, int option) {
        // The click opens the field's picker as the newest popup window; its content root is read
        // right after.
        a.findViewById(field).performClick();
        ViewGroup root = (ViewGroup) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).setValue(option);
        // The picker is closed with its OK button, found by the system's ok text.
        UserSteps.withText(root, a.getString(android.R.string.ok)).performClick();
    }

    @Test
    public void bankInfoThenWithdraw() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        // 100 in the wallet, so withdrawing 40 later leaves the 60 the test waits for.
        StandInWallet.setMoney(server, me, 100);
        // Set before launch; the last step expects the fmwc_baby_get_money view to be visible.
        StandInWallet.setBaby(server, me);
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_voucher_mall_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MallActivity));
        ((GFragmentViewPager) host.top().findViewById(R.id.am_view_pager)).setCurrentItem(1);
        host.runFor(1000);

        // the stand-in's trade config is in the description
        final TextView description = (TextView) host.top().findViewById(R.id.fmwc_description);
        // Only the start is compared, since a tax link is appended to the description later; the
        // format arguments are the values the server's config should yield.
        assertTrue(host.runUntil(5000, () -> description.getText().toString()
                .startsWith(description.getContext().getString(R.string.withdraw_description_part1, "1", "10", "3", 1))));

        // bank info: an empty form, the branch before city and bank, a short id are refused;
        // sex, city and bank are picked, the branch comes from the branch search
        host.top().findViewById(R.id.fmwc_edit_info).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof BankInfoActivity));
        final BankInfoActivity info = (BankInfoActivity) host.top();
        ((TitleBar) info.findViewById(R.id.abi_title_bar)).getRightImageBtn().performClick();
        assertEquals(info.getString(R.string.info_not_null), ShadowToast.getTextOfLatestToast());
        // The branch search needs city and bank first, so this click only raises a toast.
        info.findViewById(R.id.abi_bank_branch_edit_text).performClick();
        assertEquals(info.getString(R.string.pls_set_city_and_bank_first), ShadowToast.getTextOfLatestToast());
        type(info, R.id.abi_name_edit_text, "Li Lei");
        info.findViewById(R.id.abi_sex_edit_text).performClick();
        // Sex is picked in a dialog by the text of the man string.
        UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.man)).performClick();
        // A ten-digit id is typed on purpose; the save at 597 refuses it.
        type(info, R.id.abi_id_text, "1101011990");
        pick(info, R.id.abi_city_edit_text, 0);
        assertEquals("Beijing", ((EditText) info.findViewById(R.id.abi_city_edit_text)).getText().toString());
        pick(info, R.id.abi_bank_edit_text, 2);
        assertEquals("Bank of China", ((EditText) info.findViewById(R.id.abi_bank_edit_text)).getText().toString());
        type(info, R.id.abi_bank_account_edit_text, "6222000011112222");
        type(info, R.id.abi_phone_edit_text, "13800000001");
        // With city and bank now set, the same click opens the branch search.
        info.findViewById(R.id.abi_bank_branch_edit_text).performClick();
        final String branch = "104 1-101 main branch";
        // Waits until the search screen is on top and lists the branch.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof BankBranchSearchActivity
                && UserSteps.withText(host.top().getWindow().getDecorView(), branch) != null));
        Activity search = host.top();
        ((android.view.View) UserSteps.withText(search.getWindow().getDecorView(), branch).getParent()).performClick();
        // Robolectric does not pass the search's result back, so the request info made is taken
        // and answered with the search's result code and intent.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(branch, ((EditText) info.findViewById(R.id.abi_bank_branch_edit_text)).getText().toString());
        ((TitleBar) info.findViewById(R.id.abi_title_bar)).getRightImageBtn().performClick();
        // The short id is the only fault left, so the toast must be id_length_18.
        assertEquals(info.getString(R.string.id_length_18), ShadowToast.getTextOfLatestToast());
        // Eighteen digits this time, so the next save succeeds.
        type(info, R.id.abi_id_text, "110101199001011234");
        ((TitleBar) info.findViewById(R.id.abi_title_bar)).getRightImageBtn().performClick();
        // The server keeps bank and branch joined by a tab; the mall on top again shows the form
        // closed after the save.
        assertTrue(host.runUntil(10000, () -> ("Bank of China\t" + branch).equals(StandInWallet.bankName(server, me))
                && host.top() instanceof MallActivity));

        // opened again, the saved info is shown; a new phone number is saved over it
        host.top().findViewById(R.id.fmwc_edit_info).performClick();
        // host.top() != info makes sure a new form was opened, and its texts show the saved bank
        // and branch.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof BankInfoActivity && host.top() != info
                && host.texts().contains("Bank of China") && host.texts().contains(branch)));
        final BankInfoActivity again = (BankInfoActivity) host.top();
        type(again, R.id.abi_phone_edit_text, "13800000009");
        ((TitleBar) again.findViewById(R.id.abi_title_bar)).getRightImageBtn().performClick();
        // Only the phone changed, and the server must hold the new number.
        assertTrue(host.runUntil(10000, () -> "13800000009".equals(StandInWallet.bankMobile(server, me))
                && host.top() instanceof MallActivity));

        // withdraw: an empty amount is refused, so is 12.5; 40 of the 100 are withdrawn
        host.top().findViewById(R.id.fmwc_withdraw_btn).performClick();
        // Waits for the newest dialog to be a showing WithdrawDialog.
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() instanceof WithdrawDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        WithdrawDialog dialog = (WithdrawDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dw_right_btn).performClick();
        assertEquals(dialog.getContext().getString(R.string.money_not_null), ShadowToast.getTextOfLatestToast());
        // an amount that is not a whole number is refused the same way
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.dw_edit)).setText("12.5");
        dialog.findViewById(R.id.dw_right_btn).performClick();
        assertEquals(dialog.getContext().getString(R.string.money_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dw_edit)).setText("40");
        host.runFor(500);
        dialog.findViewById(R.id.dw_right_btn).performClick();
        // 100 − 40 = 60 on the server.
        assertTrue(host.runUntil(10000, () -> StandInWallet.money(server, me) == 60));

        // the tax link at the end of the description opens the tax page
        assertTrue(host.runUntil(5000, () -> description.getText() instanceof Spanned
                && ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class).length == 1));
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof WebBrowserActivity));
        // The browser gets its page through the "web_url" extra.
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/app/tax.html", host.top().getIntent().getStringExtra("web_url"));
        // Closing the browser brings the mall back for the last step.
        host.top().finish();

        // a host's help link opens the hosts' page
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MallActivity
                && host.top().findViewById(R.id.fmwc_baby_get_money).getVisibility() == android.view.View.VISIBLE));
        host.top().findViewById(R.id.fmwc_baby_get_money).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof WebBrowserActivity));
        // The help link opens the hosts' page on the same server.
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/app/atm/baby.html", host.top().getIntent().getStringExtra("web_url"));
    }
}
