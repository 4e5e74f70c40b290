package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.ModifyGroupNameActivity;

/**
 * The name change's result: on success a toast and the screen closes; the group module shows
 * failures and fetches the changed group.
 */
public class NameSubmitCallback implements Request.ResponseCallback {
    final ModifyGroupNameActivity activity;
    final String name;

    public NameSubmitCallback(ModifyGroupNameActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissAll();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.modifying_groupname_success);
            activity.finish();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
