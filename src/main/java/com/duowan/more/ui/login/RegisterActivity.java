/*
 * Runs the first registration step, where the user enters a phone number, requests a verification
 * code, and then fills in the code, a password and an optional referrer before moving on to
 * RegisterSetUserInfoActivity. Clicks, text changes and timed work are handled by separate
 * listener and task classes, which reach this activity's private fields and methods through the
 * public static accessors at the bottom. submitRegister will not proceed until a token has been
 * stored through setToken, and it passes the gathered values to the next screen as Bundle extras.
 * When that screen reports success, this one finishes as well.
 */
package com.duowan.more.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;
import com.duowan.more.ui.utils.ActivityResultCode;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.DensityUtil;
import unnamed.RegisterCodeCallback;
import unnamed.RegisterClickListener;
import unnamed.RegisterCountdownTask;
import unnamed.RegisterInputWatcher;
import unnamed.RegisterNextClickListener;
import unnamed.RegisterProtocolClickListener;
import unnamed.RegisterStatsTask;
import unnamed.ResultErrorHandler;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserState2;

public class RegisterActivity extends GActivity {
    private EditText mPhoneNumInput;
    private EditText mVerifyCodeInput;
    private EditText mPasswordInput;
    private TextView mGetVerifyCodeBtn;
    private TextView mRegisterAgreement;
    private EditText mReferrer;

    /**
     * True from onCreate until onDestroy, and read by other classes through isActivityLive.
     */
    private boolean mIsActivityLive;
    /**
     * Set to true just before a countdown starts, and read and written from outside through
     * isCanCountTime and setCanCountTime.
     */
    private boolean mCanCountTime;

