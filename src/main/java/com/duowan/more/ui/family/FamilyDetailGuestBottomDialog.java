/*
 * Bottom action sheet offered to a visitor of a family, holding one join action.
 * FamilyGuestDialogActionListener receives the chosen action and can call joinFamily, which shows
 * a progress dialog on the host activity and asks GroupService to add a member to the group mGid.
 * FamilyApplyCallback receives the reply and can reach the host activity through getHostActivity.
 */
package com.duowan.more.ui.family;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FamilyApplyCallback;
import unnamed.FamilyGuestDialogActionListener;
import unnamed.GroupService;
import unnamed.ModuleScopes;

public class FamilyDetailGuestBottomDialog extends CommonActionDialog {
    
    private final int id_join = 1;
    private GFragmentActivity mContext;
    private long mGid;
    
    public static GFragmentActivity getHostActivity(FamilyDetailGuestBottomDialog dialog) {
        return dialog.mContext;
    }
    
    private List<CommonActionDialog.ActionItem> infos = new ArrayList<CommonActionDialog.ActionItem>(2);
    
    public FamilyDetailGuestBottomDialog(GFragmentActivity context, long gid) {
        super(context);
        this.mContext = context;
        this.mGid = gid;
        initActions();
    }
    
    @Override
    public void show() {
        // show() always displays the list built in initActions().
        show(infos);
    }
    
    private void initActions(){
        setCommonActionListener(new FamilyGuestDialogActionListener(this));
        // The action id id_join (1) is what the action listener receives for this item.
        infos.add(new CommonActionDialog.ActionItem(id_join, R.string.join_family));
    }
    
    private void requestJoin(){
        mContext.getDialogManager().showProgressDialog(mContext.getString(R.string.joining_family_please_wait), false);
        ModuleScopes.groupScope.get(GroupService.class).addMember(mGid, "", null, null, new FamilyApplyCallback(this));
    }
    
    public static void joinFamily(FamilyDetailGuestBottomDialog dialog) {
        dialog.requestJoin();
    }
    
}
