/*
 * Runnable that writes one UserData row with UserData.insertSql, binding its six fields in the
 * column order that statement was built with.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

final class InsertUserDataTask implements Runnable {

	final UserData userData;

	final JDb db;

	InsertUserDataTask(JDb db, UserData userData) {
		super();
		this.db = db;
		this.userData = userData;
	}

	public void run() {
		db.execSQL(UserData.insertSql, new Object[] { userData.xid, userData.clazz, userData.version, userData.nkey, userData.ntext, userData.extJson });
	}
}