    /**
     * One watcher instance is shared by the phone, code and password inputs. It is created in a
     * field initializer, so it receives this activity before onCreate has looked up any views.
     */
    private TextWatcher mTextWatcher = new RegisterInputWatcher(this);
    /**
     * Stays null until setToken stores a value, and submitRegister refuses to continue while it is
     * null.
     */
    private String mToken;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsActivityLive = true;
        initUi();
        startWorkerTask();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity finishes only when both codes match. Any other result, such as backing out
        // of the profile screen, leaves this screen open so the user can edit and resubmit.
        if (requestCode == ActivityRequestCode.REQUESTCODE_REGISTER_SET_USERINFO.getCode()
                && resultCode == ActivityResultCode.RESULT_REGISTER_SUCCESS.getCode()) {
            finish();
        }
    }

    private void startWorkerTask() {
        // Runs after initUi, so the views already exist when the task is posted to the worker
        // thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new RegisterStatsTask(this));
    }

    private void initUi() {
        initViews();
        bindListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_register);

        mPhoneNumInput = (EditText) findViewById(R.id.ar_phone_num);
        mVerifyCodeInput = (EditText) findViewById(R.id.ar_verifycode);
        mPasswordInput = (EditText) findViewById(R.id.ar_password);
        mGetVerifyCodeBtn = (TextView) findViewById(R.id.ar_get_verifycode);
        mRegisterAgreement = (TextView) findViewById(R.id.ar_register_agreement);
        mReferrer = (EditText) findViewById(R.id.ar_referrer);

        getTitleBar().getRightTextBtn().setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.icon_title_next_arrow, 0);
        // The 1dp gap is converted to pixels for the current screen density.
        getTitleBar().getRightTextBtn().setCompoundDrawablePadding(DensityUtil.dip2px(this, 1.0F));
        final String agreementContent = getString(R.string.register_agreement);
        SpannableString agreementSpan = new SpannableString(agreementContent);
        // The underline covers index 8 up to, but not including, the last character. For a
        // 20-character string that is characters 8 to 18. The string must be at least 9 characters
        // long, or the span end falls before its start.
        agreementSpan.setSpan(new UnderlineSpan(), 8, agreementContent.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRegisterAgreement.setText(agreementSpan);
    }

    private void bindListeners() {
        mGetVerifyCodeBtn.setOnClickListener(new RegisterClickListener(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new RegisterNextClickListener(this));
        mRegisterAgreement.setOnClickListener(new RegisterProtocolClickListener(this));
        mPhoneNumInput.addTextChangedListener(mTextWatcher);
        mVerifyCodeInput.addTextChangedListener(mTextWatcher);
        mPasswordInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * Checks run in order (the phone format, then the network), and each failed check stops with
     * its own message. Only after both pass do the countdown, the progress dialog and the code
     * request start.
     */
    private void sendVerifyCode() {
        String phoneNum = mPhoneNumInput.getText().toString();
        if (!isPhoneNumValid(phoneNum)) {
            return;
        }

        if (!JNetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }
        // The flag is raised before the first countdown tick is posted, so the task sees it
        // already set when it runs one second later.
        mCanCountTime = true;
        startCountdown(60);
        getDialogManager().showProgressDialog(getString(R.string.dialog_tip_is_getting_verifycode), false);
        // The second argument is passed as true here, and the result is delivered to
        // RegisterCodeCallback.
        AccountApi.requestVerifyCode(phoneNum, true, new RegisterCodeCallback(this));
    }

    private void startCountdown(int time) {
        // Each call schedules one RegisterCountdownTask on the main thread, one second later,
        // carrying the remaining count, starting from 60 when sent from sendVerifyCode.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new RegisterCountdownTask(this, time),
                1000);
    }

    private void submitRegister() {
        // The token check comes before any input checks, so without a token the user sees only
        // this message.
        if (mToken == null) {
            ToastUtils.showToastRes(R.string.register_token_null_tips);
            return;
        }
        // The code and the password are trimmed before validation and sending, but the phone
        // number and the referrer are taken as typed.
        String verifyCode = mVerifyCodeInput.getText().toString().trim();
        String password = mPasswordInput.getText().toString().trim();
        String referrer = mReferrer.getText().toString();
        String phoneNum = mPhoneNumInput.getText().toString();
        // Short-circuit evaluation means only the first failing check shows its message. A bad
        // code hides any password problem.
        if (!isVerifyCodeValid(verifyCode) || !isPasswordValid(password)) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("register_userinfo_password", password);
        data.putString("register_userinfo_verifycode", verifyCode);
        data.putString("register_userinfo_token", mToken);
        data.putString("register_userinfo_phonenum", phoneNum);
        // The referrer is optional; when it is empty or not a valid number, no key is written and
        // the next screen falls back to its default.
        if (!StringUtils.isEmpty(referrer)) {
            try {
                data.putLong("register_userinfo_referrer", Long.parseLong(referrer));
            } catch (NumberFormatException e) {
                // not a usable referrer id; leave the key out
            }
        }
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, RegisterSetUserInfoActivity.class,
                data, ActivityRequestCode.REQUESTCODE_REGISTER_SET_USERINFO));
    }

    protected void onDestroy() {
        super.onDestroy();
        // Marks the activity dead so that code holding a reference can check isActivityLive before
        // touching the views.
        mIsActivityLive = false;
        mCanCountTime = true;
    }

    private boolean isVerifyCodeValid(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToastRes(R.string.login_verifycode_can_not_null);
            return false;
        }
        // A non-empty code must fully match VERIFYCODE_REGEX, and a partial match is rejected.
        if (!UserState2.VERIFYCODE_REGEX.matcher(verifyCode).matches()) {
            ToastUtils.showToastRes(R.string.invalid_verifycode);
            return false;
        }
        return true;
    }

    private boolean isPasswordValid(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastRes(R.string.login_pwd_can_not_null);
            return false;
        }
        if (!UserState2.PWD_REGEX.matcher(password).matches()) {
            ToastUtils.showToastRes(R.string.login_pwd_invalid);
            return false;
        }
        return true;
    }

    private boolean isPhoneNumValid(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastRes(R.string.login_phone_num_can_not_null);
            return false;
        }

        if (!UserState2.PHONE_NUM_REGEX.matcher(phoneNum).matches()) {
            // Unlike the empty case, a badly formed number is reported through ResultErrorHandler
            // with code 64 rather than a toast shown here.
            ResultErrorHandler.handle(this, null, 64);
            return false;
        }
        return true;
    }

    /**
     * These static wrappers and accessors give the listener, watcher and task classes access to
     * members that are otherwise private.
     */
    public static void invokeSendVerifyCode(RegisterActivity activity) {
        activity.sendVerifyCode();
    }

    public static void invokeStartCountdown(RegisterActivity activity, int time) {
        activity.startCountdown(time);
    }

    public static void invokeSubmitRegister(RegisterActivity activity) {
        activity.submitRegister();
    }

    public static EditText getPhoneNumInput(RegisterActivity activity) {
        return activity.mPhoneNumInput;
    }

    public static EditText getVerifyCodeInput(RegisterActivity activity) {
        return activity.mVerifyCodeInput;
    }

    public static EditText getPasswordInput(RegisterActivity activity) {
        return activity.mPasswordInput;
    }

    public static TextView getVerifyCodeButton(RegisterActivity activity) {
        return activity.mGetVerifyCodeBtn;
    }

    public static boolean isActivityLive(RegisterActivity activity) {
        return activity.mIsActivityLive;
    }

    public static boolean isCanCountTime(RegisterActivity activity) {
        return activity.mCanCountTime;
    }

    public static void setCanCountTime(RegisterActivity activity, boolean canCountTime) {
        activity.mCanCountTime = canCountTime;
    }

    public static void setToken(RegisterActivity activity, String token) {
        activity.mToken = token;
    }
}
