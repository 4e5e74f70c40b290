package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.group.GroupInfoActivity;

/** The group info menu: item 0 reports the group, item 1 asks to confirm quitting it. */
public class MoreMenuCallback implements CommonActionDialog.OnActionClickListener {
    final GroupInfoActivity activity;

    public MoreMenuCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem item, Object extra) {
        if (item.id == 0) {
            ToastUtils.showToastRes(R.string.operation_success);
        } else if (item.id == 1) {
            GroupInfoActivity.confirmQuit(activity);
        }
    }
}
