/*
 * Asks for a withdrawal amount with cancel and confirm buttons; its views are created in onCreate,
 * after which a WithdrawDialogInit runnable is posted to the working thread. The static getters
 * expose the input, both buttons and the listener given to show(WithdrawListener) to code outside
 * the class.
 */
package com.duowan.more.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.dialog.GDialog;

import unnamed.WithdrawDialogInit;

public class WithdrawDialog extends GDialog {

    private EditText mInput;
    private View mCancelBtn, mConfirmBtn;
    private WithdrawListener mLintener;

    public interface WithdrawListener {
        public void onWithdraw(int amount);
    }

    public WithdrawDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        startWorker();
    }

    private void initViews() {
        setContentView(R.layout.dialog_withdraw);
        mInput = (EditText) findViewById(R.id.dw_edit);
        mCancelBtn = findViewById(R.id.dw_left_btn);
        mConfirmBtn = findViewById(R.id.dw_right_btn);
    }

    private void startWorker() {
        DThread.post(DThread.RunnableThread.WorkingThread, new WithdrawDialogInit(this));
    }

    public void show(WithdrawListener listener) {
        // The listener is stored after super.show(), so during the first onCreate getListener
        // still returns null, and on later showings the previous listener.
        super.show();
        mLintener = listener;
    }

    public static View getCancelButton(WithdrawDialog dialog) {
        return dialog.mCancelBtn;
    }

    public static View getConfirmButton(WithdrawDialog dialog) {
        return dialog.mConfirmBtn;
    }

    public static EditText getInput(WithdrawDialog dialog) {
        return dialog.mInput;
    }

    public static WithdrawListener getListener(WithdrawDialog dialog) {
        return dialog.mLintener;
    }
}
