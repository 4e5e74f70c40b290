/*
 * Keeps one row per show group, keyed by gid, together with the gids of its public-chat and
 * announcement child groups. The JGroupInfo objects for these groups are not stored; they are
 * rebuilt from the gids. info(long) fills them lazily, fromProto fills them from a GroupInfo
 * proto, and fromCursor fills them after a row is read. Both info(long) and fromProto classify
 * children by gtype: 7 is public chat and 8 is announcement.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import protocol.GroupInfo;

import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoList;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;

public class JShowData extends KvoEntity {

	public static final String Kvo_gid = "gid";
	@KvoAnnotation(name = Kvo_gid, index = 0, flag = 2)
	public long gid;

	public static final String Kvo_publicgid = "publicgid";
	@KvoAnnotation(name = Kvo_publicgid, index = 1)
	public long publicgid;
	
	public static final String Kvo_announcementgid = "announcementgid";
	@KvoAnnotation(name = Kvo_announcementgid, index = 2)
	public long announcementgid;

	public static final String Kvo_event = "event";
	@KvoAnnotation(name = Kvo_event, flag = 1)
	public int event;

	public static final String Kvo_speaking = "speaking";
	@KvoAnnotation(name = Kvo_speaking, flag = 1)
	public int speaking;

	public static final String Kvo_state = "state";
	@KvoAnnotation(name = Kvo_state, flag = 1)
	public int state = STATE_IDLE;
	public static final int STATE_IDLE = 0;
	public static final int STATE_ENTER = 1;
	public static final int STATE_WAIT_ATTACH = 2;
	public static final int STATE_RUN = 3;
	public static final int STATE_SWITCH = 4;

	public static final String Kvo_albumHot = "albumHot";
	@KvoAnnotation(name = Kvo_albumHot, flag = 1)
	public KvoList<ChatMessage> albumHot = new KvoList<ChatMessage>(this, Kvo_albumHot);

	public static final String Kvo_albumAll = "albumAll";
	@KvoAnnotation(name = Kvo_albumAll, flag = 1)
	public KvoList<ChatMessage> albumAll = new KvoList<ChatMessage>(this, Kvo_albumAll);

	public static final String Kvo_showCoinsDaiy = "coinsDaiy";
	@KvoAnnotation(name = Kvo_showCoinsDaiy, flag = 1)
	public KvoList<JContactInfo> coinsDaiy = new KvoList<JContactInfo>(this, Kvo_showCoinsDaiy);

	public static final String Kvo_showCoinsMonth = "coinsMonth";
	@KvoAnnotation(name = Kvo_showCoinsMonth, flag = 1)
	public KvoList<JContactInfo> coinsMonth = new KvoList<JContactInfo>(this, Kvo_showCoinsMonth);

	public static final String Kvo_showCoinsTotal = "coinsTotal";
	@KvoAnnotation(name = Kvo_showCoinsTotal, flag = 1)
	public KvoList<JContactInfo> coinsTotal = new KvoList<JContactInfo>(this, Kvo_showCoinsTotal);

	/**
	 * These have no annotation; they are filled from gid, publicgid and announcementgid.
	 */
	public JGroupInfo info;
	public JGroupInfo publicInfo;
	public JGroupInfo announcementInfo;

	public long giftMsgRevision; // 普通礼品
	public long expensiveGiftMsgRevision; // 巨额礼品
	public boolean chatRoomMode;

	public Object eventObj;

	public static KvoStore buildCache() {
		return KvoStore.create(JShowData.class.getName(), new ObjectFactory() {
			@Override
			public Object newObject(Object key) {
				JShowData info = new JShowData();
				// The cache key must be a Long, or the cast fails.
				info.gid = (Long) key;
				return info;
			}
		});
	}

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static JShowData info(JUserInfo info) {
		return info(info.showid);
	}

	public static JShowData info(long showid) {
		JShowData data = tableController.queryRow(DataCenterDbs.getCurrentDb(), showid);
		// Group lookup happens only while info is unset. A group whose gtype is not 6 is returned
		// without info and is not saved, so the next call looks it up again.
		if (data.info == null) {
			JGroupInfo group = JGroupInfo.info(showid);
			if (group.gtype == 6) { // show group
				data.info = group;
				if (!CollectionUtils.isEmpty(group.childrenList)) {
					// When several children share a gtype, the last one in the list wins.
					for (Long cgid : group.childrenList) {
						JGroupInfo cInfo = JGroupInfo.info(cgid);
						if (cInfo.gtype == 7) { // public chat
							data.publicInfo = cInfo;
							data.setValue(Kvo_publicgid, cInfo.gid);
						} else if (cInfo.gtype == 8) { // announcement
							data.announcementInfo = cInfo;
							data.setValue(Kvo_announcementgid, cInfo.gid);
						}
					}
				}
				// Saves only after the show-group branch has filled the child gids.
				save(data);
			}
		}
		return data;
	}

	public static JShowData info(GroupInfo ginfo) {
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), ginfo, ginfo.gid);
	}

	public static List<JShowData> loadAll() {
		return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
	}

	public static void save(JShowData data) {
		tableController.save(DataCenterDbs.getCurrentDb(), data);
	}

	// -------------------- wrapper table controller;

	public static final JDbTableController<JShowData> tableController = new JDbTableController<JShowData>(JShowData.class, 15) {
		@Override
		public Object key(Object... args) {
			return args[0];
		}

		@Override
		public void fromProto(JDb db, JShowData value, Object msg) {
			JShowData data = value;
			GroupInfo gInfo = null;
			// Any message other than GroupInfo leaves the row unchanged.
			if (msg instanceof GroupInfo) {
				gInfo = GroupInfo.class.cast(msg);
				JGroupInfo tsInfo = JGroupInfo.info(gInfo);
				// gid is assigned directly, while the child gids go through setValue.
				data.gid = tsInfo.gid;
				data.info = tsInfo;

				if (!CollectionUtils.isEmpty(tsInfo.childrenList)) {
					for (Long cgid : tsInfo.childrenList) {
						JGroupInfo cInfo = JGroupInfo.info(cgid);
						if (cInfo.gtype == 7) { // public chat
							data.publicInfo = cInfo;
							data.setValue(Kvo_publicgid, cInfo.gid);
						} else if (cInfo.gtype == 8) { // announcement
							data.announcementInfo = cInfo;
							data.setValue(Kvo_announcementgid, cInfo.gid);
						}
					}
				}				
			}
		}
		
		@Override
		public void fromCursor(JDb db, JShowData value, Cursor cursor) {
			// The superclass reads the columns first, so the gids are available. A gid of 0 means
			// no child of that kind was recorded.
			super.fromCursor(db, value, cursor);
			value.info = JGroupInfo.info(value.gid);
			if (value.publicgid != 0L)
				value.publicInfo = JGroupInfo.info(value.publicgid);
			if (value.announcementgid != 0L)
				value.announcementInfo = JGroupInfo.info(value.announcementgid);
		}
	};
}
