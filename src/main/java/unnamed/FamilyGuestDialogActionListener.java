/*
 * Handles taps in the guest bottom dialog's action list. The action with id 1 starts the
 * join-family flow through FamilyDetailGuestBottomDialog.joinFamily, and every other action is
 * ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.family.FamilyDetailGuestBottomDialog;

public class FamilyGuestDialogActionListener implements CommonActionDialog.OnActionClickListener {

    final FamilyDetailGuestBottomDialog dialog;

    public FamilyGuestDialogActionListener(FamilyDetailGuestBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object result) {
        if (action.id == 1) {
            FamilyDetailGuestBottomDialog.joinFamily(dialog);
        }
    }
}
