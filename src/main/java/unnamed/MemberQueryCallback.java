package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.GroupMemberListActivity;

/** The first page of members arrived, or the request timed out. */
public class MemberQueryCallback implements Request.ResponseCallback {
    final GroupMemberListActivity activity;

    public MemberQueryCallback(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        GroupMemberListActivity.handleMemberEvent(activity, response);
    }

    @Override
    public void onTimeOut(Response response) {
        GroupMemberListActivity.handleMemberEvent(activity, response);
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
