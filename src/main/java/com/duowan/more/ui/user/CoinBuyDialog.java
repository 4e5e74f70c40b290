/*
 * A centred dialog for buying coins. It lists the pay methods held in the wallet data, lets the
 * user pick one, and switches its body to a copy, phone or card form. show() opens the dialog,
 * binds to the wallet data and requests pay methods, and each payMethods change rebuilds the list
 * through loadPayMethods. Listener and task objects built here reach the private state through the
 * static accessors, and the final choice leaves through PayCallback. dismiss() closes any progress
 * dialog and clears the bindings that show() made.
 */
package com.duowan.more.ui.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.dialog.GCenterDialog;

import java.util.ArrayList;

import protocol.ShopCoin;
import protocol.UserDiamondBuyRes;
import protocol.UserDiamondPayMethod;

import com.duowan.more.ui.base.GActivity;
import unnamed.AccountApi;
import unnamed.CoinBuyCopyClickListener;
import unnamed.CoinBuyHelpClickListener;
import unnamed.CoinBuyInitTask;
import unnamed.CoinBuyItemView;
import unnamed.CoinBuyMethodListener;
import unnamed.CoinBuyOtherPayClickListener;
import unnamed.CoinBuyQueryTask;
import unnamed.CoinBuyResponseCallback;
import unnamed.CoinBuyServiceClickListener;
import unnamed.CoinBuyUidTextWatcher;
import unnamed.DataModules;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.Request;
import unnamed.ShopRequests;
import unnamed.StringUtils;
import unnamed.UserWalletData;

public class CoinBuyDialog extends GCenterDialog {
    /**
     * Uid the coins are bought for; show() fills in the current account's uid, and every edit goes
     * to the text watcher.
     */
    private EditText mUidInput;
    /**
     * Body area whose children are replaced by the method list or by one of the three forms.
     */
    private LinearLayout mContainer;
    /**
     * mCancelLayout and mSelectLayout are shown one at a time: the method list pairs with the
     * cancel bar, and the phone and card forms pair with the two-button bar.
     */
    private View mCancelLayout;
    private View mSelectLayout;
    private TextView mCancelBtn;
    private TextView mSelectLeftBtn;
    private TextView mSelectRightBtn;
    private EditText mTelEdit;
    private EditText mPasswordEdit;
    private EditText mCardEdit;
    private TextView mUserName;

    /**
     * Holds the bindings made in registerBinder, so dismiss can clear them together.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Handed to each list item built in loadPayMethods.
     */
    private MethodSelectListener mMethodHanlder = new CoinBuyMethodListener(this);

    /**
     * Receives the final choice: a coin and a uid for the Ali and Union routes, only the uid for
     * the other route.
     */
    public interface PayCallback {
        void onPayWithAli(ShopCoin coin, long uid);

        void onPayWithUnion(ShopCoin coin, long uid);

        void onPayWithOther(long uid);
    }

    /**
     * mListener and mCoin are set on every show() and are read by the listeners through
     * getListener and getCoin.
     */
    private PayCallback mListener;
    private ShopCoin mCoin;
    /**
     * Last method stored through setMethod. It is null until the first call and is not reset
     * between shows.
     */
    private UserDiamondPayMethod mMethod;
    /**
     * Uid lookup that searchUser reposts after 500 ms while the typed uid has no known nickname.
     */
    Runnable searchTask = new CoinBuyQueryTask(this);

    public interface MethodSelectListener {
        void onMethodSeleced(UserDiamondPayMethod method);
    }

    // Static accessors used by the dialog's listeners and tasks.
    public static EditText getUidInput(CoinBuyDialog dialog) {
        return dialog.mUidInput;
    }

    /**
     * Returns the method it stores, so a caller can assign it and use it in one expression.
     */
    public static UserDiamondPayMethod setMethod(CoinBuyDialog dialog, UserDiamondPayMethod method) {
        dialog.mMethod = method;
        return method;
    }

    public static void callShowCopyMode(CoinBuyDialog dialog, UserDiamondBuyRes response) {
        dialog.showCopyMode(response);
    }

    public static void callShowTelMode(CoinBuyDialog dialog) {
        dialog.showTelMode();
    }

    public static void callShowCardMode(CoinBuyDialog dialog) {
        dialog.showCardMode();
    }

    public static UserDiamondPayMethod getMethod(CoinBuyDialog dialog) {
        return dialog.mMethod;
    }

    public static ShopCoin getCoin(CoinBuyDialog dialog) {
        return dialog.mCoin;
    }

