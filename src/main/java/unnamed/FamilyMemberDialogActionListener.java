/*
 * Handles taps in the member bottom dialog's action list. Only the action with id 1 reacts: it
 * dismisses this dialog and then calls showQuitConfirm with it.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyMemberDialogActionListener implements CommonActionDialog.OnActionClickListener {

    final FamilyDetailMemberBottomDialog dialog;

    public FamilyMemberDialogActionListener(FamilyDetailMemberBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object result) {
        if (action.id == 1) {
            dialog.dismiss();
            FamilyDetailMemberBottomDialog.showQuitConfirm(dialog);
        }
    }
}
