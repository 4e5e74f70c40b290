/*
 * Click handler that calls dismissAll on the dialog manager of the member dialog's host activity,
 * and does nothing else.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyMemberDismissClickListener implements View.OnClickListener {

    final FamilyDetailMemberBottomDialog dialog;

    public FamilyMemberDismissClickListener(FamilyDetailMemberBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FamilyDetailMemberBottomDialog.getHostActivity(dialog).getDialogManager().dismissAll();
    }
}
