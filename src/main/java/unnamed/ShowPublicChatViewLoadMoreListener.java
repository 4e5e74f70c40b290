/*
 * Load-more hook for the public chat list. Each canLoadMore call sends requestShowLevel with 4 for
 * the view's group and always returns true, and ShowPublicChatViewHistoryCallback handles the
 * reply.
 */
package unnamed;

import com.duowan.more.ui.im.refactor.ChatListView;
import com.duowan.more.ui.show.mode.ShowPublicChatView;

public class ShowPublicChatViewLoadMoreListener implements ChatListView.LoadMoreCallback {
	final ShowPublicChatView view;

	public ShowPublicChatViewLoadMoreListener(ShowPublicChatView view) {
		this.view = view;
	}
@Override
public boolean canLoadMore() {
	ModuleScopes.showScope.get(ShowRemoteService.class).requestShowLevel(view.mGid, 4, new ShowPublicChatViewHistoryCallback(this));
	return true;
}

}
