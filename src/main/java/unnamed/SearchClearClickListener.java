/*
 * Clears the search activity's input field when clicked, by setting its text to an empty string.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchClearClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchClearClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SearchActivity.getInput(this.activity).setText("");
    }
}
