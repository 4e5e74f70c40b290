/*
 * Callback for the kickoff dialog opened by ShowOnlineMembersViewActionListener: any reply
 * subscribes to the member list again while its list view exists, and timeouts are ignored.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowOnlineMembersView;

class ShowOnlineMembersViewKickoffCallback implements Request.ResponseCallback {
	final ShowOnlineMembersViewActionListener owner;

	ShowOnlineMembersViewKickoffCallback(ShowOnlineMembersViewActionListener owner) {
		this.owner = owner;
	}
	@Override
	public void onTimeOut(Response response) {
	}

	@Override
	public void onRespond(Response response) {
		if (ShowOnlineMembersView.getListView(owner.view) != null) {
			ShowOnlineMembersView.callSubscribeMembers(owner.view);
		}
	}

}
