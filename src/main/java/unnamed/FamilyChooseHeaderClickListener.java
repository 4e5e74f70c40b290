/*
 * Posts a family-selection change with the id -1L when the header's not-join option is tapped
 * while it is not already selected.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.view.FamilyChooseHeaderView;

public class FamilyChooseHeaderClickListener implements View.OnClickListener {
    final FamilyChooseHeaderView view;

    public FamilyChooseHeaderClickListener(FamilyChooseHeaderView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Tapping an option that is already selected sends nothing, which avoids repeated change
        // events.
        if (! FamilyChooseHeaderView.getNotJoinFamilyText(this.view).isSelected()) { // not select
            EventBus.sendEvent("E_SelectFamilyChanged", -1L);
        }

    }
}