    public static PayCallback getListener(CoinBuyDialog dialog) {
        return dialog.mListener;
    }

    public static void callLoadPayMethods(CoinBuyDialog dialog) {
        dialog.loadPayMethods();
    }

    public static void callSearchUser(CoinBuyDialog dialog) {
        dialog.searchUser();
    }

    public static TextView getCancelBtn(CoinBuyDialog dialog) {
        return dialog.mCancelBtn;
    }

    public static EditText getTelEdit(CoinBuyDialog dialog) {
        return dialog.mTelEdit;
    }

    public static EditText getCardEdit(CoinBuyDialog dialog) {
        return dialog.mCardEdit;
    }

    public static EditText getPasswordEdit(CoinBuyDialog dialog) {
        return dialog.mPasswordEdit;
    }

    public static Request.ResponseCallback getOtherHandler(CoinBuyDialog dialog) {
        return dialog.mOtherHandler;
    }

    public static TextView getSelectRightBtn(CoinBuyDialog dialog) {
        return dialog.mSelectRightBtn;
    }

    public CoinBuyDialog(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException. loadPayMethods
        // and dismiss further cast the owner to GActivity.
        setOwnerActivity((Activity) context);
    }

    public void show(ShopCoin coin, PayCallback cb) {
        // On the first show, super.show() runs onCreate, which creates mUidInput and mContainer;
        // binding delivers the current pay methods at once, so it comes after.
        super.show();
        registerBinder();
        // Passes a null callback, so the dialog reacts to the payMethods binding instead.
        ShopRequests.getPayMethods(null);
        this.mListener = cb;
        this.mCoin = coin;
        // setText fires the TextWatcher added in initViews, so the watcher sees the current uid on
        // every show.
        mUidInput.setText(String.valueOf(AccountApi.getCurrentUid()));
    }

    private void registerBinder() {
        UserWalletData userWalletData = DataModules.payData.get(UserWalletData.class);
        mBinder.bind(UserWalletData.class.getName(), userWalletData);
    }

    /**
     * Runs on each payMethods change and rebuilds the list.
     */
    @KvoAnnotation(a = "payMethods", c = UserWalletData.class, e = 1)
    public void onMethodsChange(KvoEvent e) {
        loadPayMethods();
    }

    private Request.ResponseCallback mOtherHandler = new CoinBuyResponseCallback(this);

    private void loadPayMethods() {
        ((GActivity) getOwnerActivity()).getDialogManager().dismissProgressDialog();
        UserWalletData methodsData = DataModules.payData.get(UserWalletData.class);
        ArrayList<UserDiamondPayMethod> methods = methodsData.payMethods;

        // An empty list leaves the container's current children in place instead of clearing them.
        if (!methods.isEmpty()) {
            mContainer.removeAllViews();
        }
        // For example, three methods give three items that share mMethodHanlder; the first of them
        // has its line hidden below.
        for (UserDiamondPayMethod method : methods) {
            CoinBuyItemView item = new CoinBuyItemView(getContext());
            item.setData(method, mMethodHanlder);
            mContainer.addView(item);
        }
        // getChildAt returns null for an empty container, and the instanceof test skips a form
        // view that an empty method list left in place.
        View view = mContainer.getChildAt(0);
        if (view != null && view instanceof CoinBuyItemView) {
            ((CoinBuyItemView) view).hideLine();
        }
        // Rebuilding the list always returns the dialog to the cancel bar, whatever form was
        // showing.
        mCancelLayout.setVisibility(View.VISIBLE);
        mSelectLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show(). The views must exist before initData's task is posted and
        // before show() touches mUidInput.
        initViews();
        initData();
    }

    private void initData() {
        // CoinBuyInitTask runs on the working thread, not the UI thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new CoinBuyInitTask(this));
    }

    private void initViews() {
        setContentView(R.layout.dialog_coin_buy);
        mUidInput = (EditText)findViewById(R.id.dcb_user_edit_text);
        mContainer = (LinearLayout)findViewById(R.id.dcb_container);
        mCancelLayout = findViewById(R.id.dcb_cancel_ly);
        mSelectLayout = findViewById(R.id.dcb_select_ly);
        mCancelBtn = (TextView)mCancelLayout.findViewById(R.id.dcb_cancel);
        mSelectLeftBtn = (TextView)mSelectLayout.findViewById(R.id.dcb_select_left_btn);
        mSelectRightBtn = (TextView)mSelectLayout.findViewById(R.id.dcb_select_right_btn);
        mUserName = (TextView)findViewById(R.id.dcb_user_name);
        // Added after mUidInput is found; every text change, including show()'s setText, goes to
        // this watcher.
        mUidInput.addTextChangedListener(new CoinBuyUidTextWatcher(this));
    }

