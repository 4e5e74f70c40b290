/*
 * Click handler that calls dismissAll on the member dialog's host activity's dialog manager, then
 * calls FamilyDetailMemberBottomDialog.quitFamily with the dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyMemberQuitClickListener implements View.OnClickListener {

    final FamilyDetailMemberBottomDialog dialog;

    public FamilyMemberQuitClickListener(FamilyDetailMemberBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FamilyDetailMemberBottomDialog.getHostActivity(dialog).getDialogManager().dismissAll();
        FamilyDetailMemberBottomDialog.quitFamily(dialog);
    }
}
