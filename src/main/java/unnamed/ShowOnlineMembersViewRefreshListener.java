/*
 * Pull-to-refresh listener that subscribes to the online member list again via
 * callSubscribeMembers.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowOnlineMembersView;

public class ShowOnlineMembersViewRefreshListener implements RefreshListener {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewRefreshListener(ShowOnlineMembersView view) {
		this.view = view;
	}
@Override
public void onRefresh() {
    ShowOnlineMembersView.callSubscribeMembers(view);
}

}
