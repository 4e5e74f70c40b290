/*
 * Builds the bottom action menu for one member on a family detail screen and routes the chosen
 * action to FamilyMemberActionListener. The constructor stores the member uid and family gid, then
 * builds the action list once, so every show() displays the list computed at construction. The
 * static accessors let the listener and callback classes reach the host activity, the two ids and
 * the private kickOffMember and postToDatabase steps.
 */
package com.duowan.more.ui.family;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FamilyMemberActionListener;
import unnamed.KickOffCallback;
import unnamed.PostToDatabaseTask;
import unnamed.GroupUtils;
import unnamed.AccountApi;

public class FamilyDetailMemberItemBottomDialog extends CommonActionDialog {

    private long mUid;
    private GFragmentActivity mContext;
    /**
     * Holds up to three actions; the int ids below are what the listener receives to tell them
     * apart.
     */
    private List<ActionItem> infos = new ArrayList<ActionItem>(3);
    private long mGid;

    private final int id_go_info = 1;
    private final int id_go_show = 2;
    private final int id_kick_off = 3;

    public static GFragmentActivity getHostActivity(FamilyDetailMemberItemBottomDialog dialog) {
        return dialog.mContext;
    }

    public static long getUid(FamilyDetailMemberItemBottomDialog dialog) {
        return dialog.mUid;
    }

    public static long getGid(FamilyDetailMemberItemBottomDialog dialog) {
        return dialog.mGid;
    }

    public static void kickOff(FamilyDetailMemberItemBottomDialog dialog) {
        dialog.kickOffMember();
    }

    public static void removeLocalMember(FamilyDetailMemberItemBottomDialog dialog) {
        dialog.postToDatabase();
    }

    public FamilyDetailMemberItemBottomDialog(GFragmentActivity context,long uid,long gid){
        super(context);
        this.mContext = context;
        mUid= uid;
        mGid= gid;
        initActions();
    }

    @Override
    public void show() {
        show(infos);
    }

    private void initActions(){
        setCommonActionListener(new FamilyMemberActionListener(this));
        infos.add(new ActionItem(id_go_info,R.string.go_family_member_info));
        infos.add(new ActionItem(id_go_show,R.string.go_family_member_show));
        // only the family owner may kick off other members
        if(JGroupInfo.info(mGid).ownerid == AccountApi.getCurrentUid()  && mUid!=AccountApi.getCurrentUid()){
            infos.add(new ActionItem(id_kick_off,R.string.kick_off_family));
        }

    }

    /**
     * Shows a progress dialog first, then passes gid, uid and a KickOffCallback bound to this
     * dialog to GroupUtils.inviteMember; the callback receives the outcome.
     */
    private void kickOffMember(){
        mContext.getDialogManager().showProgressDialog(mContext.getString(R.string.kicking_off_family_please_wait), false);
        GroupUtils.inviteMember(mGid,mUid,new KickOffCallback(this));
    }

    /**
     * Wraps this dialog in a PostToDatabaseTask and hands it to JDb.post; reached from outside
     * only through removeLocalMember.
     */
    private void postToDatabase(){
        JDb.post(new PostToDatabaseTask(this));
    }
}
