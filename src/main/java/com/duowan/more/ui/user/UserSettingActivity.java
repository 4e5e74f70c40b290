/*
 * Settings screen with logout, cache clearing, message settings, invitations and phone binding.
 * For its whole lifetime it binds the current user's record through Kvo, so the account text
 * follows the mobile-phone bit of the user's flags. The public methods that take a View serve as
 * click handlers. Whether the screen is still alive is exposed to helper classes through
 * isActivityLive.
 */
package com.duowan.more.ui.user;

import unnamed.AppContext;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.service.LocalService;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.login.BindMobilePhoneActivity;
import com.duowan.more.ui.login.ChooseActivity;

import protocol.UserInfoFlags;

import unnamed.StatTracker;
import unnamed.ActivityNavigator;
import unnamed.AppResourceHolder;
import unnamed.ClearCacheTask;
import unnamed.AccountApi;
import unnamed.LoginService;
import unnamed.ModuleScopes;
import unnamed.UserLocationHelper;
import unnamed.KvoEvent;
import unnamed.Kvo;

/***
 * 设置界面
 */
public class UserSettingActivity extends GActivity {

    private TextView mBindAccountText;
    private boolean mIsActivityLive;
    /**
     * Kept so onDestroy unbinds the same record that onCreate bound.
     */
    private JUserInfo mBoundUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsActivityLive = true;
        setContentView(R.layout.activity_user_setting);

        mBindAccountText = (TextView) findViewById(R.id.aus_account_bind_text);
        mBoundUser = UserLocationHelper.getCurrentUser();
        Kvo.bind(mBoundUser, this);
    }

    @Override
    protected void onDestroy() {
        // Cleared before teardown, so isActivityLive reports false from here on.
        mIsActivityLive = false;
        super.onDestroy();
        Kvo.unbind(mBoundUser, this);
    }

    @KvoAnnotation(value = "flags", targetClass = JUserInfo.class, flag = 1)
    public void setUserFlag(KvoEvent event) {
        Integer flag = event.getValue(Integer.class, Integer.valueOf(0));
        // A clear bit means no phone is bound. For example, flags 0 shows the not-bound text.
        mBindAccountText.setText((flag.intValue() & UserInfoFlags.UserInfoFlags_MobilePhone.getValue()) == 0 ? R.string.have_not_bind_mobile_phone : R.string.have_bind_mobile_phone);
    }

    /** 注销登录 **/
    public void logout(View view) {
        // Logs out, then opens ChooseActivity.
        ModuleScopes.loginScope.get(LoginService.class).logout();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, ChooseActivity.class));
    }

    /** 清除缓存 **/
    public void clearCache(View view) {
        getDialogManager().showProgressDialog(getString(R.string.clearing_cache), false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 1);
        intent.putExtras(bundle);
        intent.setClass(AppContext.context, LocalService.class);
        AppContext.context.startService(intent);
        // The cache task is posted to the main thread 6000 ms later, however long the service
        // takes.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ClearCacheTask(this), 6000L);
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "clean_local_cache");
    }

    /** 消息设置 **/
    public void goMessageSetting(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, MessageSettingActivity.class));
    }

    /** 邀请 **/
    public void goReferrer(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, ReferrerActivity.class));
    }

    public void goBindAccount(View view) {
        // Reads the record fresh by the current uid instead of using mBoundUser. It opens the
        // binding screen when the phone bit is clear and the info screen when the bit is set.
        JUserInfo userInfo = JUserInfo.info(AccountApi.getCurrentUid());
        if ((userInfo.flags & UserInfoFlags.UserInfoFlags_MobilePhone.getValue()) == 0) {
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, BindMobilePhoneActivity.class));
        } else {
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, BindMobilePhoneInfoActivity.class));
        }
    }

    public static boolean isActivityLive(UserSettingActivity owner) {
        return owner.mIsActivityLive;
    }
}
