/*
 * The about screen shows the app version and a hidden panel that stays visible once a persisted
 * setting is true. Until that setting is set, taps on the version text go to AboutClickListener.
 * The static accessors at the end give outside classes the click counter, the countdown Runnable
 * and the reveal step. The switch-server buttons either send a fixed command string to
 * AccountManager or open a server selection dialog. The public methods that take a View open the
 * update check, feedback, the store page and the FAQ.
 */
package com.duowan.more.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.browser.WebBrowserActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.UpdateApi;
import unnamed.UserService;
import unnamed.AboutClickListener;
import unnamed.AboutResetTask;
import unnamed.AboutCallbackTask;
import unnamed.SeverSelectDialog;
import unnamed.ActivityNavigator;
import unnamed.ToastUtils;
import unnamed.HostResolver;
import unnamed.FeedbackSession;
import unnamed.FeedbackContext;
import unnamed.VersionUtil;
import unnamed.AccountManager;
import unnamed.ModuleScopes;
import unnamed.SettingsHolder;
import unnamed.AccountApi;

public class AboutActivity extends GActivity implements View.OnClickListener{
    /**
     * Starts at 0 and changes only through setClickCount and incrementClickCount.
     */
    private int mClickCount = 0;
    private TextView nVersionName;
    private View.OnClickListener mShowSecretListener = new AboutClickListener(this);
    private Runnable mCountdownTask = new AboutResetTask(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        nVersionName = (TextView) findViewById(R.id.aa_version_name);

        nVersionName.setText(String.format(getString(R.string.app_version_name_format), VersionUtil
                .getVersionName(this)));
        // The same key is read in bindClickListeners and written in revealHiddenFunction. Once it
        // is true, the panel shows on every launch.
        if (SettingsHolder.getSetting("gaga.setting.app.hide.function", false)) {
            findViewById(R.id.aa_hide_ly).setVisibility(View.VISIBLE);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        // The version text only gets the secret listener while the panel is still hidden, so a
        // revealed screen ignores those taps.
        if (!SettingsHolder.getSetting("gaga.setting.app.hide.function", false)) {
            nVersionName.setOnClickListener(mShowSecretListener);
        }
        findViewById(R.id.aa_switch_sever1).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever2).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever3).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever4).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever5).setOnClickListener(this);
    }

    /**
     * Shows a toast and the panel, then persists the flag. It also detaches the version listener,
     * so later taps cannot trigger the reveal again.
     */
    private void revealHiddenFunction() {
        ToastUtils.showToast("surprise!");
        findViewById(R.id.aa_hide_ly).setVisibility(View.VISIBLE);
        SettingsHolder.setValue("gaga.setting.app.hide.function", true);
        nVersionName.setOnClickListener(null);
    }

    public void checkUpdate(View v) {
        ModuleScopes.updateScope.get(UpdateApi.class).checkUpdate(false);
    }

    public void clickOldFeedback(View view) {
        FeedbackActivity.jumpFeedback(this);
    }

    /**
     * 反馈的入口
     *
     * @param view
     */
    public void feedback(@SuppressWarnings("unused") View view) {
        JUserInfo currentUserInfo = JUserInfo.info(AccountApi.getCurrentUid());

        FeedbackSession session = new FeedbackSession(AboutActivity.this);
        FeedbackContext fbcontext = session.getInfo();
        // The session may return no stored context or contact map. Fresh ones are created so the
        // user fields below always have a map to go into.
        if (fbcontext == null) {
            fbcontext = new FeedbackContext();
        }
        Map<String, String> usrInfo = fbcontext.getContact();
        if (usrInfo == null) {
            usrInfo = new HashMap<String, String>();
        }

        // currentUserInfo is dereferenced with no null check, so this needs a user record for
        // AccountApi.getCurrentUid().
        usrInfo.put("uid", String.valueOf(currentUserInfo.uid));
        usrInfo.put("phone", currentUserInfo.phonenum);
        usrInfo.put("name", currentUserInfo.nickname);
        usrInfo.put("address", currentUserInfo.address);
        fbcontext.setContact(usrInfo);
        session.setUserInfo(fbcontext);
        // The callback task is queued on the worker thread, while send() is called directly on the
        // calling thread right after.
        DThread.post(DThread.RunnableThread.WorkingThread, new AboutCallbackTask(AboutActivity.this, session));
        session.send();
    }

    public void scoreApp(@SuppressWarnings("unused") View v) {
        ActivityNavigator.openMarketPage(this);
        ModuleScopes.userScope.get(UserService.class).requestAppRate(null);
    }

    /**
     * 打开常见问题页面
     */
    public void faq(@SuppressWarnings("unused") View v) {
        WebBrowserActivity.goWebBrowser(this, HostResolver.buildApiUrl("app/qna.html"));
    }

    @Override public void onClick(View v) {
        // Buttons 1, 2, 3 and 5 each send one fixed command (official, or a login command carrying
        // a host and port). Button 4 opens a dialog to pick the server instead.
        switch (v.getId()) {
        case R.id.aa_switch_sever1:
            AccountManager.getInstance().handleCommand("@@#official#@@", this, null);
            break;
        case R.id.aa_switch_sever2:
            AccountManager.getInstance().handleCommand("@@#login@203.0.113.1@18501#@@", this, null);
            break;
        case R.id.aa_switch_sever3:
            AccountManager.getInstance().handleCommand("@@#login@203.0.113.2@18501#@@", this, null);
            break;
        case R.id.aa_switch_sever5:
            AccountManager.getInstance().handleCommand("@@#login@203.0.113.3@18501#@@", this, null);
            break;
        case R.id.aa_switch_sever4:{
            final SeverSelectDialog dialog = new SeverSelectDialog(this);
            dialog.show();
            break;
        }
        }
    }

    public static Runnable getCountdownTask(AboutActivity owner) {
        return owner.mCountdownTask;
    }

    public static void setClickCount(AboutActivity owner, int value) {
        owner.mClickCount = value;
    }

    /**
     * Uses pre-increment, so it returns the new count: from 0 it returns 1.
     */
    public static int incrementClickCount(AboutActivity owner) {
        return ++owner.mClickCount;
    }

    public static void triggerHiddenFunction(AboutActivity owner) {
        owner.revealHiddenFunction();
    }
}
