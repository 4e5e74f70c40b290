/*
 * Tapping the empty list view loads the new family list tab, but only while the tab is still
 * marked as needing a refresh, and the flag is cleared first.
 */
package unnamed;

import android.view.View;

class FamilySquareNewEmptyClickListener implements View.OnClickListener {

    final FamilySquareNewFragment fragment;

    FamilySquareNewEmptyClickListener(FamilySquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.needRefresh) {
            fragment.needRefresh = false;
            fragment.loadData();
        }
    }

}
