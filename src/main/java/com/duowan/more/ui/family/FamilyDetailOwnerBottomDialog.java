/*
 * Shows a one-item bottom menu for editing family info; the choice is handled by
 * OwnerActionListener, which reaches the host activity and family id through the two static
 * accessors.
 */
package com.duowan.more.ui.family;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.OwnerActionListener;

public class FamilyDetailOwnerBottomDialog extends CommonActionDialog {
    private long mGid;
    private GFragmentActivity mContext;
    private List<ActionItem> infos = new ArrayList<ActionItem>(1);

    private final int id_edit = 1;

    public static GFragmentActivity getHostActivity(FamilyDetailOwnerBottomDialog dialog) {
        return dialog.mContext;
    }

    public static long getGid(FamilyDetailOwnerBottomDialog dialog) {
        return dialog.mGid;
    }

    public FamilyDetailOwnerBottomDialog(GFragmentActivity context,long gid){
        super(context);
        this.mContext=context;
        mGid=gid;
        initActions();
    }

    @Override
    public void show() {
        show(infos);
    }

    /**
     * Filled once from the constructor, so each show() displays the same single edit action with
     * id 1.
     */
    private void initActions(){
        setCommonActionListener(new OwnerActionListener(this));
        infos.add(new ActionItem(id_edit,R.string.edit_family_info));
    }

}
