package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.GroupInfoActivity;

import protocol.ErrCode;

/**
 * The join result: joined, or sent to the owner for approval; other failures are shown by the
 * group module's error handling.
 */
public class ApplyGroupCallback implements GroupSearchData.ApplyListener {
    final GroupInfoActivity activity;

    public ApplyGroupCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApplyRespond(long gid, Response response) {
        activity.getDialogManager().dismissAll();
        if (response.getBody().result.success) {
            GroupState.setFollowed(gid, true);
            ToastUtils.showToastRes(R.string.user_has_joined_group);
        } else if (response.getBody().result.code == ErrCode.GroupApproving) {
            ToastUtils.showToastRes(R.string.apply_family_suc_please_wait);
        }
    }

    @Override
    public void onApplyTimeout(long gid) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
