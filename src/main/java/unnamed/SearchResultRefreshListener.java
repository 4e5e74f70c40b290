/*
 * Ends the pull-to-refresh state of the search result list when a request finishes. It does so
 * whether the request answered or timed out, so neither outcome leaves the list refreshing. The
 * response's content is not read.
 */
package unnamed;

import com.duowan.more.ui.discovery.SearchResultActivity;

public class SearchResultRefreshListener implements Request.ResponseCallback {
    final SearchResultActivity activity;

    public SearchResultRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onRespond(Response response) {
        SearchResultActivity.getListView(this.activity).onRefreshComplete();
    }

    @Override
    public void onTimeOut(Response response) {
        SearchResultActivity.getListView(this.activity).onRefreshComplete();
    }
}
