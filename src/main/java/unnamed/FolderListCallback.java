package unnamed;

class FolderListCallback implements NetClient.ResponseCallback {
    final PublicUserMessageAdapter adapter ;

    FolderListCallback(PublicUserMessageAdapter adapter) {
        this.adapter = adapter ;
    }

    /**
     * Timeouts change nothing, so hasMore stays true.
     */
    @Override
    public void onTimeOut(Request request) {
    }

    @Override
    public void onRespond(Request request) {
        if (request.getResponse().result.success && request.getResponse().userMsgListRes != null) {
            // Only a successful response whose first list has no messages ends loading. A missing
            // or empty msglists leaves hasMore unchanged.
            if (!CollectionUtils.isEmpty(request.getResponse().userMsgListRes.msglists)
                    && CollectionUtils.isEmpty(request.getResponse().userMsgListRes.msglists.get(0).msgs)) {
                adapter.hasMore = false;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
