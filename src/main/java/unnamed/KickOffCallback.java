/*
 * Reacts to the server's answer to a request that removes a member from a family, which was sent
 * from the member dialog.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.FamilyDetailMemberItemBottomDialog;

/**
 * The kick's result: the progress dialog closes; on success a toast and the member leaves the
 * local lists.
 */
public class KickOffCallback implements Request.ResponseCallback {

    final FamilyDetailMemberItemBottomDialog dialog;

    public KickOffCallback(FamilyDetailMemberItemBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRespond(Response response) {
        // The progress dialog is closed on both a response and a timeout.
        FamilyDetailMemberItemBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        // A response whose result is not successful closes the dialog and nothing else, with no
        // toast.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.kick_family_suc);
            FamilyDetailMemberItemBottomDialog.removeLocalMember(dialog);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        FamilyDetailMemberItemBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        // A timeout shows the generic network-problem message and leaves the local member lists as
        // they were.
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
