/*
 * Edits and submits the user's bank-account details: name, sex, ID number, bank, account, city,
 * branch and phone. initBinder ties the activity to the shared UserWalletData, so onInfoChange
 * fills the fields when its bankInfo value arrives and keeps that record, which lets submit update
 * it by id. Sex, city and bank are picked through dialogs and popups. The branch is chosen in
 * BankBranchSearchActivity, which is launched with region codes and a bank code, and the pick
 * comes back through handleActivityResult. Bank and branch are stored as one tab-joined string.
 */
package com.duowan.more.ui.discovery;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.discovery.view.BankSelectPopupWindow;
import com.duowan.more.ui.square.view.AddressPopWindow;
import com.duowan.more.ui.user.SexSettingBottomDialog;
import com.duowan.more.ui.utils.ActivityRequestCode;

import protocol.UserBankInfo;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppContext;
import unnamed.AppLogger;
import unnamed.BankInfoAddressSelectListener;
import unnamed.BankInfoBankSelectListener;
import unnamed.BankInfoClickListener;
import unnamed.BankInfoCloseClickListener;
import unnamed.BankInfoRespondCallback;
import unnamed.BankInfoSexSelectListener;
import unnamed.DataModules;
import unnamed.KvoBinder;
import unnamed.RegionData;
import unnamed.ShopRequests;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserWalletData;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class BankInfoActivity extends GActivity {
    /**
     * Holds the KVO bindings made in initBinder; onDestroy clears them so the destroyed activity
     * stops getting change events.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    private ViewFinder<EditText> mNameEdit;
    private ViewFinder<EditText> mSexEdit;
    private ViewFinder<EditText> mIdEdit;
    private ViewFinder<EditText> mBankEdit;
    private ViewFinder<EditText> mBankAccountEdit;
    private ViewFinder<EditText> mCityEdit;
    private ViewFinder<EditText> mBankBranchEdit;
    private ViewFinder<EditText> mPhoneEdit;
    /**
     * A non-input view that takes focus, so the edit fields give it up before a picker opens.
     */
    private ViewFinder<View> mFocusView;
    /**
     * The last record received from UserWalletData; it stays null until one arrives, and submit
     * then sends id 0.
     */
    private UserBankInfo mBankInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initViews();
        initBinder();
    }

    private void initViews() {
        ViewGroup group = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_bank_info, null);
        setContentView(group);
        
        mNameEdit = new ViewFinder<>(this, R.id.abi_name_edit_text);
        mSexEdit = new ViewFinder<>(this, R.id.abi_sex_edit_text);
        mIdEdit = new ViewFinder<>(this, R.id.abi_id_text);
        mBankEdit = new ViewFinder<>(this, R.id.abi_bank_edit_text);
        mBankAccountEdit = new ViewFinder<>(this, R.id.abi_bank_account_edit_text);
        mCityEdit = new ViewFinder<>(this, R.id.abi_city_edit_text);
        mBankBranchEdit = new ViewFinder<>(this, R.id.abi_bank_branch_edit_text);
        mPhoneEdit = new ViewFinder<>(this, R.id.abi_phone_edit_text);
        mFocusView = new ViewFinder<>(this, R.id.abi_focus_king);

        group.setOnClickListener(new BankInfoCloseClickListener(this));
        final TitleBar titleBar = (TitleBar) findViewById(R.id.abi_title_bar);
        titleBar.getRightImageBtn().setOnClickListener(new BankInfoClickListener(this));
    }

    private void initBinder() {

        UserWalletData walletData = DataModules.payData.get(UserWalletData.class);
        // Binding under the class name lets the annotated onInfoChange receive changes to the
        // wallet's bankInfo.
        mBinder.bind(UserWalletData.class.getName(), walletData);
    }

    // 点击性别
    public void onSexClick(View view) {
        requestFocusView();

        SexSettingBottomDialog bottomDialog = new SexSettingBottomDialog(this, new BankInfoSexSelectListener(this));
        bottomDialog.show();
    }


    private void submit() {
        // save
        String name = mNameEdit.getView().getText().toString().trim();
        String id = mIdEdit.getView().getText().toString().trim();
        String sex = mSexEdit.getView().getText().toString().trim();
        String city = mCityEdit.getView().getText().toString().trim();
        String bankBranch = mBankBranchEdit.getView().getText().toString().trim();
        String bank = mBankEdit.getView().getText().toString().trim();
        String bankAccount = mBankAccountEdit.getView().getText().toString().trim();
        String phone = mPhoneEdit.getView().getText().toString().trim();

        // All eight trimmed fields must be non-empty before the ID length is checked.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(id) || StringUtils.isEmpty(sex) || StringUtils.isEmpty(city) || StringUtils
                .isEmpty(bankBranch) || StringUtils.isEmpty(bank) || StringUtils.isEmpty(bankAccount) || StringUtils.isEmpty(phone)) {
            ToastUtils.showToastRes(R.string.info_not_null);
        } else if (!StringUtils.isLengthInRange(id, 18, 18)) {
            ToastUtils.showToastRes(R.string.id_length_18);
        } else {
            getDialogManager().showProgressDialog(getString(R.string.submit), false);
            // An id of 0 is sent when no record has been loaded. Bank and branch are joined with a
            // tab, the same separator onInfoChange splits on.
            ShopRequests.saveBankInfo(mBankInfo == null ? 0L : mBankInfo.id, name, id, sex, city, bank + "\t" + bankBranch, bankAccount, phone,
                    new BankInfoRespondCallback(this));
        }
    }

    // 点击地址
    public void onCityClick(View view) {
        String province = "";
        String city = "";

        // The city field holds the province and city separated by a space. Example: "A B" gives
        // province A and city B, and "A" alone sets both to A. An empty field splits into one
        // empty token, so the defaults below apply.
        String cityStr = mCityEdit.getView().getText().toString();
        final String[] cities = cityStr.split(" ");
        if (cities.length == 2) {
            province = cities[0];
            city = cities[1];
        } else if (cities.length == 1) {
            province = city = cities[0];
        }

        if (TextUtils.isEmpty(province)) {
            province = getString(R.string.square_default_province);
            city = getString(R.string.square_default_city);
        }

        requestFocusView();
        ActivityHelper.hideKeyboard(this);
        AddressPopWindow addressPopWindow = new AddressPopWindow(this, new BankInfoAddressSelectListener(this));
        addressPopWindow.show(province, city, mCityEdit.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null)
            mBinder.clearAll();
    }

    @KvoAnnotation(name = "bankInfo", targetClass = UserWalletData.class, mode = 1)
    public void onInfoChange(KvoEvent event) {
        // With no value yet, the fields keep whatever they show.
        if (event.value == null) {
            return;
        }
        mBankInfo = (UserBankInfo) event.value;
        if (mBankInfo == null) {
            return;
        }

        mNameEdit.getView().setText(mBankInfo.name);
        mIdEdit.getView().setText(mBankInfo.idcode);
        mSexEdit.getView().setText(mBankInfo.sex);
        mCityEdit.getView().setText(mBankInfo.city);
        mBankAccountEdit.getView().setText(mBankInfo.accountNo);
        mPhoneEdit.getView().setText(mBankInfo.mobile);

        // Example: "Bank\tBranch" fills the bank and branch fields separately. A name without
        // exactly one tab goes whole into the branch field and leaves the bank field unchanged.
        String[] names = mBankInfo.bankName.split("\t");

        if (names.length == 2) {
            mBankEdit.getView().setText(names[0]);
            mBankBranchEdit.getView().setText(names[1]);
        } else {
            mBankBranchEdit.getView().setText(mBankInfo.bankName);
        }
    }

    // 点击银行
    public void onBankClick(View view) {

        requestFocusView();
        ActivityHelper.hideKeyboard(this);

        BankSelectPopupWindow bankSelectPopupWindow = new BankSelectPopupWindow(this, new BankInfoBankSelectListener(this));
        bankSelectPopupWindow.show(mBankEdit.getView(), mBankEdit.getView().getText().toString().trim());
    }

    // 为了让focus转移走
    private void requestFocusView() {
        mFocusView.getView().requestFocus();
    }

    // 点击支行
    public void onBranchClick(View view) {
        // Both city and bank are needed, because the city gives the region codes and the bank
        // gives the bank code for the branch search.
        String selectedCity = mCityEdit.getView().getText().toString().trim();
        String selectedBank = mBankEdit.getView().getText().toString().trim();
        if (StringUtils.isEmpty(selectedCity) || StringUtils.isEmpty(selectedBank)) {
            ToastUtils.showToastRes(R.string.pls_set_city_and_bank_first);
            return;
        }

        String city = "";

        final String[] cities = selectedCity.split(" ");
        if (cities.length == 2) {
            city = cities[1];
        }
        // Two tokens use the city part. A single token is accepted only if it appears in the
        // province_and_city_are_the_same string, and it is then looked up as it stands.
        if (cities.length == 2 || getString(R.string.province_and_city_are_the_same).contains(selectedCity)) {
            // Index 0 is used as the province code and index 1 as the city code; -1 in either
            // means the lookup failed.
            int[] cityIds = RegionData.findCountryCodes(cities.length == 2 ? city : selectedCity);
            if (cityIds[0] == -1 || cityIds[1] == -1) {
                ToastUtils.showToastRes(R.string.pls_set_city_and_bank_first);
                return;
            }
            Bundle bundle = new Bundle();
            // These keys match the extras that BankBranchSearchActivity.loadBranches reads.
            bundle.putInt("bank_province_code_key", cityIds[0]);
            bundle.putInt("bank_city_code_key", cityIds[1]);
            bundle.putString("bank_type_key", getBankType());
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, BankBranchSearchActivity.class, bundle, ActivityRequestCode.REQUEST_CODE_BANK_BRANCH));
        } else {
            ToastUtils.showToastRes(R.string.pls_set_city_and_bank_first);
        }

    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // The chosen branch comes back under bank_branch_name_key and replaces the branch field;
        // other result codes leave it unchanged.
        if (resultCode == RESULT_OK) {
            final String bankName = data.getStringExtra("bank_branch_name_key");
            mBankBranchEdit.getView().setText(bankName);
        }
    }

    @Override protected void onResume() {
        // Hides the keyboard each time the screen resumes, including on return from the branch
        // search.
        ActivityHelper.hideKeyboard(this);
        super.onResume();
    }

    /**
     * Scans the banks XML resource for a Bank element whose Name attribute equals the trimmed bank
     * field, and returns that element's Code attribute. No match, or any exception (which is
     * logged), yields an empty string. The finally block closes the parser on every path,
     * including the early return.
     */
    private String getBankType() {
        String name = mBankEdit.getView().getText().toString().trim();
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(R.xml.banks);
            int eventType = parser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                if (eventType == XmlResourceParser.START_TAG) {
                    if (parser.getName().equals("Bank")) {
                        if (parser.getAttributeValue(null, "Name").equals(name)) {
                            return parser.getAttributeValue(null, "Code");
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception t) {
            AppLogger.logErrorFormat(null, "getBankType | %s", t);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return "";
    }

    /**
     * These static accessors give code outside this class access to the private fields and to
     * submit.
     */
    public static ViewFinder<EditText> getSexEdit(BankInfoActivity activity) {
        return activity.mSexEdit;
    }

    public static ViewFinder<EditText> getBankEdit(BankInfoActivity activity) {
        return activity.mBankEdit;
    }

    public static ViewFinder<EditText> getCityEdit(BankInfoActivity activity) {
        return activity.mCityEdit;
    }

    public static ViewFinder<EditText> getBankBranchEdit(BankInfoActivity activity) {
        return activity.mBankBranchEdit;
    }

    public static void submitInfoFor(BankInfoActivity activity) {
        activity.submit();
    }
}
