/*
 * Receives the outcome of a quit-family request made from the member bottom dialog. Both callbacks
 * close the progress dialog and end by setting the dialog's context to null. Only a successful
 * reply shows a toast and updates the local membership; a timeout shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyQuitCallback implements GroupSearchData.QuitListener {


    final FamilyDetailMemberBottomDialog dialog;

    public FamilyQuitCallback(FamilyDetailMemberBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onQuitResult(long gid, Response response) {
        FamilyDetailMemberBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.quit_family_suc);
            FamilyDetailMemberBottomDialog.updateLocalMembership(dialog);
        }
        // Runs whether or not the quit succeeded, just as in the timeout path.
        FamilyDetailMemberBottomDialog.setContext(dialog, null);
    }

    @Override
    public void onQuitTimeout(long gid) {
        FamilyDetailMemberBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
        FamilyDetailMemberBottomDialog.setContext(dialog, null);
    }
}