    /**
     * Builds the copy form from a purchase response. The left button copies the URL, and the right
     * button checks the pay result with the same response.
     */
    private void showCopyMode(UserDiamondBuyRes response) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_coin_buy_copy_mode,
                mContainer, false);
        final TextView copyEdit = (TextView)view.findViewById(R.id.vdcbtm_copy_text);
        String url = response.payurl;
        // An empty payurl is replaced by the sever_empty_url string, so the view and the copy
        // button hold the same text.
        if (StringUtils.isEmpty(response.payurl)) {
            url = getContext().getString(R.string.sever_empty_url);
        }
        copyEdit.setText(url);

        // Bar visibility is not changed here, so whichever bar the previous mode left stays shown.
        mContainer.removeAllViews();
        mContainer.addView(view);
        mSelectLeftBtn.setText(R.string.copy);
        mSelectLeftBtn.setOnClickListener(new CoinBuyCopyClickListener(this, url));
        mSelectRightBtn.setText(R.string.check_pay_result);
        mSelectRightBtn.setOnClickListener(new CoinBuyOtherPayClickListener(this, response));
    }

    /**
     * Swaps the body for a phone form and moves to the two-button bar. mTelEdit is replaced by the
     * new form's field on each call.
     */
    private void showTelMode() {
        mContainer.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_coin_buy_tel_mode,
                mContainer, false);
        mTelEdit = (EditText)view.findViewById(R.id.vdcbtm_tel);
        mContainer.addView(view);
        mUserName = (TextView)findViewById(R.id.dcb_user_name);
        mSelectLayout.setVisibility(View.VISIBLE);
        mCancelLayout.setVisibility(View.GONE);
        mSelectLeftBtn.setOnClickListener(new CoinBuyHelpClickListener(this));
    }

    /**
     * Same steps as showTelMode, with card number and password fields. Only the left button gets a
     * new listener here.
     */
    private void showCardMode() {
        mContainer.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_coin_buy_card_mode,
                mContainer, false);
        mCardEdit = (EditText)view.findViewById(R.id.vdcbtm_card);
        mPasswordEdit = (EditText)view.findViewById(R.id.vdcbtm_password);
        mContainer.addView(view);
        mSelectLeftBtn.setOnClickListener(new CoinBuyServiceClickListener(this));
        mSelectLayout.setVisibility(View.VISIBLE);
        mCancelLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the nickname for the typed uid, or schedules searchTask to try again.
     */
    private void searchUser() {
        if (mUidInput != null) {
            String uid = mUidInput.getText().toString();
            if (!StringUtils.isEmpty(uid)) {
                // Drops any pending searchTask so at most one retry is queued. Empty text skips
                // this step and leaves a pending task in place.
                DThread.removeCallbacks(DThread.RunnableThread.WorkingThread, searchTask);
                // Non-numeric text or values outside the long range are ignored.
                Long uidValue;
                try {
                    uidValue = Long.valueOf(uid);
                } catch (NumberFormatException e) {
                    return;
                }
                // For example, the text "1234" parses to 1234. If the info for it has a nickname,
                // the label becomes nick_title plus that nickname; otherwise the label is blanked
                // and the lookup runs again in 500 ms.
                JUserInfo info = JUserInfo.info(uidValue);
                if (info != null && info.nickname != null) {
                    mUserName.setText(getOwnerActivity().getString(R.string.nick_title) + info.nickname);
                } else {
                    mUserName.setText("");
                    DThread.postDelayed(DThread.RunnableThread.WorkingThread, searchTask, 500L);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        ((GActivity) getOwnerActivity()).getDialogManager().dismissProgressDialog();
        super.dismiss();
        // Cleared after super.dismiss(); show() binds again on the next open, so the two calls
        // stay paired.
        mBinder.clearAll();
    }

    /**
     * These static forms call the same private methods as the call-prefixed accessors above.
     */
    public static void showCopyMode(CoinBuyDialog dialog, UserDiamondBuyRes response) {
        dialog.showCopyMode(response);
    }

    public static void showTelMode(CoinBuyDialog dialog) {
        dialog.showTelMode();
    }

    public static void showCardMode(CoinBuyDialog dialog) {
        dialog.showCardMode();
    }

    public static void searchUser(CoinBuyDialog dialog) {
        dialog.searchUser();
    }

    public static void loadPayMethods(CoinBuyDialog dialog) {
        dialog.loadPayMethods();
    }
}
