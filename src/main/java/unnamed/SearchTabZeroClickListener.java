/*
 * Calls startSearch with 0 on click. The other two tab listeners differ only in passing 1 or 2.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchTabZeroClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchTabZeroClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SearchActivity.startSearch(this.activity, 0);
    }
}
