/*
 * Ends a chat history load started by ShowPublicChatViewLoadMoreListener. A timeout or any reply
 * finishes loading while the list view exists, and a reply can also mark the list as having no
 * more data.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowPublicChatView;

class ShowPublicChatViewHistoryCallback implements Request.ResponseCallback {
	final ShowPublicChatViewLoadMoreListener owner;

	ShowPublicChatViewHistoryCallback(ShowPublicChatViewLoadMoreListener owner) {
		this.owner = owner;
	}
	@Override
	public void onTimeOut(Response response) {
		if (ShowPublicChatView.getListView(owner.view) != null) {
			ShowPublicChatView.getListView(owner.view).finishLoading();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (ShowPublicChatView.getListView(owner.view) != null) {
		    // A failed reply or a missing groupMsgListRes skips the end-of-data check but still
		    // finishes loading.
		    if (response.getBody().result.success && response.getBody().groupMsgListRes != null) {
		        // An empty msglists is not treated as the end; only empty msgs in its first entry
		        // are.
		        if (!CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists)) {
                    // an empty first message list means there is no older history
                    if (CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists.get(0).msgs)) {
                        ShowPublicChatView.getListView(owner.view).setHasNoMoreData();
                    }
                }
            }
			ShowPublicChatView.getListView(owner.view).finishLoading();
		}
	}

}
