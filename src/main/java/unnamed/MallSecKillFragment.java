/*
 * Shows the seckill mall tab: balance lines, open-day and next-interval text, and a
 * pull-to-refresh product list. When the view is created, it adds the content view to the root and
 * binds the wallet store and the user's active data to a KVO binder. It then posts tasks that
 * fetch user info and products and attach listeners. Changes to wallet fields arrive in the
 * annotated methods, which rewrite the text views or hand the product list to the adapter. The
 * content view is inflated once per fragment instance and reused when the view is recreated.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.ui.user.view.MallItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Calendar;
import java.util.List;

import protocol.ProductInfo;

public class MallSecKillFragment extends PagerFragment {

    /**
     * Inflated once and reused across view recreations; package-visible so BindListenersTask can
     * look up views in it.
     */
    ViewGroup content;
    /**
     * Read by RefreshCallback to end the refresh animation.
     */
    PullToRefreshListView listView;
    private ViewGroup root;

    private TextView thisMonthBalanceView;
    private TextView lastMonthBalanceView;
    private TextView openDayView;
    private TextView nextIntervalView;

    /**
     * Holds the bindings made in loadData. They are cleared only in onDestroy, not when the view
     * alone is destroyed.
     */
    private KvoBinder kvoHelper = new KvoBinder(this);

    private EndlessItemAdapter<ProductInfo> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_mall_sec_kill, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Content is inflated first because the bindings in loadData may deliver values to the text
     * views and adapter, and the listener task reads content and listView.
     */
    private void initViews() {
        inflateContent();
        loadData();
        bindListeners();
    }

    private void inflateContent() {
        // Only the first call inflates. Later calls reuse the same content, which onDestroyView
        // detached from the old root.
        if (content == null) {
            content = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_mall_sec_kill_content, null);

            lastMonthBalanceView = (TextView) content.findViewById(R.id.fmskc_balance_last_month);
            openDayView = (TextView) content.findViewById(R.id.fmskc_open_day);
            nextIntervalView = (TextView) content.findViewById(R.id.fmskc_next_interval);

            thisMonthBalanceView = (TextView) content.findViewById(R.id.fmskc_balance_this_month);
            listView = (PullToRefreshListView) content.findViewById(R.id.fmskc_listview);
            // Only pulling from the top refreshes; further pages come from the adapter's loadMore.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            adapter = new SecKillAdapter(this, getHostActivity(), MallItemView.class);
            listView.setAdapter(adapter);
        }
        // Runs on every view creation, since the root is new each time while content persists.
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroyView() {
        // Detaching content here lets the next root take it, because a view can have only one
        // parent.
        root.removeView(content);
        super.onDestroyView();
    }

    private void loadData() {
        UserWalletData store = DataModules.payData.get(UserWalletData.class);
        // Every annotated handler below targets UserWalletData, the class of this store.
        kvoHelper.bind(UserWalletData.class.getName(), store);

        JUserActiveData jUserActiveData = JUserActiveData.info(AccountApi.getCurrentUid());
        kvoHelper.bind("coins", jUserActiveData);

        // The requests inside the task pass no callback.
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadDataTask(this));
    }

    private void bindListeners() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BindListenersTask(this));
    }

    @KvoAnnotation(name = "productlist", targetClass = UserWalletData.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // The adapter is null until inflateContent has run, so an earlier notification is dropped.
        if (adapter != null) {
            // Unchecked cast; SecKillAdapter.hasMore also needs this list to be a KvoList.
            adapter.setDatas((List<ProductInfo>) event.value);
        }
    }

    @KvoAnnotation(name = "balanceThisMonth", targetClass = UserWalletData.class, flag = 1)
    public void onBalanceThisMonthChanged(KvoEvent e) {
        // The event value is read with 0 as the default.
        Integer balanceThisMonth = e.getValue(Integer.class, 0);
        String balanceText = String.format(getString(R.string.balance_this_month), balanceThisMonth);
        thisMonthBalanceView.setText(Html.fromHtml(balanceText));
    }

    @KvoAnnotation(name = "balanceLastMonty", targetClass = UserWalletData.class, flag = 1)
    public void onBalanceLastMontyChanged(KvoEvent e) {
        int balanceLastMonty = e.getValue(Integer.class, 0);
        String balanceText = String.format(getString(R.string.balance_last_month), balanceLastMonty);
        lastMonthBalanceView.setText(Html.fromHtml(balanceText));
    }

    @KvoAnnotation(name = "mTradeRate", targetClass = UserWalletData.class, flag = 1)
    public void setOpenDay(KvoEvent e) {
        // The trade rate change only triggers a redraw; updateDayInfo reads every value from the
        // store, not from the event.
        updateDayInfo();
    }

    /**
     * Builds two texts from the store: the open-day line with the nonzero day fields and the bank
     * name and account, and the number of days until the next open day.
     */
    private void updateDayInfo() {
        String day = getString(R.string.day_mall);
        UserWalletData store = ShopRequests.getStore();
        // Zero fields drop out of the list. For example, monthIncome 5, monthExpense 20 and
        // frozenAmount 0 give 5 and the day unit, then ",20" and the unit again.
        String expenditure = store.monthExpense != 0 ? StringUtils.concat(",", (Integer) store.monthExpense, day) : "";
        String frozen = store.frozenAmount != 0 ? StringUtils.concat(",", (Integer) store.frozenAmount, day) : "";
        String bankAccount = StringUtils.concat(store.bankName, "-", store.bankAccount);
        String msg = String.format(getString(R.string.seckill_day), StringUtils.concat(store.monthIncome, day, expenditure, frozen), bankAccount);
        openDayView.setText(msg);

        int day1;
        int needToWait;
        TimeFormatter formatter = TimeFormatter.fromMillis(System.currentTimeMillis());
        day1 = formatter.getDay();
        int month = formatter.getMonth();
        int year = formatter.getYear();

        // The first nonzero field not earlier than today's day wins. For example, on day 10 with
        // monthIncome 15, needToWait is 5.
        if (store.monthIncome >= day1 && store.monthIncome != 0) {
            needToWait = store.monthIncome - day1;
        } else if (store.monthExpense >= day1 && store.monthExpense != 0) {
            needToWait = store.monthExpense - day1;
        } else if (store.frozenAmount >= day1 && store.frozenAmount != 0) {
            needToWait = store.frozenAmount - day1;
        } else {
            // No field is left this month, so the count runs to monthIncome in a later month.
            // Calendar months start at 0, so a month numbered from 1 lands one month later when
            // passed unchanged, and 12 is turned into month 0 of the next year.
            if (month == 12) {
                year += 1;
                month = 0;
            }
            // The calendar keeps the current time of day, so the difference is close to whole
            // days. For example, on December 20 with monthIncome 5, the target is January 5, 16
            // days later.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, store.monthIncome);
            long miliSecends = cal.getTimeInMillis() - System.currentTimeMillis();
            int dayInMillis = 1000 * 60 * 60 * 24;
            // Integer division truncates any partial day.
            needToWait = (int) (miliSecends / dayInMillis);
        }
        String needMsg = String.format(getString(R.string.next_open_dat_interval), needToWait);
        nextIntervalView.setText(Html.fromHtml(needMsg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the bindings stops deliveries to this instance's views.
        kvoHelper.clearAll();
    }
}
