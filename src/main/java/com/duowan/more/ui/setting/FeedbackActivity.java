/*
 * A screen that sends free-text feedback or a report about an item. jumpFeedback and jumpReport
 * put the mode into the launch extras, and jumpReport also adds the report type and id.
 * initContentView reads the mode to choose the title, and the title bar's right button is wired to
 * FeedbackSubmitClickListener. onSubmitBtnClick does several things in order: it validates the
 * text, lets AccountManager handle command strings, checks the network, tags the text with a
 * bracketed prefix, uploads it, records a stat for user reports, and closes the screen.
 */
package com.duowan.more.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.TitleBar;

import unnamed.FeedbackSubmitClickListener;
import unnamed.ActivityNavigator;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.AccountManager;
import unnamed.FeedbackUploader;
import unnamed.StatTracker;
import unnamed.AccountApi;

public class FeedbackActivity extends GFragmentActivity {
    private static final String FEED_BACK_REPORT_TYPE = "feed_back_report_type";
    private static final String FEED_BACK_REPORT_ID = "feed_back_report_id";
    private static final String FEED_BACK_TYPE = "feed_back_type";
    public static final int FEED_BACK_TYPE_NORMAL = 0;
    public static final int FEED_BACK_TYPE_REPORT = 1;
    /**
     * Read once in initContentView. It falls back to FEED_BACK_TYPE_NORMAL when the launch intent
     * has no type extra.
     */
    private int mFeedbackType;
    private EditText mFeedbackContentInput;

    public static void jumpFeedback(Activity activity) {
        Bundle extra = new Bundle();
        extra.putInt(FEED_BACK_TYPE, FEED_BACK_TYPE_NORMAL);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, FeedbackActivity.class, extra));
    }

    public static void jumpReport(Activity activity, FeedbackReportType type, long reportId) {
        Bundle extra = new Bundle();
        extra.putInt(FEED_BACK_TYPE, FEED_BACK_TYPE_REPORT);
        extra.putSerializable(FEED_BACK_REPORT_TYPE, type);
        extra.putLong(FEED_BACK_REPORT_ID, reportId);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, FeedbackActivity.class, extra));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        initContentView();
    }

    private void initContentView() {
        setContentView(R.layout.activity_feedback);

        mFeedbackType = getIntent().getIntExtra(FEED_BACK_TYPE, FEED_BACK_TYPE_NORMAL);

        mFeedbackContentInput = (EditText) findViewById(R.id.af_input);

        TitleBar titleBar = getTitleBar();
        if (mFeedbackType == FEED_BACK_TYPE_NORMAL) {
            titleBar.setTitle(R.string.feedback);
        } else {
            titleBar.setTitle(R.string.report);
        }
        titleBar.getRightTextBtn().setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    public void onSubmitBtnClick(View v) {
        String content = mFeedbackContentInput.getText().toString();

        // 不能发送空内容
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastRes(R.string.feedback_empty_message_error);
            return;
        }

        // 输入的命令，内部消化，不发送给服务器
        if (AccountManager.getInstance().handleCommand(content, this, null)) {
            return;
        }

        if (!JNetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }

        // For normal feedback with text "hi", the parts are "[", the feedback string, "] " and
        // "hi". For a report, the prefix becomes the report string, ":", the report type, ":" and
        // the id (0 if the extra is missing).
        content = buildFeedbackContent(content);

        FeedbackUploader.upload(content, null, false);
        if (mFeedbackType == FEED_BACK_TYPE_REPORT) {
            Object type = getIntent().getSerializableExtra(FEED_BACK_REPORT_TYPE);
            // equals is called on the enum constant, so a missing type extra (null) just yields
            // false.
            if (FeedbackReportType.User.equals(type)) {
                StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "report_user");
            }
        }
        ToastUtils.showToastRes(R.string.feedback_send_suc);
        // Closing the screen after the upload call prevents the same text from being submitted
        // twice from this screen.
        finish();
    }

    private String buildFeedbackContent(String rawContent) {
        String prefix = getString(R.string.feedback);
        if (mFeedbackType == FEED_BACK_TYPE_REPORT) {
            prefix = StringUtils.concat(getString(R.string.report), ":", getIntent().getSerializableExtra(
                    FEED_BACK_REPORT_TYPE), ":", getIntent().getLongExtra(FEED_BACK_REPORT_ID, 0));
        }
        return StringUtils.concat("[", prefix, "] ", rawContent);
    }

    /**
     * Passed as a Serializable extra by jumpReport. Only User leads to the report_user stat.
     */
    public enum FeedbackReportType {
        User,
        UserAlbum,
        Show,
        ShowAlbum,
        Group;
    }
}
