/*
 * Calls startSearch with 2 on click. The zero and one listeners pass 0 and 1, so only the number
 * differs between the three.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchTabClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchTabClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SearchActivity.startSearch(this.activity, 2);
    }
}
