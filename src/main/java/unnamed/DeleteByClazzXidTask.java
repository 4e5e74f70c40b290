/*
 * Runnable that deletes the USERDATA rows matching both clazz and xid; since (xid, clazz) is the
 * table's primary key, that is at most one row.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

final class DeleteByClazzXidTask implements Runnable {

	final JDb db;

	final long xid;

	final int clazz;

	DeleteByClazzXidTask(JDb db, int clazz, long xid) {
		super();
		this.db = db;
		this.clazz = clazz;
		this.xid = xid;
	}

	@Override
	public void run() {
		db.delete("USERDATA", new String[] { "clazz", "xid" }, new Object[] { clazz, xid });
	}
}
