/*
 * Bottom action dialog that offers "man" and "woman" choices. The constructor stores the caller's
 * listener and builds the two action items once, and show() hands that prepared list to the base
 * dialog. Selections go to a SexSelectionListener built with this dialog, and the stored listener
 * can be read through getListener.
 */
package com.duowan.more.ui.user;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.SexSelectionListener;

// 更改性别弹出框
public class SexSettingBottomDialog extends CommonActionDialog {
    /**
     * These ids are passed into the ActionItems, so 1 and 2 are the values the action items carry.
     */
    private final int id_male = 1;
    private final int id_female = 2;
    /**
     * Filled only by initActions, which only the constructor calls, so the list always holds
     * exactly these two items.
     */
    private List<CommonActionDialog.ActionItem> infos = new ArrayList<CommonActionDialog.ActionItem>(2);
    private OnSexSelectedListener mListener;

    static public OnSexSelectedListener getListener(SexSettingBottomDialog sexSettingBottomDialog) {
        return sexSettingBottomDialog.mListener;
    }

    public SexSettingBottomDialog(Context context, OnSexSelectedListener listener) {
        super(context);
        // The listener is stored before initActions runs, so it is already set when the selection
        // listener is attached.
        setSexSettingBottomDialogListener(listener);
        initActions();
    }

    @Override
    public void show() {
        super.show(infos);
    }

    private void initActions() {
        setCommonActionListener(new SexSelectionListener(this));
        infos.add(new CommonActionDialog.ActionItem(id_male, R.string.man));
        infos.add(new CommonActionDialog.ActionItem(id_female, R.string.woman));
    }

    public interface OnSexSelectedListener {
        public void onSelectSex(int sex);
    }

    /**
     * Public, so the listener can be replaced after construction; getListener returns whichever
     * listener was set last.
     */
    public void setSexSettingBottomDialogListener(OnSexSelectedListener sexSettingBottomDialogListener) {
        this.mListener = sexSettingBottomDialogListener;
    }

}
