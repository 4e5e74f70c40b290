/*
 * Tapping the empty list view loads the familyList tab, but only while the tab is still marked as
 * needing a refresh, and the flag is cleared first.
 */
package unnamed;

import android.view.View;

class FamilySquareRepuEmptyClickListener implements View.OnClickListener {

    final FamilySquareRepuFragment fragment;

    FamilySquareRepuEmptyClickListener(FamilySquareRepuFragment fragment) {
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
