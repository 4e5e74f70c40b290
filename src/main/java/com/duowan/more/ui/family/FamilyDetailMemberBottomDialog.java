/*
 * Bottom action sheet for a family member, holding one quit action. The steps are: the action
 * listener opens a confirm dialog, confirming sends quitGroup with a progress dialog, and the
 * local member records are then cleared. Each step is exposed as a static method so the listener
 * and callback classes (FamilyMemberDialogActionListener, FamilyMemberQuitClickListener,
 * FamilyQuitCallback) can drive the sequence. removeLocalMember edits the stored user, member and
 * group records and posts a FamilyMemberRemoveTask to the main thread.
 */
package com.duowan.more.ui.family;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.FamilyMemberDialogActionListener;
import unnamed.FamilyMemberDismissClickListener;
import unnamed.FamilyMemberQuitClickListener;
import unnamed.FamilyMemberRemoveTask;
import unnamed.FamilyQuitCallback;
import unnamed.GroupService;
import unnamed.ModuleScopes;
import unnamed.UserLocationHelper;

public class FamilyDetailMemberBottomDialog extends CommonActionDialog {

    private final int id_quit = 1;
    private GFragmentActivity mContext;
    private long mGid;

    public static GFragmentActivity getHostActivity(FamilyDetailMemberBottomDialog dialog) {
        return dialog.mContext;
    }

    public static void quitFamily(FamilyDetailMemberBottomDialog dialog) {
        dialog.requestQuit();
    }

    public static void updateLocalMembership(FamilyDetailMemberBottomDialog dialog) {
        dialog.removeLocalMember();
    }

    public static long getGid(FamilyDetailMemberBottomDialog dialog) {
        return dialog.mGid;
    }

    public static void showQuitConfirm(FamilyDetailMemberBottomDialog dialog) {
        dialog.showQuitConfirmDialog();
    }

    /**
     * Replaces the host activity used for later dialogs and strings, and returns the new value.
     */
    public static GFragmentActivity setContext(FamilyDetailMemberBottomDialog dialog, GFragmentActivity ctx) {
        dialog.mContext = ctx;
        return dialog.mContext;
    }

    private List<CommonActionDialog.ActionItem> infos = new ArrayList<CommonActionDialog.ActionItem>(1);

    public FamilyDetailMemberBottomDialog(GFragmentActivity context, long gid) {
        super(context);
        this.mContext = context;
        this.mGid = gid;
        initActions();
    }

    @Override
    public void show() {
        show(infos);
    }

    private void initActions() {
        setCommonActionListener(new FamilyMemberDialogActionListener(this));
        infos.add(new CommonActionDialog.ActionItem(id_quit, R.string.quit_family));
    }

    private void showQuitConfirmDialog() {
        // Cancel goes to FamilyMemberDismissClickListener and confirm goes to
        // FamilyMemberQuitClickListener.
        mContext.getDialogManager().showSelectDialog(mContext.getString(R.string.quit_family_dialog_tips),
                mContext.getString(R.string.cancel), mContext.getString(R.string.confirm), new FamilyMemberDismissClickListener(this), new FamilyMemberQuitClickListener(this), true);
    }

    /**
     * The progress dialog is shown first; FamilyQuitCallback receives the quit reply.
     */
    private void requestQuit() {
        mContext.getDialogManager().showProgressDialog(mContext.getString(R.string.quiting_family_please_wait), false);
        ModuleScopes.groupScope.get(GroupService.class).quitGroup(mGid, new FamilyQuitCallback(this));
    }

    private void removeLocalMember() {
        // Saves an empty list as the current user's families, clearing every family, not only
        // mGid.
        JUserInfo.saveFamily(UserLocationHelper.getCurrentUser(), new ArrayList<JGroupInfo>());
        JGroupMember jgm = JGroupMember.info(mGid, AccountApi.getCurrentUid());
        // The role is reset to 0 before the record is deleted, and the same record is then handed
        // to FamilyMemberRemoveTask.
        jgm.setValue("roler", 0);
        JGroupMember.delete(jgm);
        JGroupInfo jgi = JGroupInfo.info(mGid);
        // The member count drops by one but never below zero: 5 becomes 4, and 0 stays 0.
        jgi.setValue("members", Math.max(0, jgi.members - 1));
        // The follow-up task runs on the main thread with this dialog and the removed member
        // record.
        DThread.post(DThread.RunnableThread.MainThread,  new FamilyMemberRemoveTask(this, jgm));
    }

}
