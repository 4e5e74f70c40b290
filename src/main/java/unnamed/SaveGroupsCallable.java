/*
 * Writes the task's data version under the "groups" key, then its manager groups, to the current
 * database. callTransaction runs it, and it returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

class SaveGroupsCallable implements Callable {
	final SaveGroupsTask task;

	SaveGroupsCallable(SaveGroupsTask saveGroupsTask) {
		this.task = saveGroupsTask;
	}

	@Override
	public Object call() throws Exception {
		return save();
	}

	public Void save() throws Exception {
		DataVersion.save(DataCenterDbs.getCurrentDb(), "groups", this.task.version);
		UserData.saveManagerGroups(DataCenterDbs.getCurrentDb(), this.task.groups);
		return null;
	}
}
