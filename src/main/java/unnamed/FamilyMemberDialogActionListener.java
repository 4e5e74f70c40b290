package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyMemberDialogActionListener implements CommonActionDialog.OnActionClickedListener {

    final FamilyDetailMemberBottomDialog dialog;

    public FamilyMemberDialogActionListener(FamilyDetailMemberBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.Action action, Object result) {
        // Action 1 closes this sheet first, then shows the quit confirmation. Other ids do
        // nothing.
        if (action.id == 1) {
            dialog.dismiss();
            FamilyDetailMemberBottomDialog.showQuitConfirm(dialog);
        }
    }
}
