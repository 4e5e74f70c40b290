/*
 * Refreshes the search activity's selection view with the whole input text after every edit. The
 * before and on-change hooks are left empty, so only the finished text is used.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The editable holds the whole text, not just the change: typing c after ab passes abc.
        SearchActivity.refreshSelectView(this.activity, editable.toString());
    }
}
