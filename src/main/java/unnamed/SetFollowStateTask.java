package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;

public class SetFollowStateTask implements Runnable {

	final NormalModeView view;
	final long uid;

	public SetFollowStateTask(NormalModeView view, long uid) {
		this.view = view;
		this.uid = uid;
	}

	@Override
	public void run() {
		// The user whose info is empty is fetched again.
		ModuleScopes.userScope.get(UserService.class).getUserInfo(uid, true);
	}

}
