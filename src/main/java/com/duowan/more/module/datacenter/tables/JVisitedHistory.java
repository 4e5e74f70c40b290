/*
 * Keeps visited entries, each a gid with a visit time, in a database table and mirrors them into
 * the user state. Since fromProto is empty, a proto given to the controller sets no fields;
 * entries are written with save and removed with delete. loadAll reads every row and publishes at
 * most ten of them to the user state's visitedHistory list.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import unnamed.DataCenterDbs;
import unnamed.DataModules;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;
import unnamed.UserState2;

public class JVisitedHistory extends KvoEntity {
	public static final String Kvo_gid = "gid";
    public static final String Kvo_visitedTime = "visitedTime";
	/**
	 * 缓存最近访问历史记录个数
	 */
	public static final int MAX_VISITED_HISTORY_NUM = 10;

	public static final JDbTableController<JVisitedHistory> tableController = new JDbTableController<JVisitedHistory>(
			JVisitedHistory.class, 18) {
		public void fromProto(JDb db, JVisitedHistory dbInfo, Object proto) {

		}

		@Override
		public Object key(Object... keys) {
			return keys[0];
		}
};

        public static KvoStore buildCache() {
			return KvoStore.create(JVisitedHistory.class.getName(), new ObjectFactory() {

				@Override
				public Object newObject(Object key) {
					// The key must be a boxed Long; it is stored as gid.
					JVisitedHistory history = new JVisitedHistory();
					history.gid = (Long) key;
					return history;
				}
			});
		}

		public static void create(JDb db) {
			tableController.create(db);
		}

		public static JVisitedHistory info(long cid) {
			return tableController.queryRow(DataCenterDbs.getCurrentDb(), cid);
		}

		public static void delete(JVisitedHistory info) {
			tableController.delete(DataCenterDbs.getCurrentDb(), info);
		}

		public static void save(JVisitedHistory conversation) {
			tableController.save(DataCenterDbs.getCurrentDb(), conversation);
		}

		/**
		 * The query runs on the calling thread. Clearing and refilling visitedHistory and raising
		 * the visitedHistory KVO event are posted to the main thread, so they happen after this
		 * method returns. Only the first ten rows, in the order the query returns them, are kept.
		 */
		public static void loadAll() {
			final List<JVisitedHistory> list = tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
			final UserState2 userState = (UserState2) DataModules.userData.get();
			DThread.post(DThread.RunnableThread.MainThread, new Runnable() {

				@Override
				public void run() {
					userState.visitedHistory.clear();
						userState.visitedHistory.addAll(list.size() > 10 ? list.subList(0, 10) : list);
					userState.notifyKvoEvent("visitedHistory");
				}

			});

		}

	@KvoAnnotation(name = Kvo_gid, index = 0, flag = 2)
        public long gid;
		/**
		 * 访问时间
		 */
		@KvoAnnotation(name = Kvo_visitedTime, index = 1)
		public long visitedTime;
	
}
