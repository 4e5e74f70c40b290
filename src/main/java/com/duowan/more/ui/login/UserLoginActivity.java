/*
 * Runs the sign-in screen: phone and password login, re-login from a saved history entry, and the
 * QQ, YY and Weixin paths. onCreate finds the views and wires listener classes, which reach this
 * activity's private state through the static accessors. When the intent carries both registration
 * extras, onCreate fills them in and submits at once. Each login attempt that shows a progress
 * dialog also posts a 45-second timeout on the main thread. The login result handlers cancel that
 * timeout and dismiss the dialog, and success moves on to the next page.
 */
package com.duowan.more.ui.login;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.main.MainActivity;
import com.tencent.tauth.Tencent;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AccountApi;
import unnamed.AccountManager;
import unnamed.AppLogger;
import unnamed.BaseItemAdapter;
import unnamed.ClearLoginClickListener;
import unnamed.DataModules;
import unnamed.DeleteLoginHistoryClickListener;
import unnamed.EmbeddedTag;
import unnamed.EventBus;
import unnamed.ForgetPasswordClickListener;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.LoginButtonClickListener;
import unnamed.LoginHistoryItemClickListener;
import unnamed.LoginHistoryToggleClickListener;
import unnamed.LoginTimeoutRunnable;
import unnamed.PasswordVisibilityClickListener;
import unnamed.PasswordFocusChangeListener;
import unnamed.PasswordTextWatcher;
import unnamed.AccountFocusChangeListener;
import unnamed.AccountTextWatcher;
import unnamed.StringUtils;
import unnamed.ThirdPartyLoginCallback;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class UserLoginActivity extends GActivity {
	/**
	 * Built lazily by createLoginHistroyWindow and left null until then; public so outside
	 * listeners can show or dismiss it.
	 */
	public PopupWindow mLoginHistroyWindow;
	ListView mLoginHistroyListView;
	LoginHistroyAdapter mLoginHistroyAdapter;

	private EditText mPhoneInput;
	private EditText mPwdInput;
	private ImageView mPhoneInputImage;
	private ImageView mPwdInputImage;
	private ImageView mPwdVisibleSwitch;
	private LinearLayout mAul_input_layout;
	private View mClearCookie;
	private TextView mForgetPwd;
	private boolean mIsFinish;

	/**
	 * A single instance, so cancelLoginTimeout removes exactly the runnable that startLoginTimeout
	 * posted.
	 */
	private Runnable mLoginTimeoutRunnable = new LoginTimeoutRunnable(this);
	private Tencent mTencent;
	KvoBinder mBinder = new KvoBinder(this);

	/**
	 * Static, so one value is shared by every instance of the screen; doLogin appends it to the
	 * phone number when it checks a tagged password.
	 */
	private static String mRandLoginTick = "";

	public static String getRandLoginTick() {
		return mRandLoginTick;
	}

	/**
	 * Returns its argument so a caller can store and use the value in one expression.
	 */
	public static String setRandLoginTick(String randTick) {
		mRandLoginTick = randTick;
		return randTick;
	}

	// Accessors used by the listener classes.
	public static boolean isFinished(UserLoginActivity activity) {
		// Becomes true only once onDestroy has run.
		return activity.mIsFinish;
	}

	public static void createLoginHistroyWindow(UserLoginActivity activity) {
		activity.createLoginHistroyWindow();
	}

	public static LinearLayout getInputLayout(UserLoginActivity activity) {
		return activity.mAul_input_layout;
	}

	public static EditText getPhoneInput(UserLoginActivity activity) {
		return activity.mPhoneInput;
	}

	public static EditText getPwdInput(UserLoginActivity activity) {
		return activity.mPwdInput;
	}

	public static ImageView getPwdVisibleSwitch(UserLoginActivity activity) {
		return activity.mPwdVisibleSwitch;
	}

	public static View getClearCookie(UserLoginActivity activity) {
		return activity.mClearCookie;
	}

	public static void submitLogin(UserLoginActivity activity) {
		activity.submitLogin();
	}

	public static ImageView getPhoneInputImage(UserLoginActivity activity) {
		return activity.mPhoneInputImage;
	}

	public static ImageView getPwdInputImage(UserLoginActivity activity) {
		return activity.mPwdInputImage;
	}

	public static void cancelLoginTimeout(UserLoginActivity activity) {
		activity.cancelLoginTimeout();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsFinish = false;
		setContentView(R.layout.activity_user_login);

		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);

		mPhoneInput = (EditText) findViewById(R.id.aul_phone_num);
		mPwdInput = (EditText) findViewById(R.id.aul_password);
		mPhoneInputImage = (ImageView) findViewById(R.id.aul_phone_input_image);
		mPwdInputImage = (ImageView) findViewById(R.id.aul_password_input_image);
		mPwdVisibleSwitch = (ImageView) findViewById(R.id.aul_password_input_visible_switch);
		mClearCookie = findViewById(R.id.aul_clear_cookie);
		mForgetPwd = (TextView) findViewById(R.id.aul_forget_password);
		mForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		bindListeners();
		Tracer.acquire(this);

		// Must run before the history popup is created, because it assigns the input row whose
		// width sizes the popup.
		initDropdownButton();

		// Logs out any still-valid QQ session so that a later QQ login starts fresh.
		if (mTencent != null && mTencent.isSessionValid()) {
			mTencent.logout(this);

		}
		// Runs last, so the fields and listeners exist before doLogin is triggered.
		prefillFromIntent();
	}

	private void prefillFromIntent() {

		String pwd = getIntent().getStringExtra("register_userinfo_password");
		String phoneNum = getIntent().getStringExtra("register_userinfo_phonenum");
		// Both extras are required; if only the phone number is present, the fields stay untouched
		// and no login starts.
		if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(phoneNum)) {
			return;
		}
		mPhoneInput.setText(phoneNum);
		mPwdInput.setText(pwd);
		doLogin();
	}

	private void initDropdownButton() {
		mAul_input_layout = (LinearLayout) findViewById(R.id.aul_input_username_layout);

		ImageView aul_dropdown_button = (ImageView) findViewById(R.id.aul_dropdown_button);
		aul_dropdown_button.setOnClickListener(new LoginHistoryToggleClickListener(this));
	}

	private void createLoginHistroyWindow() {
		// The null check makes creation run once; later calls reuse the same list, adapter and
		// popup.
		if (mLoginHistroyListView == null) {
			mLoginHistroyListView = new ListView(this);
			mLoginHistroyAdapter = new LoginHistroyAdapter(this, R.layout.userlogin_popup_item);
			// Takes the input row's current width, so the row must already be laid out or the
			// width is 0.
			mLoginHistroyWindow = new PopupWindow(mLoginHistroyListView, mAul_input_layout.getWidth(),
					WindowManager.LayoutParams.WRAP_CONTENT);
			mLoginHistroyWindow.setOutsideTouchable(true);
			mLoginHistroyWindow.setFocusable(true);
			// Together with setOutsideTouchable, a non-null background lets touches outside the
			// popup dismiss it.
			mLoginHistroyWindow.setBackgroundDrawable(new BitmapDrawable());
			mLoginHistroyListView.setAdapter(mLoginHistroyAdapter);
			mLoginHistroyListView.setDivider(getResources().getDrawable(R.drawable.line_title_bar));
			// Binding the login module data makes onLoginHistroy deliver history lists. It happens
			// after the adapter exists, so the handler can use it.
			mBinder.bind("login", DataModules.loginData.get());
		}
	}

	@KvoAnnotation(name = "loginHistroy", targetClass = LoginModuleData.class, thread = 1)
	public void onLoginHistroy(KvoEvent e) {
		// Replaces the adapter's whole data set with the new history list.
		mLoginHistroyAdapter.setDatas((List) e.value);

	}

	private void bindListeners() {
		mClearCookie.setOnClickListener(new ClearLoginClickListener(this));
		getTitleBar().getRightTextBtn().setOnClickListener(new LoginButtonClickListener(this));
		mForgetPwd.setOnClickListener(new ForgetPasswordClickListener(this));
		mPhoneInput.setOnFocusChangeListener(new AccountFocusChangeListener(this));
		mPhoneInput.addTextChangedListener(new AccountTextWatcher(this));
		mPwdInput.addTextChangedListener(new PasswordTextWatcher(this));
		mPwdInput.setOnFocusChangeListener(new PasswordFocusChangeListener(this));
		mPwdVisibleSwitch.setOnClickListener(new PasswordVisibilityClickListener(this));
	}

	public void loginWithQQ(View v) {
		LoginModuleData.LoginModeConfig modeConfig = DataModules.loginData.get(LoginModuleData.class).loginModeConfigMap
				.get(3);
		// A missing config entry lets the login go ahead; only an entry whose state is not 1
		// blocks it with a toast.
		if (modeConfig != null && modeConfig.state != 1) {
			ToastUtils.showToastRes(R.string.function_is_developing);
		} else {
			getDialogManager().showProgressDialog(this.getString(R.string.logining), false);
			startLoginTimeout();
			AccountApi.loginWithQQ(mTencent, this, new ThirdPartyLoginCallback(this));
		}
	}

	public void loginWithYY(View v) {
		LoginModuleData.LoginModeConfig modeConfig = DataModules.loginData.get(LoginModuleData.class).loginModeConfigMap
				.get(1);
		if (modeConfig != null && modeConfig.state != 1) {
			ToastUtils.showToastRes(R.string.function_is_developing);
		} else {
			// The YY path only opens another activity, so no progress dialog or timeout is started
			// here.
			ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, LoginWithYYActivity.class));
		}
	}

	public void loginWithWeixin(View v) {
		LoginModuleData.LoginModeConfig modeConfig = DataModules.loginData.get(LoginModuleData.class).loginModeConfigMap
				.get(6);
		if (modeConfig != null && modeConfig.state != 1) {
			ToastUtils.showToastRes(R.string.function_is_developing);
		} else {
			getDialogManager().showProgressDialog(this.getString(R.string.logining), false);
			startLoginTimeout();
			// The progress dialog stays up until a result event, the timeout, or onResume
			// dismisses it.
			AccountApi.loginWithWeixin();
		}
	}

	private void doLogin() {
		// Order of checks: network first, then the tagged history-password path, then normal phone
		// and password validation.
		if (!JNetworkUtil.isNetworkAvailable()) {
			ToastUtils.showToastRes(R.string.exception_net_problem);
			return;
		}
		String phone = mPhoneInput.getText().toString().trim();
		String pwd = mPwdInput.getText().toString();
		EmbeddedTag embeddedTag = new EmbeddedTag(pwd);
		// A tagged password re-logs in with a saved cookie. The tag's suffix must equal the
		// trimmed phone plus the random tick, so phone "123" and tick "x" need suffix "123x". The
		// payload is then read as an integer index into the history adapter.
		if (embeddedTag.matchTypeAndName("mime", "pwd")
				&& embeddedTag.getSuffix().equals(phone.trim() + mRandLoginTick)) {
			getDialogManager().showProgressDialog(this.getString(R.string.logining), false);
			startLoginTimeout();
			// Integer.valueOf throws NumberFormatException if the payload is not a decimal
			// integer.
			JLoginHistroyItem item = mLoginHistroyAdapter.getItem(Integer.valueOf(embeddedTag.getPayload()));
			AccountApi.loginWithCookie(item.uid, item.cookie);
			return;
		}
		if (checkPhoneNum(phone) && checkPassword(pwd)) {
			// When handleCommand returns true, the phone text is taken as handled and no login
			// request is sent.
			if (AccountManager.getInstance().handleCommand(phone, this, null)) {
				return;
			}
			ActivityHelper.hideKeyboard(this);
			getDialogManager().showProgressDialog(this.getString(R.string.logining), false);
			startLoginTimeout();
			AccountApi.loginWithPhone(phone, pwd);

		}
	}

	private void submitLogin() {
		doLogin();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLogger.logDebug(this, "Resume WeixinLogin Process : " + AccountApi.weixinLoginState);
		// When weixinLoginState is 1 on return to this screen, the pending progress dialog is
		// dismissed.
		if (AccountApi.weixinLoginState == 1) {
			getDialogManager().dismissProgressDialog();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mIsFinish = true;
		// Cancelling here keeps the timeout runnable from firing after the activity is destroyed.
		cancelLoginTimeout();
		mTencent = null;
		Tracer.release(this);
	}

	private void startLoginTimeout() {
		// 45 * 1000L = 45000 ms; a second call before cancelling posts the same runnable again.
		DThread.postDelayed(DThread.RunnableThread.MainThread, mLoginTimeoutRunnable, 45 * 1000L);
	}

	private void cancelLoginTimeout() {
		DThread.removeCallbacks(DThread.RunnableThread.MainThread, mLoginTimeoutRunnable);
	}

	@FwEventAnnotation(event = "E_LoginSuccessful", thread = 1)
	public void onLoginSuccess(EventBus.Event2 e) {
		cancelLoginTimeout();
		getDialogManager().dismissAll();

		Object[] args = EventBus.Event2.getArgs(e);
		// A fourth argument of true leads to the suggest page. Fewer than four arguments, or
		// false, leads to the main page at index 0; a non-Boolean value makes the cast throw.
		if (args != null && args.length >= 4 && (Boolean) args[3]) {
			SuggestActivity.jumpSuggestPager(this);
		} else {
			MainActivity.jumpMainPager(this, 0);
		}
	}

	@FwEventAnnotation(event = "E_LoginFailed", thread = 1)
	public void onLoginFailed(EventBus.Event2 e) {
		cancelLoginTimeout();
		getDialogManager().dismissProgressDialog();
	}

	@FwEventAnnotation(event = "E_LoginError", thread = 1)
	public void onLoginError(EventBus.Event2 e) {
		cancelLoginTimeout();
		getDialogManager().dismissProgressDialog();
	}

	@FwEventAnnotation(event = "E_Weixin_LoginError", thread = 1)
	public void onWeixinLoginError(EventBus.Event2 e) {
		cancelLoginTimeout();
		getDialogManager().dismissProgressDialog();
	}

	private boolean checkPhoneNum(String phone) {
		boolean result = true;
		// Emptiness is tested before the regex, so at most one toast is shown.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToastRes(R.string.login_phone_num_can_not_null);
			result = false;
		} else if (!UserState2.PHONE_NUM_REGEX.matcher(phone).matches()) {
			ToastUtils.showToastRes(R.string.login_phone_num_invalid);
			result = false;
		}
		return result;
	}

	private boolean checkPassword(String pwd) {
		boolean result = true;
		// Only emptiness is checked; any non-empty password passes.
		if (TextUtils.isEmpty(pwd)) {
			ToastUtils.showToastRes(R.string.login_pwd_can_not_null);
			result = false;
		}
		return result;
	}

	/**
	 * The activity field exposes the outer instance to the row listeners.
	 */
	public class LoginHistroyAdapter extends BaseItemAdapter<JLoginHistroyItem> {
		public final UserLoginActivity activity = UserLoginActivity.this;

		public LoginHistroyAdapter(Context context, int... listItemLayoutIds) {
			super(context, listItemLayoutIds);
		}

		@Override
		public void bindItem(View convertView, int position) {
			JLoginHistroyItem data = getItem(position);
			AsyncImageView ulp_logo = (AsyncImageView) convertView.findViewById(R.id.ulp_logo);
			ulp_logo.setImageURI(data.logo);
			TextView ulp_nickname = (TextView) convertView.findViewById(R.id.ulp_nickname);
			ulp_nickname.setText(data.nick);
			ImageView ulp_delete = (ImageView) convertView.findViewById(R.id.ulp_delete);
			// New listeners are set on every bind because rows are recycled, so each one captures
			// the row's current data and position.
			ulp_delete.setOnClickListener(new DeleteLoginHistoryClickListener(this, data));
			convertView.setOnClickListener(new LoginHistoryItemClickListener(this, data, position));
		}
	}
}
