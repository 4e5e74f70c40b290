/*
 * Feeds sound search results, held as group infos, into an endless list. It reports whether more
 * pages exist and asks UserGroupSearch for the next page of sounds for the current keyword. It
 * binds each row by passing its position and info to a SearchSoundListItemView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.discovery.SearchActivity;
import com.duowan.more.ui.discovery.view.SearchSoundListItemView;

public class SearchSoundAdapter extends EndlessItemAdapter<JGroupInfo> {
    final SearchActivity activity;

    public SearchSoundAdapter(SearchActivity searchActivity, Context context, Class... clsArr) {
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
        UserGroupSearch.loadMoreSounds(SearchActivity.getKeyword(this.activity), null);
    }

    @Override
    protected void bindNormalItem(View view, int i) {
        ((SearchSoundListItemView) view).update(i, getItem(i));
    }
}
