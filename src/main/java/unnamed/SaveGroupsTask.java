/*
 * Persists a version and a group list by handing SaveGroupsCallable to the current database's
 * callTransaction.
 */
package unnamed;

import java.util.List;

class SaveGroupsTask implements Runnable {
	final GroupListManager manager;
	final long version;
	final List groups;

	SaveGroupsTask(GroupListManager groupListManager, long version, List groups) {
		this.manager = groupListManager;
		this.version = version;
		this.groups = groups;
	}

	@Override
	public void run() {
		DataCenterDbs.getCurrentDb().callTransaction(new SaveGroupsCallable(this));
	}
}
