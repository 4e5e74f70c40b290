/*
 * Runnable that looks up a group's info and its member detail by id and binds them into the
 * activity's binder under the keys "group" and "members".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.UserInfoActivity;

public class GroupInfoRunnable implements Runnable{

    final UserInfoActivity activity;
    final Long groupId;

    public GroupInfoRunnable(UserInfoActivity activity, Long groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // The boxed id is unboxed here, so a null groupId throws NullPointerException before
        // anything is bound.
        JGroupInfo jgroupinfo = JGroupInfo.info(groupId.longValue());
        UserInfoActivity.getBinder(activity).bind("group", jgroupinfo);
        GroupMemberModel groupmembermodel = GroupUtils.getGroupDetail(groupId.longValue());
        UserInfoActivity.getBinder(activity).bind("members", groupmembermodel);
    }
}
