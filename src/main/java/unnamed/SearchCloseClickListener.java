/*
 * Closes the search screen when clicked, by finishing the search activity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchCloseClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchCloseClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
