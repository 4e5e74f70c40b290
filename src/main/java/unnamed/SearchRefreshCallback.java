/*
 * Ends the search screen's pull-to-refresh animation when a request answers or times out, with no
 * toast on timeout. Each time, the list is looked up and skipped when null.
 */
package unnamed;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchRefreshCallback implements Request.ResponseCallback {

    final SearchActivity activity;

    public SearchRefreshCallback(SearchActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onRespond(Response resp) {
        if (SearchActivity.getListView(activity) != null)
            SearchActivity.getListView(activity).onRefreshComplete();
    }

    @Override
    public void onTimeOut(Response resp) {
        if (SearchActivity.getListView(activity) != null)
            SearchActivity.getListView(activity).onRefreshComplete();
    }
}
