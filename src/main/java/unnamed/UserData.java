/*
 * Stores small per-user records in the USERDATA table, each keyed by (xid, clazz): clazz picks a
 * record kind and xid the item within it. Generic helpers read rows into UserData objects and post
 * insert, delete and replace-all writes as Runnable tasks through JDb.surepost. Shortcut methods
 * map domain values to fixed clazz codes such as 10001, 10009 and 200001. Reads run directly on
 * the given database, while writes go only through posted tasks, so save methods return nothing.
 */
package unnamed;

import android.database.Cursor;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class UserData {

	public static final String insertSql;

	public long xid;

	public int clazz;

	public long version;

	public long nkey;

	public String ntext;

	public String extJson;

	public ExtraInfo extra;

	static {
		// The column order here is the order InsertUserDataTask binds: xid, clazz, version, nkey,
		// ntext, extjson.
		insertSql = JDb.buildSql_insertOrReplace("USERDATA", new String[] { "xid", "clazz", "version", "nkey", "ntext", "extjson" });
	}

	public static void create(JDb db) {
		// Dropping first means create wipes all stored user data.
		db.execSQLWithReadableDatabase("DROP TABLE IF EXISTS USERDATA");
		db.execSQLWithReadableDatabase("CREATE TABLE USERDATA (xid INT, clazz INT, version INT, nkey INT, ntext TEXT, extjson TEXT, PRIMARY KEY(xid, clazz))");
	}

	/**
	 * Reads by position 0 to 5, matching the table's column order; extra stays null when extjson
	 * is null.
	 */
	public static void fromCursor(UserData obj, Cursor c) {
		int i = 0;
		obj.xid = c.getLong(i++);
		obj.clazz = c.getInt(i++);
		obj.version = c.getLong(i++);
		obj.nkey = c.getLong(i++);
		obj.ntext = c.getString(i++);
		obj.extJson = c.getString(i++);
		if (obj.extJson != null) {
			obj.extra = DataCenterDbs.gson.fromJson(obj.extJson, ExtraInfo.class);
		}
	}

	public static void insert(JDb db, UserData entity) {
		JDb.surepost(new InsertUserDataTask(db, entity));
	}

	public static void deleteByClazz(JDb db, int clazz) {
		JDb.surepost(new DeleteByClazzTask(db, clazz));
	}

	public static void deleteByClazzAndXid(JDb db, int clazz, long xid) {
		JDb.surepost(new DeleteByClazzXidTask(db, clazz, xid));
	}

	public static List<UserData> queryByClazz(JDb db, int clazz) {
		List<UserData> result = new ArrayList<UserData>();
		// clazz is passed as text. A null cursor or one with no rows yields an empty list, never
		// null.
		Cursor c = db.selectFrom("USERDATA", "clazz", String.valueOf(clazz));
		try {
			if (c != null) {
				while (c.moveToNext()) {
					UserData data = new UserData();
					fromCursor(data, c);
					result.add(data);
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return result;
	}

	public static UserData queryByClazzAndXid(JDb db, int clazz, long xid) {
		// Always returns an object: when no row matches, it keeps the given clazz and xid and
		// leaves other fields at defaults, for example nkey 0.
		UserData data = new UserData();
		data.clazz= clazz;
		data.xid = xid;
		Cursor c = db.selectFrom("USERDATA", new String[] { "clazz", "xid" }, new String[] { String.valueOf(clazz), String.valueOf(xid) });
		try {
			if (c != null && c.moveToNext()) {
				fromCursor(data, c);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return data;
	}

	public static void replaceAll(final JDb db, int clazz, final List<UserData> items) {
		// Posts one task that runs the delete and all inserts inside a single transaction.
		JDb.surepost(new ReplaceAllTask(db, clazz, items));
	}

	// ++++++++++++++++++++++++++++++++
	// 快捷接口
	// ++++++++++++++++++++++++++++++++
	public static List<JGroupInfo> queryAllGroups(JDb txnDb) {
		// Runs the read inside a transaction and returns the list it builds.
		return txnDb.callTransaction(new QueryGroupsCallable(txnDb));
	}

	public static void saveManagerGroups(JDb db, List<JGroupInfo> groups) {
		// Only clazz and xid are set, so the other columns are written with defaults (0 or null).
		List<UserData> entities = new ArrayList<UserData>();
		for (JGroupInfo group : groups) {
			UserData entity = new UserData();
			entity.clazz = 10001;
			entity.xid = group.gid;
			entities.add(entity);
		}
		replaceAll(db, 10001, entities);
	}

	// 热门群
	public static void dispatchHotGroups(final JDb db) {
		// Reads on the calling thread, then posts the model update to the main thread with the
		// groups built here.
		final List<UserData> datas = queryByClazz(db, 10009);
		List<JGroupInfo> groups = new ArrayList<JGroupInfo>(datas.size());
		for (final UserData udata : datas) {
			groups.add(JGroupInfo.info(udata.xid));
		}
		DThread.post(DThread.RunnableThread.MainThread, new HotListUpdateTask(groups));
	}

	// 热门群
	public static void saveHotGroups(JDb db, List<JGroupInfo> groups) {
		List<UserData> entities = new ArrayList<UserData>();
		for (JGroupInfo group : groups) {
			UserData entity = new UserData();
			entity.clazz = 10009;
			entity.xid = group.gid;
			entities.add(entity);
		}
		replaceAll(db, 10009, entities);
	}

	public static void saveMemberGroups(JDb db, List<JGroupInfo> groups) {
		List<UserData> entities = new ArrayList<UserData>();
		for (JGroupInfo group : groups) {
			UserData entity = new UserData();
			entity.clazz = 10010;
			entity.xid = group.gid;
			entities.add(entity);
		}
		replaceAll(db, 10010, entities);
	}

	/**
	 * Version lists for manager, app and member groups live under clazz 10004, 10005 and 10006 in
	 * the current database.
	 */
	public static List<UserData> queryAllVersionGroupManager() {
		return queryByClazz(DataCenterDbs.getCurrentDb(), 10004);
	}

	public static List<UserData> queryAllVersionGroupApp() {
		return queryByClazz(DataCenterDbs.getCurrentDb(), 10005);
	}

	public static List<UserData> queryAllVersionGroupMember() {
		return queryByClazz(DataCenterDbs.getCurrentDb(), 10006);
	}

	public static UserData queryMemberGroup(long gid) {
		// Looks up one member group's version row by using gid as xid under clazz 10006.
		return queryByClazzAndXid(DataCenterDbs.getCurrentDb(), 10006, gid);
	}

	public static List<JGroupInfo> queryClazzShowindData() {
		List<JGroupInfo> result = new ArrayList<JGroupInfo>();
		List<UserData> entities = queryByClazz(DataCenterDbs.getCurrentDb(), 10008);
		for (UserData entity : entities) {
			JGroupInfo group = JGroupInfo.info(entity.xid);
			result.add(group);
			// Keeps ShowingGroupCache.globalLatestStart at the largest starttime seen. For
			// example, groups starting at 100 and 250 leave it at least 250.
			if (group.starttime > ShowingGroupCache.globalLatestStart) {
				ShowingGroupCache.globalLatestStart = group.starttime;
			}
		}
		return result;
	}

	public static void saveShowingGroups(List<JGroupInfo> groups) {
		// Posts a delete of clazz 10008 here; replaceAll then posts its own delete and inserts for
		// the same clazz.
		deleteByClazz(DataCenterDbs.getCurrentDb(), 10008);
		List<UserData> userGroups = new ArrayList<UserData>();
		for (JGroupInfo group : groups) {
			UserData group1 = new UserData();
			group1.clazz = 10008;
			group1.xid = group.gid;
			userGroups.add(group1);
		}
		replaceAll(DataCenterDbs.getCurrentDb(), 10008, userGroups);
	}

	// 关注粉丝
	// 关注
	public static int queryContactsFollowNumbers() {
		// Follow and fan counts share clazz 200001 and are told apart by xid 0 and 1. With no row,
		// the count reads as 0.
		return (int) queryByClazzAndXid(DataCenterDbs.getCurrentDb(), 200001, 0).nkey;
	}

	public static void saveContactsFollowNumbers(int follows) {
		UserData entity = new UserData();
		entity.clazz = 200001;
		entity.xid = 0;
		// The int count is widened into the long nkey column; the query narrows it back with an
		// int cast.
		entity.nkey = follows;
		insert(DataCenterDbs.getCurrentDb(), entity);
	}

	// 粉丝
	public static int queryContactsFansNumbers() {
		return (int) queryByClazzAndXid(DataCenterDbs.getCurrentDb(), 200001, 1).nkey;
	}

	public static void saveContactsFansNumbers(int fans) {
		UserData entity = new UserData();
		entity.clazz = 200001;
		entity.xid = 1;
		entity.nkey = fans;
		insert(DataCenterDbs.getCurrentDb(), entity);
	}

	// app状态
	public static List<UserData> queryAllAppStates() {
		return queryByClazz(DataCenterDbs.getCurrentDb(), 200002);
	}

	public static void saveAppState(AppStateInfo info) {
		UserData entity = new UserData();
		entity.clazz = 200002;
		// The app type becomes the xid, so each type maps to one primary key (type, 200002).
		entity.xid = info.type;
		entity.nkey = info.version;
		entity.ntext = info.text;

		ExtraInfo extra = new ExtraInfo();
		// The unread count is kept as text inside the JSON extra rather than in its own column.
		extra.value = String.valueOf(info.unread);
		entity.extJson = DataCenterDbs.gson.toJson(extra);

		insert(DataCenterDbs.getCurrentDb(), entity);
	}

	// app活动
	public static UserData queryAppActConfig() {
		// The activity config is a single row at xid 0 under clazz 200003.
		return queryByClazzAndXid(DataCenterDbs.getCurrentDb(), 200003, 0);

	}

	public static void saveAppActConfig(AppActInfo info) {
		UserData entity = new UserData();
		entity.clazz = 200003;
		entity.xid = 0;
		entity.nkey = info.version;
		entity.ntext = info.text;

		ExtraInfo extra = new ExtraInfo();
		extra.value = info.icon;
		extra.url = info.url;
		extra.unreadCount = String.valueOf(info.unread);
		entity.extJson = DataCenterDbs.gson.toJson(extra);

		insert(DataCenterDbs.getCurrentDb(), entity);
	}

	/**
	 * Serialized to JSON into extjson; each record kind fills only the fields it uses, and the
	 * rest stay at defaults.
	 */
	public static class ExtraInfo {

		public long intValue;

		public long longValue;

		public String value;

		public String url;

		public String unreadCount;
	}

}
