/*
 * Handles clicks on the group manager row in the main message list. When the row holds a notice,
 * it opens the group manager message list screen through ActivityNavigator, with no extras.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.message.GroupManagerMessageListActivity;
import com.duowan.more.ui.message.view.MainMessageGroupManagerListItem;

public class GroupManagerListItemClickListener implements View.OnClickListener {
    final MainMessageGroupManagerListItem that;
    public GroupManagerListItemClickListener(MainMessageGroupManagerListItem that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        // A row with no notice ignores the click, and the notice itself is not passed to the
        // screen.
        if (MainMessageGroupManagerListItem.getNotice(that) != null) {
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) that.getContext(), GroupManagerMessageListActivity.class));
        }
    }
}
