/*
 * A centered dialog for sharing text to the hall, with a sticky checkbox. The constructor sets the
 * layout and posts ShareToHallTask on the main thread; through loadContent, that task runs
 * bindViews, which finds the views, attaches listeners and fills in default text. send rejects
 * empty text with a toast, and otherwise hands the text and sticky flag to the callback and closes
 * the dialog. dismiss hides the soft keyboard before closing.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.dialog.GCenterDialog;
import com.duowan.more.ui.im.emoji.EmojiEditText;

import unnamed.AppLogger;
import unnamed.CountTextWatcher;
import unnamed.ShareDialogClickListener;
import unnamed.ShareToHallTask;
import unnamed.ToastUtils;

public class ShareToHallDialog extends GCenterDialog {
    public static interface SendCallback {
        void onSend(String content, boolean sticky);
    }

    private CheckBox mSticky;
    private TextView mCount;
    private EmojiEditText mEdit;
    /**
     * One listener serves both the cancel and send buttons; it reaches send through triggerSend.
     */
    private View.OnClickListener mClickListener = new ShareDialogClickListener(this);
    private SendCallback mInterface;

    public ShareToHallDialog(Context context, SendCallback callback) {
        super(context);
        mInterface = callback;
        initDialog();
    }

    @Override
    public void dismiss() {
        // mEdit is null until the posted task has bound the views, so an early dismiss skips
        // hiding the keyboard.
        if (null != mEdit) {
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (NullPointerException e) {
                AppLogger.logError(null, "ShareToHallDialog dismiss can't find focus");
            }
        }
        super.dismiss();
    }

    private void initDialog() {
        setContentView(R.layout.dialog_share_to_hall);
        setCanceledOnTouchOutside(false);

        DThread.post(DThread.RunnableThread.MainThread, new ShareToHallTask(this));
    }

    private void bindViews() {
        mSticky = (CheckBox) findViewById(R.id.dsth_sticky);
        mCount = (TextView) findViewById(R.id.dsth_text_count);
        mEdit = (EmojiEditText) findViewById(R.id.dsth_edit);

        // Listeners, including the count watcher, are attached before the default text is put into
        // the edit field.
        bindListeners();

        String defaultContent = getContext().getString(R.string.share_to_hall_default);
        mEdit.setEmojiText(defaultContent);
    }

    private void bindListeners() {
        findViewById(R.id.dsth_cancel).setOnClickListener(mClickListener);
        findViewById(R.id.dsth_send).setOnClickListener(mClickListener);

        mEdit.addTextChangedListener(new CountTextWatcher(this));
    }

    private void send() {
        Editable editable = mEdit.getText();
        // Empty input only shows a toast and leaves the dialog open.
        if (editable.length() < 1) {
            ToastUtils.showToastRes(R.string.show_edit_not_null);
        } else {
            // With a null callback, nothing is sent and the dialog also stays open.
            if (mInterface != null) {
                mInterface.onSend(editable.toString(), mSticky.isChecked());
                // The dialog closes only after the callback has received the content and the
                // sticky state.
                dismiss();
            }
        }
    }

    // static accessors used by the listener classes of this class
    public static TextView getCount(ShareToHallDialog v) {
        return v.mCount;
    }

    public static void triggerSend(ShareToHallDialog v) {
        v.send();
    }

    public static void loadContent(ShareToHallDialog v) {
        v.bindViews();
    }
}
