/*
 * Reacts to any account event by posting a SessionChangeTask2 to JDb with a 1000 ms delay, so
 * E_SessionChange is raised later rather than inside the callback. It always returns null.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.datacenter.JDb;

class SessionChangeListener implements AccountManager.Handler {
	final PushDispatcher owner;

	SessionChangeListener(PushDispatcher pushdispatcher) {
		owner = pushdispatcher;
	}

	@Override
	public Object onEvent(AccountManager.Action action, String[] args, Context context) {
		JDb.post(new SessionChangeTask2(this), 1000L);
		return null;
	}
}
