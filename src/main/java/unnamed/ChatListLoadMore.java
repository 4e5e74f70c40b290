/*
 * Load-more callback tied to a ChatListView, which reads and writes the view's state through its
 * static accessors. hasMore mirrors the view's flag, and loadMore starts a load only when no load
 * is running and the list shows its first row.
 */
package unnamed;

import com.duowan.more.ui.im.refactor.ChatListView;

public class ChatListLoadMore implements LoadMoreCallback {

    final ChatListView listView;

    public ChatListLoadMore(ChatListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean hasMore() {
        return ChatListView.hasMoreData(listView);
    }

    @Override
    public void loadMore() {
        // it is allowed to call loadMore when there is no callback.
        if (ChatListView.getCallback(listView) == null || ChatListView.isLoading(listView)) {
            return;
        }
        // A load starts only if the callback's canLoadMore agrees; the list then scrolls to the
        // top and captures an anchor.
        if (ChatListView.getChatLayoutManager(listView).findFirstVisibleItemPosition() == 0) {
            ChatListView.setLoading(listView, ChatListView.getCallback(listView).canLoadMore());
            if (ChatListView.isLoading(listView)) {
                listView.smoothScrollToPosition(0);
                ChatListView.captureAnchor(listView);
            }
        }
    }
}
