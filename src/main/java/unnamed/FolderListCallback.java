/*
 * Response callback that stops the adapter's paging when the server returns an empty first message
 * list; timeouts are ignored and leave hasMore unchanged.
 */
package unnamed;

class FolderListCallback implements Request.ResponseCallback {
    final PublicUserMessageAdapter adapter ;

    FolderListCallback(PublicUserMessageAdapter adapter) {
        this.adapter = adapter ;
    }

    @Override
    public void onTimeOut(Response response) {
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success && response.getBody().userMsgListRes != null) {
            // A non-empty list whose first entry has no msgs stops paging; hasMore=false makes the
            // adapter's hasMore() return false, and the notify redraws the list.
            if (!CollectionUtils.isEmpty(response.getBody().userMsgListRes.msglists)
                    && CollectionUtils.isEmpty(response.getBody().userMsgListRes.msglists.get(0).msgs)) {
                adapter.hasMore = false;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
