/*
 * Transaction body for ReplaceAllTask: it first requests deletion of all rows of the task's clazz,
 * then requests an insert for each item, in that order.
 */
package unnamed;

import java.util.concurrent.Callable;

class ReplaceAllCallable implements Callable {

	final ReplaceAllTask task;

	ReplaceAllCallable(ReplaceAllTask task) {
		super();
		this.task = task;
	}

	@Override
	public Object call() throws Exception {
		return replaceAll();
	}

	public Void replaceAll() throws Exception {
		UserData.deleteByClazz(task.db, task.clazz);
		for (UserData data : task.items) {
			UserData.insert(task.db, data);
		}
		return null;
	}
}
