/*
 * Callable that reads every USERDATA row with clazz 10001 and turns each xid into a JGroupInfo
 * through JGroupInfo.info, keeping row order. UserData.queryAllGroups runs it inside a
 * transaction.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class QueryGroupsCallable implements Callable<List<JGroupInfo>> {

	final JDb db;

	QueryGroupsCallable(JDb db) {
		super();
		this.db = db;
	}

	public List<JGroupInfo> call() throws Exception {
		return queryGroups();
	}

	public List<JGroupInfo> queryGroups() throws Exception {
		List<JGroupInfo> groups = new ArrayList<JGroupInfo>();
		for (final UserData udata : UserData.queryByClazz(db, 10001)) {
			groups.add(JGroupInfo.info(udata.xid));
		}
		return groups;
	}
}
