/*
 * Handles the family owner's bottom sheet. Only action 1 does anything: it dismisses the sheet,
 * then opens the family info screen for the sheet's gid. Any other id is ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.family.FamilyDetailOwnerBottomDialog;
import com.duowan.more.ui.family.FamilyInfoActivity;

/** The owner's action 1 closes the sheet and opens the family's edit screen. */
public class OwnerActionListener implements CommonActionDialog.OnActionClickListener {

    final FamilyDetailOwnerBottomDialog dialog;

    public OwnerActionListener(FamilyDetailOwnerBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object result) {
        if (action.id == 1) {
            dialog.dismiss();
            // The host activity and gid are read through the dialog's static accessors, so this
            // listener holds only the dialog.
            FamilyInfoActivity.goFamilyInfo(FamilyDetailOwnerBottomDialog.getHostActivity(dialog), FamilyDetailOwnerBottomDialog.getGid(dialog));
        }
    }
}
