/*
 * Pull-to-refresh listener that passes each pull to the activity's static loadMembers, with the
 * activity it was built with. The pulled view is not used.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.group.GroupMemberListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling the member list down asks for its first page again. */
public class GroupMemberPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final GroupMemberListActivity activity;

    public GroupMemberPullListener(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        GroupMemberListActivity.loadMembers(activity);
    }
}
