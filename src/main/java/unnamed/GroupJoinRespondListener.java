/*
 * Handles the reply to a group-join request. On success it refreshes the current user's info.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.NormalModeView;

public class GroupJoinRespondListener implements Request.ResponseCallback {

	final NormalModeView view;
	final long groupId;

	public GroupJoinRespondListener(NormalModeView view, long groupId) {
		this.view = view;
		this.groupId = groupId;
	}

	@Override
	public void onRespond(Response res) {
		if (res.getBody().result.success) {
			// When the captured id is -1 and the view has group info, the owner's tasks are also
			// fetched. A timeout shows the discovery timeout toast.
			if (groupId == -1 && view.mGroupInfo != null) {
				ModuleScopes.userScope.get(UserService.class).fetchUserTasks(view.mGroupInfo.ownerid, null);
			}
			ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
		}
	}

	@Override
	public void onTimeOut(Response res) {
		ToastUtils.showToastRes(R.string.discovery_time_out);
	}

}
