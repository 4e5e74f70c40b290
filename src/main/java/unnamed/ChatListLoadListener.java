/*
 * Load-more hook for the show's chat list. Each call fires a history request through
 * ShowRemoteService and returns true at once, and ChatHistoryResponseListener later ends the load.
 */
package unnamed;

import com.duowan.more.ui.im.refactor.ChatListView;

class ChatListLoadListener implements ChatListView.LoadMoreCallback {

    final ShowMainController controller;

    ChatListLoadListener(ShowMainController acontroller) {
        controller = acontroller;
    }

    @Override
    public boolean canLoadMore() {
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowLevel(controller.showId, 1, new ChatHistoryResponseListener(this));
        return true;
    }

}
