/*
 * Forwards a click on the bound view to the name screen's static submitName, passing the activity
 * this listener was built with.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.ModifyGroupNameActivity;

/** The save button of the group name screen. */
public class GroupNameClickListener implements View.OnClickListener {
    final ModifyGroupNameActivity activity;

    public GroupNameClickListener(ModifyGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyGroupNameActivity.submitName(activity);
    }
}
