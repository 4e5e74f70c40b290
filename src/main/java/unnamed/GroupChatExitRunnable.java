package unnamed;

import com.duowan.more.ui.group.GroupChatActivity;

/** Leaving a group chat: the screen stops observing the group. */
public class GroupChatExitRunnable implements Runnable {
    final GroupChatActivity activity;

    public GroupChatExitRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KvoBinder binder = GroupChatActivity.getBinder(activity);
        if (binder != null) {
            binder.clearAll();
        }
    }
}
