/*
 * A centered dialog for typing a notice, in either a Fans or a Hall form. The constructor sets the
 * layout and posts a task to MainHandler; through refreshContent, that task later runs
 * bindContent, which sets the title, the coin warning and the button listeners. show(used, total)
 * fills a usage tip before showing, and dismiss hides the soft keyboard before closing. The shared
 * click listener reads the edit field and the send listener through the static accessors.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.ui.base.dialog.GCenterDialog;
import com.duowan.more.ui.im.emoji.EmojiEditText;

import unnamed.AccountApi;
import unnamed.AppLogger;
import unnamed.MainHandler;
import unnamed.NoticeDialogClickListener;
import unnamed.NoticeDialogRefreshTask;

public class NoticeDialog extends GCenterDialog {
    public static enum NoticeType {
        Fans, Hall
    }

    public static interface SendListener {
        void onSendClicked(String content);
    }

    private EmojiEditText mEdit;
    private TextView mInputCount;
    private NoticeType mType;
    private SendListener mInterface;
    /**
     * One listener instance serves both the cancel and send buttons, so it has to tell them apart
     * itself.
     */
    private View.OnClickListener mClickListener = new NoticeDialogClickListener(this);

    public NoticeDialog(NoticeType type, Context context, SendListener callback) {
        super(context);
        mType = type;
        mInterface = callback;
        initDialog();
    }

    public void show(int used, int total) {
        String tipsText = getContext().getString(R.string.notice_fans_limit_tips);
        TextView times = (TextView) findViewById(R.id.dnf_times_tip);
        // used and total fill the tip string's first and second format arguments, in that order.
        times.setText(String.format(tipsText, used, total));
        super.show();
    }

    @Override
    public void dismiss() {
        // mEdit stays null until the posted binding task has run, so a dismiss before that skips
        // hiding the keyboard.
        if (null != mEdit) {
            // A NullPointerException here is logged and swallowed, so super.dismiss() still runs.
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (NullPointerException e) {
                AppLogger.logError(null, "NoticeDialog dismiss can't find focus");
            }
        }
        super.dismiss();
    }

    private void initDialog() {
        setContentView(R.layout.dialog_notice_fans);
        setCanceledOnTouchOutside(false);

        // Content binding is deferred to a posted task rather than done in the constructor, so
        // findViews and listeners are not ready right after construction.
        MainHandler.getInstance().post(1, new NoticeDialogRefreshTask(this));
    }

    private void bindContent() {
        mEdit = (EmojiEditText) findViewById(R.id.dnf_edit);
        // Fans hides the coin warning; any other type shows it and fills in the current user's
        // hall-share coin cost.
        if (mType == NoticeType.Fans) {
            TextView title = (TextView) findViewById(R.id.dnf_title);
            title.setText(R.string.notice_fans);

            View coinWarn = findViewById(R.id.dnf_coin_warn);
            coinWarn.setVisibility(View.GONE);
        } else {
            TextView title = (TextView) findViewById(R.id.dnf_title);
            title.setText(R.string.share_to_hall);

            long uid = AccountApi.getCurrentUid();
            // Reads the active data of the current account's uid, so the cost shown depends on who
            // is logged in when the task runs.
            JUserActiveData activeInfo = JUserActiveData.info(uid);
            TextView coinWarn = (TextView) findViewById(R.id.dnf_coin_warn);
            coinWarn.setText(String.format(getContext().getString(R.string.show_notice_coin_cost), activeInfo.hallShareCoinCost));
            coinWarn.setVisibility(View.VISIBLE);
        }

        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.dnf_cancel).setOnClickListener(mClickListener);
        findViewById(R.id.dnf_send).setOnClickListener(mClickListener);
    }

    // static accessors used by the listener classes of this class
    public static EmojiEditText getEdit(NoticeDialog v) {
        return v.mEdit;
    }

    public static SendListener getInterface(NoticeDialog v) {
        return v.mInterface;
    }

    public static void refreshContent(NoticeDialog v) {
        v.bindContent();
    }
}
