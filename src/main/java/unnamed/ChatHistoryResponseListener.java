/*
 * Callback for the chat history request started by ChatListLoadListener. While the chat list still
 * exists it always ends the loading state, and it marks the list as having no more data when the
 * first returned message list is empty.
 */
package unnamed;

class ChatHistoryResponseListener implements Request.ResponseCallback {
    final ChatListLoadListener listener;

    ChatHistoryResponseListener(ChatListLoadListener alistener) {
        listener = alistener;
    }

    @Override
    public void onRespond(Response response) {
        // chatList is nulled by ShowMainController.release, so a reply that arrives after release
        // is ignored.
        if (listener.controller.chatList != null) {
            if (response.getBody().result.success) {
                if (response.getBody().groupMsgListRes != null) {
                    // Only an empty msgs inside a non-empty msglists ends paging; an empty
                    // msglists leaves paging open.
                    if (!CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists) && CollectionUtils.isEmpty(response.getBody().groupMsgListRes.msglists.get(0).msgs))
                        listener.controller.chatList.setHasNoMoreData();
                }
            }
            listener.controller.chatList.finishLoading();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (listener.controller.chatList != null)
            listener.controller.chatList.finishLoading();
    }
}
