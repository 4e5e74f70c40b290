/*
 * Centered dialog for editing a group's intro. show(long) stores the group id, and the constructor
 * posts a task built with this dialog to the main thread. bindIntro finds the edit field, wires
 * the cancel and send buttons, and fills the field from the cached JGroupInfo for mGid.
 * submitIntro checks the typed text's length and, if it passes, sends the new intro to
 * GroupService with an IntroSaveCallback. bindIntro reads mGid, which stays 0 until show(long)
 * assigns it.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.dialog.GCenterDialog;
import com.duowan.more.ui.im.emoji.EmojiEditText;

import protocol.GroupInfo;

import unnamed.AppLogger;
import unnamed.EditSoundDialogClickListener;
import unnamed.EditSoundDialogTask;
import unnamed.GroupService;
import unnamed.IntroSaveCallback;
import unnamed.ModuleScopes;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 修改相册简介
 */
public class EditSoundDialog extends GCenterDialog {

    /**
     * Group whose intro is edited; only show(long) assigns it.
     */
    public long mGid;

    private EmojiEditText mEdit;

    /**
     * Built during field initialization, before the constructor body calls initDialog, so it
     * already exists when bindClickListeners attaches it to both buttons.
     */
    private View.OnClickListener mClickListener = new EditSoundDialogClickListener(this);

    // Entry points for the helper task and click listener
    public static void initContent(EditSoundDialog dialog) {
        dialog.bindIntro();
    }

    public static void sendIntro(EditSoundDialog dialog) {
        dialog.submitIntro();
    }

    public EditSoundDialog(Context context) {
        super(context);
        initDialog();
    }

    @Override
    public void dismiss() {
        // mEdit stays null until bindIntro has run, so a dialog dismissed before that skips hiding
        // the keyboard.
        if (mEdit != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (NullPointerException e) {
                AppLogger.logError(null, "EdieSoundDialog dismiss can't find focus");
            }
        }
        super.dismiss();
    }

    private void initDialog() {
        setContentView(R.layout.dialog_edit_sound);
        setCanceledOnTouchOutside(false);
        DThread.post(DThread.RunnableThread.MainThread, new EditSoundDialogTask(this));
    }

    private void bindIntro() {
        mEdit = (EmojiEditText) findViewById(R.id.dsth_edit);
        bindClickListeners();
        String intro = JGroupInfo.info(mGid).intro;
        mEdit.setEmojiText(intro);
    }

    private void bindClickListeners() {
        findViewById(R.id.dsth_cancel).setOnClickListener(mClickListener);
        findViewById(R.id.dsth_send).setOnClickListener(mClickListener);
    }

    public void show(long gid) {
        mGid = gid;
        super.show();
    }

    private void submitIntro() {
        final String newIntro = mEdit.getText().toString();

        // Text outside the 10 and 40 bounds gets a toast and no request; StringUtils performs the
        // bounds check itself.
        if (!StringUtils.isLengthInRange(newIntro, 10, 40)) {
            ToastUtils.showToastRes(R.string.sound_introduce_limit);
        } else {
            // Only gid and intro are set, so the request carries just these two fields.
            GroupInfo groupInfo = GroupInfo.newBuilder()
                    .gid(mGid)
                    .intro(newIntro)
                    .build();
            // The callback receives the submitted text along with the dialog.
            ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, new IntroSaveCallback(this, newIntro));
        }
    }

    public static void doBindIntro(EditSoundDialog owner) {
        owner.bindIntro();
    }

    public static void doSubmitIntro(EditSoundDialog owner) {
        owner.submitIntro();
    }
}
