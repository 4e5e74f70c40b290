/*
 * Shows the current user's referral share text, the reward rules and the number of people
 * referred. The share text is kept per uid in SharedPreferences and falls back to a formatted
 * default string. The count is not read directly: loadReferrerData binds UserState2 and requests
 * the referer list, and the count then arrives through setReferrerCount. onDestroy unbinds and
 * stores the edited text only when it isn't empty.
 */
package com.duowan.more.ui.user;

import unnamed.AppContext;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.TitleBar;

import unnamed.AccountApi;
import unnamed.AppResourceHolder;
import unnamed.CopyInviteCodeClickListener;
import unnamed.DataModules;
import unnamed.InvitationLinkClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.UserService;
import unnamed.UserState2;

public class ReferrerActivity extends GActivity {
    /**
     * The current uid is appended to this prefix, so each account gets its own preferences file
     * and its own saved share text.
     */
    static final String TEMP_PREFERENCE_NAME = "com.duowan.more.temp_data_";
    
    private KvoBinder mBinder = new KvoBinder(this);
    
    private TextView mCount;
    private TextView mCopyBtn;
    private EditText mEditText;
    private TextView mRule;

    static public EditText getEditText(ReferrerActivity referrerActivity) {
        return referrerActivity.mEditText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUi();
    }

    private void setupUi() {
        // initViews must run before loadReferrerData because setReferrerCount writes to mCount.
        initViews();
        loadReferrerData();
        bindListeners();
    }

    private void bindListeners() {
        ((TitleBar) findViewById(R.id.af_title_bar)).getRightTextBtn().setOnClickListener(new InvitationLinkClickListener(this));
        mCopyBtn.setOnClickListener(new CopyInviteCodeClickListener(this));
    }

    private void initViews() {
        setContentView(R.layout.activity_referrer);

        mEditText = (EditText) findViewById(R.id.af_edit);
        mCount = (TextView) findViewById(R.id.af_referrer_count);
        mCopyBtn = (TextView) findViewById(R.id.af_copy);
        mRule = (TextView) findViewById(R.id.af_rule);

        // When AppConfig.current.sys is present, both rewards come from it.
        SharedPreferences sp = AppContext.app.getSharedPreferences(TEMP_PREFERENCE_NAME + AccountApi.getCurrentUid(), Context.MODE_PRIVATE);
        // Fallback values, used only when AppConfig.current.sys is null.
        int myReward = 10000;
        int friendReward = 5000;
        if (AppConfig.current.sys != null) {
            myReward = AppConfig.current.sys.referer_award;
            friendReward = AppConfig.current.sys.referee_award;
        }
        // A saved "referer_share_text" takes priority; otherwise the default string is filled with
        // the uid and the referrer's own reward.
        String str = sp.getString("referer_share_text", String.format(getString(R.string.referrer_share_default), AccountApi.getCurrentUid(), myReward));

        mEditText.setText(str);
        // The rule string is formatted with the friend's reward first and the user's own reward
        // second.
        mRule.setText(String.format(getString(R.string.referrer_rule), friendReward, myReward));
    }

    private void loadReferrerData() {
        mBinder.bind(UserState2.class.getName(), DataModules.userData.get());
        ModuleScopes.userScope.get(UserService.class).requestRefererList();
    }
    
    @KvoAnnotation(name = "referrerTotal", targetClass = UserState2.class, mode = 1)
    public void setReferrerCount(KvoEvent event) {
        // Falls back to 0 when the event carries no value, so the text shows zero referrals and a
        // zero total.
        int t = event.getValue(Integer.class, 0);
        int r = 5000;
        if (AppConfig.current.sys != null)
            r = AppConfig.current.sys.referee_award;
        // Total = count × referee_award; for example, 3 referrals with the fallback 5000 are shown
        // as 3 and 15000.
        mCount.setText(String.format(getString(R.string.referrer_count), t, r * t));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding null detaches the binder from the user data, so no more count events reach this
        // finished activity.
        mBinder.bind(UserState2.class.getName(), null);

        SharedPreferences sp = AppContext.app.getSharedPreferences(TEMP_PREFERENCE_NAME + AccountApi.getCurrentUid(), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        if (mEditText != null) {
            String input = mEditText.getText().toString();
            // Empty input is not written, so the previously stored text, or the default if none
            // was stored, appears on the next open.
            if (!StringUtils.isEmpty(input))
                ed.putString("referer_share_text", mEditText.getText().toString());
        }
        // apply() commits the edit asynchronously, without blocking onDestroy.
        ed.apply();
    }
}
