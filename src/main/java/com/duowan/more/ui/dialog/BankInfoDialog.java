/*
 * Lets the user view and submit bank-account details: seven text fields are filled from the stored
 * UserWalletData record and sent back through ShopRequests.saveBankInfo. Construction inflates the
 * views, binds a KvoBinder to the wallet data so onInfoChange can follow its bankInfo property,
 * and posts a runnable to the working thread. show() rebinds and refills the fields, dismiss()
 * releases the binding, and submit() validates the input before sending, reusing the stored
 * record's id when one is known.
 */
package com.duowan.more.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.dialog.GDialog;

import protocol.UserBankInfo;

import unnamed.BankInfoButtonBinder;
import unnamed.BankInfoResponseHandler;
import unnamed.DataModules;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ShopRequests;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserWalletData;

public class BankInfoDialog extends GDialog {

    private EditText mName;
    private EditText mId;
    private EditText mSex;
    private EditText mCity;
    private EditText mBankName;
    private EditText mMobile;
    private EditText mBankAccount;
    private UserBankInfo mBankInfo;
    /**
     * Key-value observation binding to UserWalletData; it is bound in init and in every show(),
     * and released in dismiss().
     */
    private KvoBinder binder = new KvoBinder(this);

    public BankInfoDialog(Context context) {
        super(context);
        init(context);
    }

    public BankInfoDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity, and submit() later casts the owner to
        // GFragmentActivity, so a plain Activity would fail there with a ClassCastException.
        setOwnerActivity((Activity) context);
        initViews();
        registerBinder();
        // 请求一次银行卡信息
        requestBankInfo();
    }

    private void requestBankInfo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BankInfoButtonBinder(this));
    }

    private void initViews() {
        setContentView(R.layout.dialog_bank_info);
        mName = (EditText) findViewById(R.id.dbi_name_edit);
        mId = (EditText) findViewById(R.id.dbi_id_edit);
        mSex = (EditText) findViewById(R.id.dbi_sex_edit);
        mCity = (EditText) findViewById(R.id.dbi_city_edit);
        mBankName = (EditText) findViewById(R.id.dbi_bank_name_edit);
        mMobile = (EditText) findViewById(R.id.dbi_mobile_edit);
        mBankAccount = (EditText) findViewById(R.id.dbi_bank_account_edit);
    }

    private void submit() {
        String name = mName.getText().toString();
        String id = mId.getText().toString();
        String sex = mSex.getText().toString();
        String city = mCity.getText().toString();
        String bankName = mBankName.getText().toString();
        String bankAccount = mBankAccount.getText().toString();
        String mobile = mMobile.getText().toString();
        // Every field is required: the form is rejected if any of the seven strings is empty, and
        // only after that is the ID code length checked.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(id) || StringUtils.isEmpty(sex) || StringUtils.isEmpty(city)
                || StringUtils.isEmpty(bankName) || StringUtils.isEmpty(bankAccount) || StringUtils.isEmpty(mobile)) {
            ToastUtils.showToastRes(R.string.info_not_null);
            return;
        }
        // Both bounds are 18, so only an ID code of exactly 18 characters passes; 17 or 19 shows
        // the id_length_18 toast and nothing is sent.
        if (!StringUtils.isLengthInRange(id, 18, 18)) {
            ToastUtils.showToastRes(R.string.id_length_18);
            return;
        }

        GFragmentActivity oa = ((GFragmentActivity) getOwnerActivity());
        oa.getDialogManager().showProgressDialog(getContext().getString(R.string.submit), false);

        // 0 is sent when no stored record is known; otherwise the stored record's id is passed, so
        // the request refers to that existing record.
        long id2 = 0;
        if (mBankInfo != null) {
            id2 = mBankInfo.id.longValue();
        }

        ShopRequests.saveBankInfo(id2, name, id, sex, city, bankName, bankAccount, mobile, new BankInfoResponseHandler(this));
    }

    @Override
    public void show() {
        // Fields are filled before the window appears. Any unsaved text is overwritten by the
        // stored record, but is kept if no record exists. A dismiss releases the binder, so a
        // shown-again dialog binds again.
        registerBinder();
        fillFields();
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binder.clearAll();
    }

    private void registerBinder() {
        UserWalletData data = DataModules.payData.get(UserWalletData.class);
        binder.bind(UserWalletData.class.getName(), data);
    }

    @KvoAnnotation(name = "bankInfo", targetClass = UserWalletData.class, mode = 1)
    public void onInfoChange(KvoEvent e){
        // Null values are ignored, so a cleared bankInfo keeps the last record here; the text
        // fields are not touched, only the id source used by submit().
        if (e.value != null) {
            mBankInfo = (UserBankInfo) ((UserBankInfo) e.value);
        }
    }

    private void fillFields() {
        // Reads the property directly rather than waiting for onInfoChange, and unlike that
        // callback it can set mBankInfo back to null, which makes the next submit send id 0.
        mBankInfo = DataModules.payData.get(UserWalletData.class).bankInfo;
        if (mBankInfo != null) {
            mName.setText(mBankInfo.name);
            mId.setText(mBankInfo.idcode);
            mSex.setText(mBankInfo.sex);
            mCity.setText(mBankInfo.city);
            mBankName.setText(mBankInfo.bankName);
            mBankAccount.setText(mBankInfo.accountNo);
            mMobile.setText(mBankInfo.mobile);
        }
    }

    /**
     * Static entry point that lets code outside the class run the private submit().
     */
    public static void callSubmit(BankInfoDialog dialog) {
        dialog.submit();
    }
}
