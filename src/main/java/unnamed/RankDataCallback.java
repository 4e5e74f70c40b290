/*
 * Ends the pull-to-refresh state of the fragment's list, both when a reply arrives and when the
 * request times out. It skips this once the list view is null.
 */
package unnamed;

class RankDataCallback implements Request.ResponseCallback {

    final RankListFragment fragment;

    RankDataCallback(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(Response pack) {
        if (fragment.listView != null)
            fragment.listView.onRefreshComplete();
    }

    @Override
    public void onRespond(Response pack) {
        if (fragment.listView != null)
            fragment.listView.onRefreshComplete();
    }
}
