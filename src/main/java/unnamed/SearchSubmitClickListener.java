/*
 * On submit, reads the current text from the search input and passes it to the activity's
 * refreshSelectView. The text watcher runs this same step after each edit.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchSubmitClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchSubmitClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SearchActivity.refreshSelectView(this.activity, SearchActivity.getInput(this.activity).getText().toString());
    }
}
