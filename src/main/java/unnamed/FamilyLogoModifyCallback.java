/*
 * Handles the server's reply to a family logo change, holding the activity and the new logo URL
 * that was sent.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.FamilyInfoActivity;

/**
 * 更新家族信息回调
 */
public class FamilyLogoModifyCallback implements Request.ResponseCallback {

    final FamilyInfoActivity activity;
    final String logoUrl;

    public FamilyLogoModifyCallback(FamilyInfoActivity activity, String logoUrl) {
        this.activity = activity;
        this.logoUrl = logoUrl;
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissAll();
        // Dialogs close on every reply. A failed result shows no toast and leaves the cached logo
        // URL unchanged, so the cached "logourl" value changes only after the server confirms.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.modifying_familyinfo_success);
            JGroupInfo.info(FamilyInfoActivity.getFamilyId(activity)).setValue("logourl", logoUrl);
        }

    }

}
