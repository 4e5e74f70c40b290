/*
 * Collects a new account's profile (portrait, nickname, sex and birthday) and completes
 * registration with the token, code, password, phone number and referrer that RegisterActivity
 * placed in the Intent extras. uploadPortraitAndRegister uploads the locally chosen portrait
 * through the Qiniu-scoped UploadApi, and submitUserInfo takes an image URL and sends it with the
 * profile to AccountApi.registerUser. Listener and callback classes drive these steps through the
 * public static invoke wrappers and accessors. mCalendar holds the birthday, which is both
 * displayed and submitted.
 */
package com.duowan.more.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.Date;
import java.util.GregorianCalendar;

import protocol.SexType;
import protocol.UserInfo;

import unnamed.AccountApi;
import unnamed.AvatarSelectedListener;
import unnamed.BirthdaySelectListener;
import unnamed.ModuleScopes;
import unnamed.PictureSelectorFragment;
import unnamed.RegisterBirthdayClickListener;
import unnamed.RegisterNextClickListener2;
import unnamed.RegisterRequestCallback;
import unnamed.RegisterResultCallback;
import unnamed.RegisterSexClickListener;
import unnamed.RegisterSetUserInfoSexClickListener;
import unnamed.ToastUtils;
import unnamed.UploadApi;
import unnamed.UserLocationHelper;

public class RegisterSetUserInfoActivity extends GFragmentActivity {
    private AsyncImageView mPortrait;
    private View mSexMan;
    private View mSexWoman;
    private EditText mUserName;
    private TextView mBirthday;

