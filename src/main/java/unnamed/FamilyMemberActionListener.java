/*
 * Action handler for a family member's bottom sheet. Each click dismisses the dialog, reads the
 * member uid the dialog holds and runs the branch for the action's id. The dialog's host activity
 * is used for navigation. An id other than 1, 2 or 3 only dismisses.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.family.FamilyDetailMemberItemBottomDialog;
import com.duowan.more.ui.user.UserInfoActivity;

/**
 * A family member's actions: 1 opens the member's info, 2 enters the member's show, 3 kicks the
 * member out. The sheet closes first.
 */
public class FamilyMemberActionListener implements CommonActionDialog.OnActionClickListener {

    final FamilyDetailMemberItemBottomDialog dialog;

    public FamilyMemberActionListener(FamilyDetailMemberItemBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object result) {
        dialog.dismiss();
        // The uid is read after dismissing, from the dialog object through its static accessor.
        long uid = FamilyDetailMemberItemBottomDialog.getUid(dialog);
        if (action.id == 1) {
            UserInfoActivity.goUserInfo(FamilyDetailMemberItemBottomDialog.getHostActivity(dialog), uid);
        } else if (action.id == 2) {
            // The show id comes from the user record JUserInfo.info returns for the member's uid
            // at click time.
            ShowActions.show(FamilyDetailMemberItemBottomDialog.getHostActivity(dialog), JUserInfo.info(uid).showid);
        } else if (action.id == 3) {
            FamilyDetailMemberItemBottomDialog.kickOff(dialog);
        }
    }
}
