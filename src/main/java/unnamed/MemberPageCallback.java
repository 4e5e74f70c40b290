package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.GroupMemberListActivity;

/** A further page of members: it reaches the list through the member cache. */
public class MemberPageCallback implements Request.ResponseCallback {
    final GroupMemberListActivity activity;

    public MemberPageCallback(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
