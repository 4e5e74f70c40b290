/*
 * Lets the user bind a mobile phone number: a verification code is requested for the typed number,
 * then the code and a password are submitted together with a token. Clicking the code button runs
 * requestVerifyCode, which validates the number, checks the network, starts a countdown posted to
 * the main thread one second at a time, shows a progress dialog and sends the request. The title
 * bar's right button runs submitBind, which sends whatever token was last stored through setToken.
 * The public static accessors expose private members and methods to code outside the class, such
 * as the listener, callback and countdown objects that are given this activity.
 */
package com.duowan.more.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;

import unnamed.ActivityHelper;
import unnamed.BindMobileCountdownTask;
import unnamed.BindMobilePhoneBindCallback;
import unnamed.BindMobilePhoneCodeCallback;
import unnamed.BindMobilePhoneGetCodeClickListener;
import unnamed.BindMobilePhoneSubmitClickListener;
import unnamed.LoginService;
import unnamed.ModuleScopes;
import unnamed.ResultErrorHandler;
import unnamed.ToastUtils;
import unnamed.UserState2;
import unnamed.AccountApi;

public class BindMobilePhoneActivity extends GActivity {

    private EditText mPhoneNumInput;
    private EditText mVerifyCodeInput;
    private EditText mPasswordInput;
    private TextView mGetVerifyCodeBtn;
    /**
     * Set true in onCreate and false in onDestroy; outside code reads it through isActivityLive.
     */
    private boolean mIsActivityLive;
    /**
     * Read and written from outside through canCountTime and setCanCountTime; requestVerifyCode
     * sets it to true just before the first countdown tick is posted.
     */
    private boolean mCanCountTime;
    /**
     * Null until setToken is called; submitBind passes it to the login call unchanged.
     */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsActivityLive = true;
        initViews();
    }

    /**
     * bindViews must run first because bindListeners uses mGetVerifyCodeBtn, which stays null
     * until the layout is inflated and the view is looked up.
     */
    private void initViews() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        setContentView(R.layout.activity_bind_mobile_phone);
        mPhoneNumInput = (EditText) findViewById(R.id.abmp_phone_num);
        mVerifyCodeInput = (EditText) findViewById(R.id.abmp_verifycode);
        mPasswordInput = (EditText) findViewById(R.id.abmp_password);
        mGetVerifyCodeBtn = (TextView) findViewById(R.id.abmp_get_verifycode);
    }

    private void bindListeners() {
        mGetVerifyCodeBtn.setOnClickListener(new BindMobilePhoneGetCodeClickListener(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new BindMobilePhoneSubmitClickListener(this));
    }

    /**
     * The phone number is not trimmed, so surrounding spaces reach the regex check. Each failed
     * check shows a message and returns without starting a countdown or sending a request.
     */
    private void requestVerifyCode() {
        String phoneNum = mPhoneNumInput.getText().toString();
        if (isValidPhoneNum(phoneNum)) {
            if (!JNetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToastRes(R.string.exception_net_problem);
                return;
            }
            mCanCountTime = true;
            // The first countdown task carries 60 and runs one second later; later ticks happen
            // only if scheduleTick is called again with a new value.
            scheduleTick(60);
            getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_getting_verifycode), false);
            AccountApi.requestVerifyCode(phoneNum, true, new BindMobilePhoneCodeCallback(this));
        }
    }

    private void scheduleTick(int lastTime) {
        // Each call posts a new task object, so two calls made close together run two countdowns
        // side by side.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new BindMobileCountdownTask(this, lastTime), 1000);
    }

    /**
     * Both values are trimmed. The verification code is checked before the password, and &&
     * short-circuits, so only the first failure's message is shown.
     */
    private void submitBind() {
        String verifyCode = mVerifyCodeInput.getText().toString().trim();
        String pwd = mPasswordInput.getText().toString().trim();
        if (isValidVerifyCode(verifyCode)
            && isValidPassword(pwd)) {
            if (!JNetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToastRes(R.string.exception_net_problem);
                return;
            }
            ActivityHelper.hideKeyboard(this);
            getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_bind_mobile_phone), false);
            // mToken is sent as it is, which is null if setToken was never called.
            ModuleScopes.loginScope.get(LoginService.class).login(mToken, verifyCode, pwd,
                    new BindMobilePhoneBindCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsActivityLive = false;
        mCanCountTime = true;
    }

    /**
     * Empty input shows a toast, while a password that fails PWD_REGEX goes to ResultErrorHandler
     * with code 4 instead of a toast.
     */
    private boolean isValidPassword(String password) {
        boolean isValid = false;
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastRes(R.string.login_pwd_can_not_null);
        } else if (!UserState2.PWD_REGEX.matcher(password).matches()) {
            ResultErrorHandler.handle(this, null, 4);
        } else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidVerifyCode(String verifyCode) {
        boolean isValid = false;
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToastRes(R.string.login_verifycode_can_not_null);
        } else if (!UserState2.VERIFYCODE_REGEX.matcher(verifyCode).matches()) {
            ToastUtils.showToastRes(R.string.invalid_verifycode);
        } else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidPhoneNum(String phoneNum) {
        boolean isValid = false;
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastRes(R.string.login_phone_num_can_not_null);
        } else if (!UserState2.PHONE_NUM_REGEX.matcher(phoneNum).matches()) {
            ResultErrorHandler.handle(this, null, 64);
        } else {
            isValid = true;
        }
        return isValid;
    }
    
    public static void accessRequestVerifyCode(BindMobilePhoneActivity activity) {
        activity.requestVerifyCode();
    }
    
    public static void accessScheduleTick(BindMobilePhoneActivity activity, int lastTime) {
        activity.scheduleTick(lastTime);
    }
    
    public static void accessSubmitBind(BindMobilePhoneActivity activity) {
        activity.submitBind();
    }
    
    public static boolean isActivityLive(BindMobilePhoneActivity activity) {
        return activity.mIsActivityLive;
    }
    
    public static boolean canCountTime(BindMobilePhoneActivity activity) {
        return activity.mCanCountTime;
    }
    
    /**
     * Returns its argument, so the call can be used inside an expression.
     */
    public static boolean setCanCountTime(BindMobilePhoneActivity activity, boolean canCountTime) {
        activity.mCanCountTime = canCountTime;
        return canCountTime;
    }
    
    public static String setToken(BindMobilePhoneActivity activity, String token) {
        activity.mToken = token;
        return token;
    }
    public static TextView getVerifyCodeBtn(BindMobilePhoneActivity activity) {
        return activity.mGetVerifyCodeBtn;
    }
}
