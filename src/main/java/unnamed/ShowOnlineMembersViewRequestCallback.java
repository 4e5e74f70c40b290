/*
 * Completion callback for member list requests: a timeout or any reply, successful or not, ends
 * the list's pull-to-refresh state when the list view exists.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowOnlineMembersView;

public class ShowOnlineMembersViewRequestCallback implements Request.ResponseCallback {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewRequestCallback(ShowOnlineMembersView view) {
		this.view = view;
	}
	@Override
	public void onTimeOut(Response response) {
		if (ShowOnlineMembersView.getListView(view) != null) {
			ShowOnlineMembersView.getListView(view).onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (ShowOnlineMembersView.getListView(view) != null) {
			ShowOnlineMembersView.getListView(view).onRefreshComplete();
		}
	}

}
