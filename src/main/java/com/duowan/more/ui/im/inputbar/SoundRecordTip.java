/*
 * Implements the record tip interface without any visible panels. Only the abandon tip does
 * anything, showing a too-short toast, and every other method, dismissWindow included, returns
 * without effect.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.more.R;

import unnamed.RecordTipView;
import unnamed.ToastUtils;

public class SoundRecordTip extends View implements RecordTipView {

    public SoundRecordTip(Context context) {
        super(context);
        initViews();
    }

    public SoundRecordTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SoundRecordTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        
    }

    @Override
    public void showSendRecordTip() {
        showSendRecordTip(false, null);
    }

    @Override
    public void showSendRecordTip(boolean hasCancelButton, View.OnClickListener onCancel) {
    }

    @Override
    public void showRecordErrorTip() {
    }

    @Override
    public void showCancelRecordTip() {
    }

    @Override
    public void showAbandonRecordTip() {
        // A toast is shown on each call. Nothing here is left on screen to hide later, so
        // hideAllTips is empty.
        ToastUtils.showToastRes(R.string.record_time_too_short);
    
    }

    @Override
    public void dismissWindow() {
        hideAllTips();
    }

    @Override
    public void updateDuration(int seconds) {
    }


    private void hideAllTips() {
    }

}
