/*
 * Opens the group info screen for the group shown in a search result row. A row with no group info
 * bound ignores the click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.view.SearchGroupItemView;
import com.duowan.more.ui.group.GroupInfoActivity;

public class SearchGroupClickListener implements View.OnClickListener {
    final SearchGroupItemView view;

    public SearchGroupClickListener(SearchGroupItemView searchGroupItemView) {
        this.view = searchGroupItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (SearchGroupItemView.getInfo(this.view) != null) {
            // The view's context is cast to Activity, so the row must sit inside an activity.
            GroupInfoActivity.goGroupInfo((Activity) this.view.getContext(), SearchGroupItemView.getInfo(this.view).gid);
        }
    }
}
