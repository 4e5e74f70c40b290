/*
 * Recharge screen listing coin packages to buy, with the current coin balance. initData binds the
 * wallet data and the user's active data, so the coinList handler fills the list and the coins
 * handler updates the balance, then requests the shop coin list. onStart posts RechargeRefreshTask
 * to the working thread each time the screen becomes visible. Buying goes through helper listeners
 * that store the open CoinBuyDialog and the order id via the static setters. When a result with
 * request code 55 arrives, the dialog is dismissed and, if an order id is set, the purchase is
 * checked with the server behind a progress dialog.
 */
package com.duowan.more.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.user.view.UserCoinItemView;

import protocol.ShopCoin;

import unnamed.StatTracker;
import unnamed.BaseListAdapter;
import unnamed.CoinAdapter;
import unnamed.CoinBuyListener;
import unnamed.CoinPayListener;
import unnamed.DataModules;
import unnamed.KvoBinder;
import unnamed.AccountApi;
import unnamed.KvoList;
import unnamed.ShopRequests;
import unnamed.ShopServiceImpl;
import unnamed.AccountApi;
import unnamed.BaseItemAdapter;
import unnamed.RechargeCallback;
import unnamed.RechargeOrderCallback;
import unnamed.RechargeRefreshTask;
import unnamed.RechargeRespondListener;
import unnamed.UserWalletData;
import unnamed.KvoEvent;

public class UserRechargeActivity extends GActivity {

    private KvoBinder mBinder = new KvoBinder(this);
    private CoinBuyDialog mSelectDialog;
    private TextView mBalance;
    private BaseItemAdapter<ShopCoin> mAdapter;
    /**
     * -1 means no order is pending, and checkPayResult does nothing in that case.
     */
    private long mOrderId = -1;

    private UserCoinItemView.OnBuyListener mListener = new CoinBuyListener(this);

    private CoinBuyDialog.PayCallback mBuyListener = new CoinPayListener(this);

    private ShopServiceImpl.PayCallback mPayResultListener = new RechargeOrderCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();

        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "enter_charge");
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // The buy dialog is dismissed on every result, whatever the request code.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
        // Other request codes only close the dialog.
        if (requestCode == 55) {
            checkPayResult();
        }
    }

    private void checkPayResult() {
        if (mOrderId != -1) {
            // The progress dialog cannot be cancelled while the feedback call runs;
            // RechargeCallback receives the outcome.
            getDialogManager().showProgressDialog(getString(R.string.check_pay_result), false);
            ShopRequests.submitBuyFeedback(mOrderId, new RechargeCallback(this));
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_user_recharge);
        ListView listView = (ListView) findViewById(R.id.aur_list_view);
        mBalance = (TextView) findViewById(R.id.aur_balance);
        mAdapter = new CoinAdapter(this, this, UserCoinItemView.class);
        listView.setAdapter(mAdapter);
    }

    private void initData() {
        UserWalletData walletData = DataModules.payData.get(UserWalletData.class);
        // Binding under the class name connects setLogo to the wallet's coinList.
        mBinder.bind(UserWalletData.class.getName(), walletData);

        JUserActiveData ad = JUserActiveData.info(AccountApi.getCurrentUid());
        // Binding as "coins" connects setCoin to the user's balance.
        mBinder.bind("coins", ad);

        ShopRequests.loadShopCoins(new RechargeRespondListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the payment screen also refreshes the data.
        loadData();
    }

    private void loadData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RechargeRefreshTask(this));
    }

    @KvoAnnotation(value = "coinList", targetClass = UserWalletData.class, flag = 1)
    public void setLogo(KvoEvent event) {
        // A null list is ignored, leaving the previous items in place.
        if (event.value != null) {
            mAdapter.setDatas((KvoList<ShopCoin>) event.value);
        }
    }

    @KvoAnnotation(value = "coins", targetClass = JUserActiveData.class, flag = 1)
    public void setCoin(KvoEvent event) {
        // A missing value shows as 0.
        long curCoin = event.getValue(Long.class, Long.valueOf(0L)).longValue();
        mBalance.setText("" + curCoin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseBinder();
        // The data is cleared before the adapter reference is dropped; the null check covers a
        // teardown with no adapter.
        if (mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }
    }

    private void releaseBinder() {
        mBinder.clearAll();
    }

    /**
     * getBuyDialog and getSelectDialog return the same field, and setPayOrderId and setOrderId
     * write the same field.
     */
    public static CoinBuyDialog getBuyDialog(UserRechargeActivity activity) {
        return activity.mSelectDialog;
    }

    public static CoinBuyDialog getSelectDialog(UserRechargeActivity activity) {
        return activity.mSelectDialog;
    }

    public static void setBuyDialog(UserRechargeActivity activity, CoinBuyDialog dialog) {
        activity.mSelectDialog = dialog;
    }

    public static CoinBuyDialog.PayCallback getPayCallback(UserRechargeActivity activity) {
        return activity.mBuyListener;
    }

    public static UserCoinItemView.OnBuyListener getBuyListener(UserRechargeActivity activity) {
        return activity.mListener;
    }

    public static ShopServiceImpl.PayCallback getPayResultCallback(UserRechargeActivity activity) {
        return activity.mPayResultListener;
    }

    public static void setPayOrderId(UserRechargeActivity activity, long orderId) {
        activity.mOrderId = orderId;
    }

    public static void setOrderId(UserRechargeActivity activity, long orderId) {
        activity.mOrderId = orderId;
    }

    public static void checkPayResult(UserRechargeActivity activity) {
        activity.checkPayResult();
    }

    public static void refreshCoins(UserRechargeActivity activity) {
        activity.loadData();
    }
}
