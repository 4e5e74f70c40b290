/*
 * Feeds group search results into an endless list. It reports whether more pages exist, asks
 * UserGroupSearch for the next page of groups for the activity's current keyword, and binds each
 * row by passing its group info to a SearchGroupItemView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.discovery.SearchActivity;
import com.duowan.more.ui.discovery.view.SearchGroupItemView;

public class SearchGroupAdapter extends EndlessItemAdapter<JGroupInfo> {
    final SearchActivity activity;

    public SearchGroupAdapter(SearchActivity searchActivity, Context context, Class... clsArr) {
        super(context, clsArr);
        this.activity = searchActivity;
    }

    @Override
    public boolean hasMore() {
        // An empty list reports no more pages, so paging needs a first result to start; the cast
        // requires the data to be a KvoList.
        return getDataCount() != 0 && ((KvoList) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        UserGroupSearch.loadMoreGroups(SearchActivity.getKeyword(this.activity), null);
    }

    @Override
    protected void bindNormalItem(View view, int i) {
        ((SearchGroupItemView) view).update(getItem(i));
    }
}
