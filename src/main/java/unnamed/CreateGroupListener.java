/*
 * Starts the create-group screen from my group list through ActivityNavigator when the title
 * button is tapped.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.CreateGroupActivity;
import com.duowan.more.ui.group.MyGroupListActivity;

/** The title button of my groups: create a group. */
public class CreateGroupListener implements View.OnClickListener {
    final MyGroupListActivity activity;

    public CreateGroupListener(MyGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list activity serves as the navigation request's source.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, CreateGroupActivity.class));
    }
}
