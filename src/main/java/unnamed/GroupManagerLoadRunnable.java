/*
 * Enters the group manager chat session and then binds the activity to group-manager data through
 * Kvo; GroupManagerRefreshRunnable reverses both steps.
 */
package unnamed;

import com.duowan.more.ui.message.GroupManagerMessageListActivity;

public class GroupManagerLoadRunnable implements Runnable {
    final GroupManagerMessageListActivity activity;

    public GroupManagerLoadRunnable(GroupManagerMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatSessionUtil.enterGroupManagerChat();
        Kvo.bind(DataModules.groupManagerData.get(), activity);
    }
}
