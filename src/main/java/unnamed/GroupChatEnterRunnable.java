package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.group.GroupChatActivity;

/**
 * Entering a group chat: the title follows the group's name, the list shows the group's session
 * and its sending messages, and the newest messages are fetched.
 */
public class GroupChatEnterRunnable implements Runnable {
    final GroupChatActivity activity;

    public GroupChatEnterRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final long gid = GroupChatActivity.getGid(activity);
        GroupChatActivity.getBinder(activity).bind("group", ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(gid, true));
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                if (GroupChatActivity.getListView(activity) != null) {
                    GroupChatActivity.getListView(activity).bindData(ChatSessionUtil.getGroupSession(gid),
                            ChatSessionUtil.getGroupMessageCache(gid));
                }
            }
        });
        ModuleScopes.groupMessageScope.get(MessageStore.class).fetchLatest(gid, null);
    }
}
