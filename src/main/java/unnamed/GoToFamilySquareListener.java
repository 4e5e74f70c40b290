/*
 * Button listener for the no-family dialog. It opens the family square screen and then closes all
 * of the host activity's dialogs.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilySquareActivity;

class GoToFamilySquareListener implements View.OnClickListener {

    final MainUserFragment fragment;

    GoToFamilySquareListener(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(fragment, FamilySquareActivity.class));
        fragment.getHostActivity().getDialogManager().dismissAll();
    }
}
