/*
 * Runnable carrying a clazz and its replacement rows; running it calls ReplaceAllCallable inside
 * one transaction on db.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

import java.util.List;

final class ReplaceAllTask implements Runnable {

	final JDb db;

	final int clazz;

	final List<UserData> items;

	ReplaceAllTask(JDb db, int clazz, List<UserData> items) {
		super();
		this.db = db;
		this.clazz = clazz;
		this.items = items;
	}

	@Override
	public void run() {
		db.callTransaction(new ReplaceAllCallable(this));
	}
}
