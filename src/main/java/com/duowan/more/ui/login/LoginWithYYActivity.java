/*
 * Logs in with a YY user name and password, then sends the user on when a login event arrives.
 * attemptLogin checks the network, lets AccountManager handle the typed name as a command, and
 * validates both fields. It then shows a progress dialog, arms a 45-second timeout task on the
 * main thread and starts the login through AccountApi. Each of the three annotated event methods
 * cancels that timeout, closes the login activity through UICalls and dismisses dialogs; on
 * success it then opens either the suggestion page or the main page.
 */
package com.duowan.more.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.main.MainActivity;
import com.yy.udbsdk.UICalls;

import unnamed.AccountApi;
import unnamed.AccountManager;
import unnamed.ActivityHelper;
import unnamed.EventBus;
import unnamed.LoginWithYYAccountFocusListener;
import unnamed.LoginWithYYAuthCallback;
import unnamed.LoginWithYYButtonWatcher;
import unnamed.LoginWithYYClickListener;
import unnamed.LoginWithYYInputWatcher;
import unnamed.LoginWithYYPasswordFocusListener;
import unnamed.LoginWithYYPasswordVisibilityClickListener;
import unnamed.LoginWithYYTimeoutTask;
import unnamed.ToastUtils;
import unnamed.Tracer;

public class LoginWithYYActivity extends GActivity {
    private EditText mUserNameInput;
    private EditText mPwdInput;
    private ImageView mUserNameInputImage;
    private ImageView mPwdInputImage;
    private ImageView mPwdVisibleSwitch;
    /**
     * A single instance is kept so that cancelLoginTimeout removes exactly the task that
     * startLoginTimeout posted.
     */
    private Runnable mLoginTimeoutRunnable = new LoginWithYYTimeoutTask(this);
    /**
     * False from onCreate until onDestroy sets it true; outside code reads it through isFinish.
     */
    private boolean mIsFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFinish = false;
        initViews();
    }

    private void initViews() {
        bindViews();
        // Paired with Tracer.release in onDestroy.
        Tracer.acquire(this);
    }

    private void bindViews() {
        setContentView(R.layout.activity_login_with_yy);
        mUserNameInput = (EditText) findViewById(R.id.alwy_username);
        mPwdInput = (EditText) findViewById(R.id.alwy_password);

        mUserNameInputImage = (ImageView) findViewById(R.id.alwy_username_input_image);
        mPwdInputImage = (ImageView) findViewById(R.id.alwy_password_input_image);
        mPwdVisibleSwitch = (ImageView) findViewById(R.id.alwy_password_input_visible_switch);
        // Called at the end of bindViews, after every view has been found, because the listeners
        // are attached to those views.
        bindListeners();
    }

    private void bindListeners() {
        getTitleBar().getRightTextBtn().setOnClickListener(new LoginWithYYClickListener(this));
        mUserNameInput.setOnFocusChangeListener(new LoginWithYYAccountFocusListener(this));
        mPwdInput.setOnFocusChangeListener(new LoginWithYYPasswordFocusListener(this));
        mPwdVisibleSwitch.setOnClickListener(new LoginWithYYPasswordVisibilityClickListener(this));
        mUserNameInput.addTextChangedListener(new LoginWithYYInputWatcher(this));
        mPwdInput.addTextChangedListener(new LoginWithYYButtonWatcher(this));
    }

    private void attemptLogin() {
        // The network check comes first, so while offline the fields are not validated and no
        // field errors are shown.
        if (!JNetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }
        // The name is trimmed but the password is not, so spaces in a password are kept.
        String name = mUserNameInput.getText().toString().trim();
        // When AccountManager reports the name as handled, login stops here with no dialog and no
        // timeout.
        if(AccountManager.getInstance().handleCommand(name, this, null))
            return;
        final String password = mPwdInput.getText().toString();
        if (checkUserName(name)
                && checkPwd(password)) {
            if (AccountManager.getInstance().handleCommand(name, this, null)) {
                return;
            }
            ActivityHelper.hideKeyboard(this);
            getDialogManager().showProgressDialog(getString(R.string.logining), false);
            // The timeout is armed before the login call so it covers the whole request; every
            // login event method cancels it.
            startLoginTimeout();
            AccountApi.loginWithYY(LoginWithYYActivity.this, name, password, new LoginWithYYAuthCallback(LoginWithYYActivity.this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsFinish = true;
        // Removes any pending timeout task together with the screen.
        cancelLoginTimeout();
        Tracer.release(this);
    }

    private void startLoginTimeout() {
        // Fires 45000 ms, that is 45 seconds, after the call unless cancelLoginTimeout removes it
        // first.
        DThread.postDelayed(DThread.RunnableThread.MainThread, mLoginTimeoutRunnable, 45000);
    }

    private void cancelLoginTimeout() {
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mLoginTimeoutRunnable);
    }

    @FwEventAnnotation(event = "E_LoginSuccessful", thread = 1)
    public void onLoginSuccess(EventBus.Event2 event) {
        cancelLoginTimeout();
        UICalls.doCloseLoginActivity();
        // Success dismisses all dialogs, while failure and error dismiss only the progress dialog.
        getDialogManager().dismissAll();
        Object[] data = EventBus.Event2.getArgs(event);
        // the fourth event argument decides whether the suggestion page is shown first
        if (data != null && data.length >= 4 && (Boolean) data[3]) {
            SuggestActivity.jumpSuggestPager(this);
        } else {
            MainActivity.jumpMainPager(this, 0);
        }
    }

    @FwEventAnnotation(event = "E_LoginFailed")
    public void onLoginFailed(EventBus.Event2 event) {
        // Failure and error take the same steps: cancel the timeout, close the login activity and
        // dismiss the progress dialog.
        cancelLoginTimeout();
        UICalls.doCloseLoginActivity();
        getDialogManager().dismissProgressDialog();
    }

    @FwEventAnnotation(event = "E_LoginError")
    public void onLoginError(EventBus.Event2 event) {
        cancelLoginTimeout();
        UICalls.doCloseLoginActivity();
        getDialogManager().dismissProgressDialog();
    }

    /**
     * Only emptiness is checked here; the name's format is not validated on this screen.
     */
    private boolean checkUserName(String name) {
        boolean result = true;
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastRes(R.string.login_user_name_can_not_null);
            result = false;
        }
        return result;
    }
    private boolean checkPwd(String pwd) {
        boolean result = true;
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToastRes(R.string.login_pwd_can_not_null);
            result = false;
        }
        return result;
    }
    
    public static boolean isFinish(LoginWithYYActivity activity) {
        return activity.mIsFinish;
    }
    
    public static void accessAttemptLogin(LoginWithYYActivity activity) {
        activity.attemptLogin();
    }
    
    public static ImageView getUserNameInputImage(LoginWithYYActivity activity) {
        return activity.mUserNameInputImage;
    }
    
    public static ImageView getPwdInputImage(LoginWithYYActivity activity) {
        return activity.mPwdInputImage;
    }
    
    public static ImageView getPwdVisibleSwitch(LoginWithYYActivity activity) {
        return activity.mPwdVisibleSwitch;
    }
    
    public static EditText getPwdInput(LoginWithYYActivity activity) {
        return activity.mPwdInput;
    }
    
    public static EditText getUserNameInput(LoginWithYYActivity activity) {
        return activity.mUserNameInput;
    }
    
    public static void accessCancelLoginTimeout(LoginWithYYActivity activity) {
        activity.cancelLoginTimeout();
    }
}
