/*
 * Receives the outcome of a join-family request made from the guest bottom dialog. Both callbacks
 * first close the host activity's progress dialog. Only a successful reply goes on to close the
 * guest dialog, show a please-wait toast and report a join_family event. A timeout shows a
 * network-problem toast instead.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.FamilyDetailGuestBottomDialog;

public class FamilyApplyCallback implements GroupSearchData.ApplyListener {

    final FamilyDetailGuestBottomDialog dialog;

    public FamilyApplyCallback(FamilyDetailGuestBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onApplyRespond(long gid, Response response) {
        FamilyDetailGuestBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        // A reply without success stops here, with no toast shown.
        if (response.getBody().result.success) {
            dialog.dismiss();
            ToastUtils.showToastRes(R.string.apply_family_suc_please_wait);
            StatTracker.reportEvent(FamilyDetailGuestBottomDialog.getHostActivity(dialog), AccountApi.getCurrentUid(), "join_family");
        }
    }

    @Override
    public void onApplyTimeout(long gid) {
        FamilyDetailGuestBottomDialog.getHostActivity(dialog).getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
