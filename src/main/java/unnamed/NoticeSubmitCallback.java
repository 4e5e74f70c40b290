package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.ModifyGroupNoticeActivity;

/**
 * The notice change's result: on success a toast and the screen closes; the group module shows
 * failures and fetches the changed group.
 */
public class NoticeSubmitCallback implements Request.ResponseCallback {
    final ModifyGroupNoticeActivity activity;
    final String notice;

    public NoticeSubmitCallback(ModifyGroupNoticeActivity activity, String notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissAll();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.modifying_groupnotice_success);
            activity.finish();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
