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
		// Marks the captured uid as followed in the user service. This task never unfollows.
		ModuleScopes.userScope.get(UserService.class).setFollowState(uid, true);
	}

}
