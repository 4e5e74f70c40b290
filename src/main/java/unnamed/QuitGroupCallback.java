package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.GroupInfoActivity;

/**
 * The quit result: on success a toast names the group and the screen closes; failures are shown
 * by the group module's error handling.
 */
public class QuitGroupCallback implements GroupSearchData.QuitListener {
    final GroupInfoActivity activity;

    public QuitGroupCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitResult(long gid, Response response) {
        activity.getDialogManager().dismissAll();
        if (response.getBody().result.success) {
            ToastUtils.showToast(activity.getString(R.string.quit_group_suc_format, JGroupInfo.info(gid).name));
            activity.finish();
        }
    }

    @Override
    public void onQuitTimeout(long gid) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
