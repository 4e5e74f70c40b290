package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.FamilyGroupBindActivity;

/**
 * The bound groups' result: on success a toast and the screen closes; the group module shows
 * failures.
 */
public class SubmitCallback implements Request.ResponseCallback {

    final FamilyGroupBindActivity activity;

    public SubmitCallback(FamilyGroupBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissAll();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.modifying_familyinfo_success);
            activity.finish();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
