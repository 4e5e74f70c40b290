/*
 * Resets a forgotten password in two steps: a verification code is requested for a phone number,
 * then the code and the new password are sent with a stored token. The code button leads to
 * requestVerifyCode, which validates the number, checks the network, starts a countdown posted to
 * the main thread and sends the request. The title bar's right button leads to submitReset. One
 * text watcher is shared by all three input fields. Public static accessors expose the inputs, the
 * code button, the live flag, the token setter and the private actions to code outside the class.
 */
package com.duowan.more.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;

import unnamed.ActivityHelper;
import unnamed.AccountApi;
import unnamed.ForgetPasswordCodeCallback;
import unnamed.ForgetPasswordCountdownTask;
import unnamed.ForgetPasswordGetCodeClickListener;
import unnamed.ForgetPasswordInputWatcher;
import unnamed.ForgetPasswordResetCallback;
import unnamed.ForgetPasswordSubmitClickListener;
import unnamed.ResultErrorHandler;
import unnamed.ToastUtils;
import unnamed.UserState2;

public class ForgetPasswordActivity extends GActivity {

    private EditText mPhoneNumInput;
    private EditText mVerifyCodeInput;
    private EditText mPasswordInput;
    private TextView mGetVerifyCodeBtn;
    private boolean mIsActivityLive;
    /**
     * One watcher instance is registered on all three inputs, so a change in any of them reaches
     * the same object. It is created at field initialization, before onCreate, so it exists by the
     * time bindListeners runs.
     */
    private TextWatcher mTextWatcher = new ForgetPasswordInputWatcher(this);

    /**
     * Null until setToken is called; submitReset forwards it as it is.
     */
    private String mToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsActivityLive = true;
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the flag is already false while the rest of teardown
        // runs.
        mIsActivityLive = false;
        super.onDestroy();
    }

    private void initViews() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        setContentView(R.layout.activity_forget_password);
        mPhoneNumInput = (EditText) findViewById(R.id.afp_phone_num);
        mVerifyCodeInput = (EditText) findViewById(R.id.afp_verifycode);
        mPasswordInput = (EditText) findViewById(R.id.afp_password);
        mGetVerifyCodeBtn = (TextView) findViewById(R.id.afp_get_verifycode);
    }

    private void bindListeners() {
        mGetVerifyCodeBtn.setOnClickListener(new ForgetPasswordGetCodeClickListener(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new ForgetPasswordSubmitClickListener(this));
        mPhoneNumInput.addTextChangedListener(mTextWatcher);
        mVerifyCodeInput.addTextChangedListener(mTextWatcher);
        mPasswordInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * The number is not trimmed before validation. Unlike the bind screen, no count flag is set
     * before the countdown starts.
     */
    private void requestVerifyCode() {
        String phoneNum = mPhoneNumInput.getText().toString();
        if (isValidPhoneNum(phoneNum)) {
            if (!JNetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToastRes(R.string.exception_net_problem);
                return;
            }
            // The first tick runs after 1000 ms with a remaining value of 60; because of the
            // network check above, no countdown starts while offline.
            scheduleTick(60);
            getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_getting_verifycode), false);
            // The second argument is false here, while the bind screen passes true for the same
            // request.
            AccountApi.requestVerifyCode(phoneNum, false, new ForgetPasswordCodeCallback(this));
        }
    }

    private void scheduleTick(int lastTime) {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ForgetPasswordCountdownTask(this, lastTime), 1000);
    }

    /**
     * Both values are trimmed. The verification code is checked first, and && short-circuits, so
     * at most one error toast is shown.
     */
    private void submitReset() {
        String verifyCode = mVerifyCodeInput.getText().toString().trim();
        String pwd = mPasswordInput.getText().toString().trim();
        if (isValidVerifyCode(verifyCode)
                && isValidPassword(pwd)) {

            if (!JNetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToastRes(R.string.exception_net_problem);
                return;
            }
            ActivityHelper.hideKeyboard(this);
            getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_reseting_password), false);
            // The reset request goes through AccountApi.registerUser with the verification code,
            // the token and the new password; the other arguments are fixed values.
            AccountApi.registerUser(verifyCode, mToken, null, pwd, true, -1l, new ForgetPasswordResetCallback(this));
        }
    }

    /**
     * Unlike the bind screen, a password that fails PWD_REGEX shows a toast here instead of going
     * through ResultErrorHandler.
     */
    private boolean isValidPassword(String password) {
        boolean isValid = false;
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastRes(R.string.login_pwd_can_not_null);
        } else if (!UserState2.PWD_REGEX.matcher(password).matches()) {
            ToastUtils.showToastRes(R.string.login_pwd_invalid);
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

    /**
     * Empty input gets a toast, while a number that fails PHONE_NUM_REGEX goes to
     * ResultErrorHandler with code 64.
     */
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
    
    public static void accessRequestVerifyCode(ForgetPasswordActivity activity) {
        activity.requestVerifyCode();
    }
    
    public static void accessScheduleTick(ForgetPasswordActivity activity, int lastTime) {
        activity.scheduleTick(lastTime);
    }
    
    public static void accessSubmitReset(ForgetPasswordActivity activity) {
        activity.submitReset();
    }
    
    public static EditText getPasswordInput(ForgetPasswordActivity activity) {
        return activity.mPasswordInput;
    }
    
    public static EditText getPhoneNumInput(ForgetPasswordActivity activity) {
        return activity.mPhoneNumInput;
    }
    
    public static EditText getVerifyCodeInput(ForgetPasswordActivity activity) {
        return activity.mVerifyCodeInput;
    }
    
    public static boolean isActivityLive(ForgetPasswordActivity activity) {
        return activity.mIsActivityLive;
    }
    
    /**
     * Returns the stored token, so the call can sit inside an expression.
     */
    public static String setToken(ForgetPasswordActivity activity, String token) {
        activity.mToken = token;
        return token;
    }
    
    public static TextView getVerifyCodeBtn(ForgetPasswordActivity activity) {
        return activity.mGetVerifyCodeBtn;
    }
    
}
