/*
 * Leaves the group manager chat session and unbinds the activity from group-manager data, undoing
 * what GroupManagerLoadRunnable sets up.
 */
package unnamed;

import com.duowan.more.ui.message.GroupManagerMessageListActivity;

public class GroupManagerRefreshRunnable implements Runnable {
    final GroupManagerMessageListActivity activity;

    public GroupManagerRefreshRunnable(GroupManagerMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatSessionUtil.exitGroupManagerChat();
        Kvo.unbind(DataModules.groupManagerData.get(), activity);
    }
}