    /**
     * Set from outside through setPortraitImageLocalPath. While it is null or empty,
     * uploadPortraitAndRegister stops with a message.
     */
    private String mPortraitImageLocalPath;
    /**
     * Starts at the current time. Its milliseconds seed the date picker and become the submitted
     * birthday.
     */
    private GregorianCalendar mCalendar;
    /**
     * Starts as true in onCreate and is read and changed only through the static accessors.
     */
    private boolean mIsShowSexSelectTips;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsShowSexSelectTips = true;
        mCalendar = new GregorianCalendar();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_register_set_userinfo);

        mPortrait = (AsyncImageView) findViewById(R.id.arsu_portrait);
        mSexMan = findViewById(R.id.arsu_sex_man);
        mSexWoman = findViewById(R.id.arsu_sex_woman);
        mUserName = (EditText) findViewById(R.id.arsu_nickname);
        mBirthday = (TextView) findViewById(R.id.arsu_birthday);
        // Calendar.MONTH is zero-based, so 1 is added, and the %02d fields pad the values. Month
        // index 0 and day 5 print as "-01-05".
        mBirthday
                .setText(String.format("%1$d-%2$02d-%3$02d", mCalendar.get(GregorianCalendar.YEAR),
                        mCalendar.get(GregorianCalendar.MONTH) + 1,
                        mCalendar.get(GregorianCalendar.DAY_OF_MONTH)));
        bindListeners();
    }

    private void bindListeners() {
        mSexMan.setOnClickListener(new RegisterSetUserInfoSexClickListener(this));
        mSexWoman.setOnClickListener(new RegisterSexClickListener(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new RegisterNextClickListener2(this));
        mPortrait.setOnClickListener(new RegisterBirthdayClickListener(this));
    }

    public void setBirthday(View v) {
        GregorianCalendar cal = new GregorianCalendar();
        TimePopupWindow mTimePickerPopWin;
        mTimePickerPopWin = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Years offered run from 1930 through the current year.
        mTimePickerPopWin.setRange(1930, cal.get(GregorianCalendar.YEAR));
        // The listener receives a fresh calendar rather than mCalendar, while the picker opens at
        // the date held in mCalendar.
        mTimePickerPopWin.setOnTimeSelectListener(new BirthdaySelectListener(this, cal));
        Date date = new Date();
        date.setTime(mCalendar.getTimeInMillis());
        mTimePickerPopWin.showAtLocation(mBirthday, Gravity.BOTTOM, 0, 0, date);
    }

    private void showPortraitPicker() {
        PictureSelectorFragment.newCropInstance(false,
                new AvatarSelectedListener(this)).showDialog(this);
    }

    private void uploadPortraitAndRegister() {
        // A portrait is mandatory, so nothing is uploaded and no dialog appears without a local
        // image path.
        if (TextUtils.isEmpty(mPortraitImageLocalPath)) {
            ToastUtils.showToastRes(R.string.register_portrait_null_tips);
            return;
        }
        getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_registering), false);
        // The progress dialog is shown before the upload starts. RegisterResultCallback receives
        // the upload outcome.
        ModuleScopes.qiniuScope.get(UploadApi.class).uploadImage(mPortraitImageLocalPath,
                new RegisterResultCallback(this));
    }

    private void submitUserInfo(String portraitImageUrl) {
        String userNick = mUserName.getText().toString().trim();
        String token = getIntent().getStringExtra("register_userinfo_token");
        String password = getIntent().getStringExtra("register_userinfo_password");
        String verifyCode = getIntent().getStringExtra("register_userinfo_verifycode");
        // RegisterActivity omits this key when the referrer is empty or not a number, so the
        // default of -1 is used and then boxed into a Long.
        Long referrerId = getIntent().getLongExtra("register_userinfo_referrer", -1L);
        String phoneNum = getIntent().getStringExtra("register_userinfo_phonenum");
        // 用户信息
        UserInfo userInfo = UserInfo
                .newBuilder()
                .uid(0L)
                .logourl(portraitImageUrl)
                .nick(userNick)
                .birthday(mCalendar.getTimeInMillis() / 1000)
                .sex(mSexMan.isSelected() ? SexType.SexType_Male : SexType.SexType_Female)
                .build();

        // The UserInfo above sends the birthday in seconds (milliseconds / 1000). Sex is male only
        // when mSexMan is selected, so if neither view is selected the profile says female. The
        // password and phone number are also handed to the callback.
        AccountApi.registerUser(verifyCode, token, userInfo, password, false, referrerId,
                new RegisterRequestCallback(this, password, phoneNum));
    }

    private boolean isNickValid(String nickname) {
        // The rule lives in UserLocationHelper.isValidNickname. On failure this method shows a
        // toast and returns false.
        if (!UserLocationHelper.isValidNickname(nickname)) {
            ToastUtils.showToastRes(R.string.usernick_invalid_tips);
            return false;
        }
        return true;
    }

    /**
     * These public static members let the listener and callback classes call private methods and
     * reach private fields.
     */
    public static void invokePortraitPicker(RegisterSetUserInfoActivity activity) {
        activity.showPortraitPicker();
    }

    public static void invokeUploadPortraitAndRegister(RegisterSetUserInfoActivity activity) {
        activity.uploadPortraitAndRegister();
    }

    public static void invokeSubmitUserInfo(RegisterSetUserInfoActivity activity, String portraitImageUrl) {
        activity.submitUserInfo(portraitImageUrl);
    }

    public static boolean invokeIsNickValid(RegisterSetUserInfoActivity activity, String nickname) {
        return activity.isNickValid(nickname);
    }

    public static AsyncImageView getPortraitView(RegisterSetUserInfoActivity activity) {
        return activity.mPortrait;
    }

    public static View getSexManView(RegisterSetUserInfoActivity activity) {
        return activity.mSexMan;
    }

    public static View getSexWomanView(RegisterSetUserInfoActivity activity) {
        return activity.mSexWoman;
    }

    public static EditText getUserNameInput(RegisterSetUserInfoActivity activity) {
        return activity.mUserName;
    }

    public static TextView getBirthdayView(RegisterSetUserInfoActivity activity) {
        return activity.mBirthday;
    }

    public static GregorianCalendar getCalendar(RegisterSetUserInfoActivity activity) {
        return activity.mCalendar;
    }

    public static String getPortraitImageLocalPath(RegisterSetUserInfoActivity activity) {
        return activity.mPortraitImageLocalPath;
    }

    public static void setPortraitImageLocalPath(RegisterSetUserInfoActivity activity, String path) {
        activity.mPortraitImageLocalPath = path;
    }

    public static boolean isShowSexSelectTips(RegisterSetUserInfoActivity activity) {
        return activity.mIsShowSexSelectTips;
    }

    public static void setShowSexSelectTips(RegisterSetUserInfoActivity activity, boolean show) {
        activity.mIsShowSexSelectTips = show;
    }
}
