package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.ModifyFamilyNameActivity;

/**
 * The family name change's result: on success a toast and the screen closes; the group module
 * shows failures and fetches the changed group.
 */
public class SaveNameCallback implements Request.ResponseCallback {

    final ModifyFamilyNameActivity activity;
    final String name;

    public SaveNameCallback(ModifyFamilyNameActivity activity, String name) {
        this.activity = activity;
        this.name = name;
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
