/*
 * Keeps the shared set of suggested user ids to follow in step with a suggestion item's check box.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.more.ui.login.view.SuggestItemView;

import java.util.HashSet;

public class SuggestFollowCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SuggestItemView view;

    public SuggestFollowCheckListener(SuggestItemView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UserState2 data = DataModules.userData.get(UserState2.class);
        HashSet<Long> established = (HashSet<Long>) data.suggestFollowIds;
        // Created lazily and stored back, so later listeners share the same set.
        if (established == null) {
            established = new HashSet<Long>();
            data.suggestFollowIds = established;
        }
        // Checking adds the uid and unchecking removes it; a repeated add, or removing an absent
        // uid, leaves the set unchanged.
        if (isChecked) {
            established.add(SuggestItemView.getUid(view));
        } else {
            established.remove(SuggestItemView.getUid(view));
        }
    }
}
