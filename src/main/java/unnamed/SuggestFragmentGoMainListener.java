/*
 * Go-main button handler for suggestion pages: follows the suggested users through ContactApi,
 * then opens page 0 of the main pager.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.main.MainActivity;

class SuggestFragmentGoMainListener implements View.OnClickListener {
    final BaseSuggestFragment fragment;

    SuggestFragmentGoMainListener(BaseSuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModuleScopes.contactScope.get(ContactApi.class).followSuggested();
        MainActivity.jumpMainPager(fragment.getActivity(), 0);
    }
}
