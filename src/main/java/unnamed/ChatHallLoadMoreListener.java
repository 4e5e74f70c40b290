/*
 * Load-more hook of the chat hall list: each call sends setGroupProperty for the current gid with
 * property 5 and returns true at once, and ChatHallLoadRespondCallback handles the reply.
 */
package unnamed;

import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.im.refactor.ChatListView;

public class ChatHallLoadMoreListener implements ChatListView.LoadMoreCallback {
    final ChatHallActivity activity;
    
    public ChatHallLoadMoreListener(ChatHallActivity activity) {
        this.activity = activity;
    }

	@Override
	public boolean canLoadMore() {
        ModuleScopes.groupScope.get(GroupService.class).setGroupProperty(ChatHallActivity.getGid(activity), 5, new ChatHallLoadRespondCallback(this));
		return true;
	}
}
