package unnamed;

import com.duowan.more.ui.group.GroupChatActivity;

/** Releases the destroyed group chat's list, input and playback. */
public class GroupChatDestroyRunnable implements Runnable {
    final GroupChatActivity activity;

    public GroupChatDestroyRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupChatActivity.invokeRelease(activity);
    }
}
