/*
 * Shows the mall's withdraw tab: balances, withdraw counts, the required trade rate, a description
 * with a tappable tax link, and a withdraw button. The content view is inflated once. Listeners
 * are then bound, and the wallet store is bound to a KVO binder whose annotated handlers rewrite
 * the text views as fields change. A withdrawal takes two requests: the button starts
 * checkWithdraw, whose callback opens a WithdrawDialog, and the amount entered there goes to
 * applyWithdraw. Both callbacks send failures to handleWithdrawResult. Each time the tab gains
 * focus, it reports a statistics event.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.dialog.WithdrawDialog;

import protocol.Result;

public class MallWithdrawFragment extends PagerFragment {

    private ViewGroup root;
    private ViewGroup content;

    private TextView withdrawNumberView;
    private TextView withdrawNeededView;
    private TextView lastMonthBalanceView;
    private TextView thisMonthBalanceView;
    private TextView availableView;
    private TextView withdrawBtn;
    private TextView descriptionView;
    private TextView withdrawAlreadyView;
    private TextView babyHelpView;

    /**
     * Set by CheckWithdrawCallback when the check succeeds and dismissed by ApplyWithdrawCallback
     * after a successful withdrawal; null until the first successful check.
     */
    WithdrawDialog withdrawDialog;

    /**
     * Holds the bindings made in loadData; cleared in onDestroy along with content.
     */
    private KvoBinder kvoHelper = new KvoBinder(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.fragment_mall_withdraw, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds content to the new root; only the first time does this also bind listeners and load
        // data.
        inflateContent();
    }

    /**
     * Needs the views found by inflateContent, so it is called from there after the lookups.
     */
    private void bindListeners() {
        content.findViewById(R.id.fmwc_edit_info).setOnClickListener(new BankInfoClickListener2(this));
        withdrawBtn.setOnClickListener(new WithdrawClickListener(this));
        babyHelpView.setOnClickListener(new BabyHelpClickListener(this));
    }

    final void checkWithdraw() {
        // The progress dialog stays until a callback's dismissAll.
        getHostActivity().getDialogManager().showProgressDialog(getString(R.string.checking), false);
        // First step of a withdrawal; CheckWithdrawCallback opens the amount dialog only when the
        // server reports success.
        ShopRequests.withdrawAll(new CheckWithdrawCallback(this));
    }

    /**
     * Second step, reached from the dialog's listener with the entered amount.
     */
    void applyWithdraw(final int money) {
        getHostActivity().getDialogManager().showProgressDialog(getString(R.string.apply_withdraw), false);
        ShopRequests.withdrawCash(money, new ApplyWithdrawCallback(this));
    }

    void handleWithdrawResult(Result result) {
        // Failure results from both withdraw steps go to the shared error handler together with
        // this fragment.
        ResultErrorHandler.handle(MallWithdrawFragment.this, result);
    }

    private void inflateContent() {
        // Only the first view creation inflates and loads; afterwards the kept content is re-added
        // to the new root.
        if (content == null) {
            content = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_mall_withdraw_content, null);

            withdrawNumberView = (TextView) content.findViewById(R.id.fmwc_withdraw_number);
            withdrawNeededView = (TextView) content.findViewById(R.id.fmwc_withdraw_needed);
            lastMonthBalanceView = (TextView) content.findViewById(R.id.fmwc_balance_last_month);
            thisMonthBalanceView = (TextView) content.findViewById(R.id.fmwc_balance_this_month);
            availableView = (TextView) content.findViewById(R.id.fmwc_balance_available);
            withdrawBtn = (TextView) content.findViewById(R.id.fmwc_withdraw_btn);
            descriptionView = (TextView) content.findViewById(R.id.fmwc_description);
            withdrawAlreadyView = (TextView) content.findViewById(R.id.fmwc_withdraw_already);
            babyHelpView = (TextView) content.findViewById(R.id.fmwc_baby_get_money);
            SpannableString spannableString = new SpannableString(getString(R.string.baby_get_money_enter_text));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xfffb3e89);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff7ebad9);
            // Characters 0 to 6 and 6 to 12 get different colors, and the whole text is
            // underlined. The string resource therefore needs at least 12 characters, or setSpan
            // throws.
            spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan us = new UnderlineSpan();
            spannableString.setSpan(us, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            babyHelpView.setText(spannableString);

            // Runs once per content, after every view is found, because the bound handlers write
            // to these views.
            bindListeners();
            loadData();
        }
        // Runs on every view creation, because the root is new each time.
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void loadData() {
        UserWalletData store = DataModules.payData.get(UserWalletData.class);
        kvoHelper.bind(UserWalletData.class.getName(), store);

        JUserActiveData jUserActiveData = JUserActiveData.info(AccountApi.getCurrentUid());
        kvoHelper.bind("coins", jUserActiveData);

        // Posted to the startup thread, not to the working thread the seckill tab uses.
        DThread.post(DThread.RunnableThread.StartupThread, new LoadWithdrawDataTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping content makes the next onViewCreated inflate, bind and load again; the
        // bindings go with it, as in the seckill tab.
        content = null;
        // onDestroyView has already removed content from this root.
        root = null;
        kvoHelper.clearAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching content lets a later root accept it, because a view can have only one parent.
        root.removeView(content);
    }

    /**
     * Each handler below reads one wallet field from the event, with 0 or false as the default,
     * and writes it through a string resource rendered as HTML.
     */
    @KvoAnnotation(name = "cashAvailable", targetClass = UserWalletData.class, flag = 1)
    public void onCashAvailableChanged(KvoEvent e) {
        int balanceLastMonty = e.getValue(Integer.class, 0);
        String balanceText = String.format(getString(R.string.balance_available), balanceLastMonty);
        availableView.setText(Html.fromHtml(balanceText));
    }

    @KvoAnnotation(name = "isBaby", targetClass = UserWalletData.class, flag = 1)
    public void isBaby(KvoEvent e) {
        // The baby help link stays hidden unless the field is true.
        boolean babyOrNot = e.getValue(Boolean.class, false);
        babyHelpView.setVisibility(babyOrNot ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(name = "balanceLastMonty", targetClass = UserWalletData.class, flag = 1)
    public void onBalanceLastMontyChanged(KvoEvent e) {
        int balanceLastMonty = e.getValue(Integer.class, 0);
        String balanceText = String.format(getString(R.string.balance_last_month), balanceLastMonty);
        lastMonthBalanceView.setText(Html.fromHtml(balanceText));
    }

    @KvoAnnotation(name = "withdrawTimes", targetClass = UserWalletData.class, flag = 1)
    public void onWithdrawTimesChanged(KvoEvent e) {

        int withdrawTimes = e.getValue(Integer.class, 0);
        String widthdrawText = String.format(getString(R.string.withdraw_number), withdrawTimes);
        withdrawNumberView.setText(Html.fromHtml(widthdrawText));
    }

    @KvoAnnotation(name = "balanceThisMonth", targetClass = UserWalletData.class, flag = 1)
    public void onBalanceThisMonthChanged(KvoEvent e) {
        Integer balanceThisMonth = e.getValue(Integer.class, 0);
        String balanceText = String.format(getString(R.string.balance_this_month), balanceThisMonth);
        thisMonthBalanceView.setText(Html.fromHtml(balanceText));
    }

    @KvoAnnotation(name = "withdrawTotal", targetClass = UserWalletData.class, flag = 1)
    public void onWithdrawTotalChanged(KvoEvent e) {
        Integer withdrawTotal = e.getValue(Integer.class, 0);
        String withdrawTotalText = String.format(getString(R.string.withdraw_already), withdrawTotal);
        withdrawAlreadyView.setText(Html.fromHtml(withdrawTotalText));
    }

    @KvoAnnotation(name = "mTradeRate", targetClass = UserWalletData.class, flag = 1)
    public void onConfigData(KvoEvent e) {
        updateDescription();
        updateWithdrawNeeded();
    }

    private void updateWithdrawNeeded() {
        UserWalletData store = ShopRequests.getStore();
        // The rate is multiplied by 100 before being formatted into the needed-rate text.
        String withdrawNeeded = String.format(getString(R.string.withdraw_needed), store.mTradeRate * 100);
        withdrawNeededView.setText(Html.fromHtml(withdrawNeeded));
    }

    private void updateDescription() {
        UserWalletData store = ShopRequests.getStore();
        // Setting the plain text first replaces any earlier content, so repeated calls don't add a
        // second tax link.
        String s = String.format(getString(R.string.withdraw_description_part1), store.bankHolder, store.currency, store.withdrawRemark, store.withdrawStatus);
        descriptionView.setText(s);
        TaxClickableSpan taxClickableSpan = new TaxClickableSpan();
        SpannableString taxSpanned = new SpannableString(getString(R.string.chat_tax));
        // The span covers the whole tax string; with INCLUSIVE_EXCLUSIVE, text inserted at its
        // start would join the span.
        taxSpanned.setSpan(taxClickableSpan, 0, taxSpanned.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descriptionView.append(taxSpanned);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Tax link span: drawn in a fixed color, it opens the tax page in the in-app browser. It is an
     * inner class so onClick can use the fragment's host activity.
     */
    class TaxClickableSpan extends ClickableSpan {
        private TaxClickableSpan() {}

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so only the color changes and the ClickableSpan default
            // underline is not drawn.
            ds.setColor(Color.parseColor("#85b8d2"));
        }

        @Override
        public void onClick(View widget) {
            WebBrowserActivity.goWebBrowser(getHostActivity(), HostResolver.buildApiUrl("app/tax.html"));
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // Reported each time this tab gains focus.
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_mall_tab_withdraw");
    }
}
