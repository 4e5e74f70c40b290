package unnamed;

import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.group.GroupMemberListActivity;

/**
 * Ends the member list's refresh once a page request is answered; the members themselves reach
 * the list through the member cache.
 */
public class MemberEventTask implements Runnable {
    final GroupMemberListActivity activity;
    final Response memberEvent;

    public MemberEventTask(GroupMemberListActivity activity, Response memberEvent) {
        this.activity = activity;
        this.memberEvent = memberEvent;
    }

    @Override
    public void run() {
        final GeneralListView list = GroupMemberListActivity.getListView(activity);
        if (list != null) {
            list.post(new Runnable() {
                @Override
                public void run() {
                    list.onRefreshComplete();
                }
            });
        }
    }
}
