/*
 * Ends the chat hall list's loading state when the load-more request answers or times out, and
 * does nothing if the activity has no list view.
 */
package unnamed;

import com.duowan.more.ui.discovery.ChatHallActivity;

class ChatHallLoadRespondCallback implements Request.ResponseCallback {
	final ChatHallLoadMoreListener owner;
	
	ChatHallLoadRespondCallback(ChatHallLoadMoreListener _owner1) {
		owner = _owner1;
	}

	@Override
	public void onRespond(Response response) {
		if (ChatHallActivity.getListView(owner.activity) != null) {
            // The list is marked as having no more data only when the request succeeded and the
            // first returned message list exists but holds no messages.
            if (response.getBody().result.success && response.getBody().groupMsgListRes != null && !CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists) && CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists.get(0).msgs))
			    ChatHallActivity.getListView(owner.activity).setHasNoMoreData();
			ChatHallActivity.getListView(owner.activity).finishLoading();
		}
	}

	@Override
	public void onTimeOut(Response response) {
        if(ChatHallActivity.getListView(owner.activity) != null) {
        	ChatHallActivity.getListView(owner.activity).finishLoading();
        }
	}
}
