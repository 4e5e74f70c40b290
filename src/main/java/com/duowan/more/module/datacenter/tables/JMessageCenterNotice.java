/*
 * Stores message-center notices in a table keyed by a string key, using a static
 * JDbTableController on the current DataCenterDbs database, and builds cached instances through a
 * KvoStore. Notices form a tree through xparent, and markRead clears a notice's unread count and
 * lowers its parent's count. fromProto copies a user or group notice's latest message into bytes
 * and timestamp, and also copies the sender id and unread count. messageOf later parses bytes back
 * into a wire message and memoises both the parsed object and the analysed LocalMessage until
 * bytes is assigned a different array.
 */
package com.duowan.more.module.datacenter.tables;

import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsg;
import protocol.UserMsg;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;
import unnamed.MessageAnalyzer;
import unnamed.ProtocolRequestBuilder;

public class JMessageCenterNotice extends KvoEntity {

	public static final String Kvo_xkey = "xkey";
	/**
	 * Row key: the controller's key() returns its first argument unchanged, so each static info,
	 * save and delete call selects the row by this string.
	 */
	@KvoAnnotation(name = "xkey", index = 0, flag = 2)
	public String xkey;

	public static final String Kvo_xformat = "xformat";
	@KvoAnnotation(name = "xformat", index = 1)
	public String xformat;

	public static final String Kvo_xparent = "xparent";
	@KvoAnnotation(name = "xparent", index = 2)
	public String xparent;
	public static final String Kvo_xfrom = "xfrom";
	@KvoAnnotation(name = "xfrom", index = 3)
	public String xfrom;
	public static final String Kvo_message = "message";
	@KvoAnnotation(name = "message", index = 4)
	public String message;
	public static final String Kvo_flag = "flag";
	@KvoAnnotation(name = "flag", index = 5)
	public long flag;
	public static final int MsgCenterFlag_MakeTop = 0x01;
	public static final String Kvo_timeStamp = "timestamp";
	@KvoAnnotation(name = "timestamp", index = 6)
	public long timestamp;
	public static final String Kvo_unread = "unread";
	@KvoAnnotation(name = "unread", index = 7)
	public long unread;
	public static final String Kvo_bytes = "bytes";
	@KvoAnnotation(name = "bytes", index = 8)
	public byte[] bytes;

	/**
	 * Holds the array that messageOf last parsed. It is compared by reference with bytes to decide
	 * whether the cache is stale.
	 */
	private byte[] mCacheBytes;
	private Object mCacheObject;
	/**
	 * Set only when messageOf parses a UserMsg or a GroupMsg. A parse of any other class leaves
	 * the earlier value in place.
	 */
	private MessageDef.LocalMessage mLocalMessage;

	public static final String Kvo_childs = "childs";
	@KvoAnnotation(name = "childs", flag = 1)
	public ArrayList<JMessageCenterNotice> childs = new ArrayList<JMessageCenterNotice>();

	public static KvoStore buildCache() {
		return KvoStore.create(JMessageCenterNotice.class.getName(), new ObjectFactory() {
			@Override
			public void refreshValues(Object target, Object source) {
			}

			@Override
			public Object newObject(Object key) {
				JMessageCenterNotice info = new JMessageCenterNotice();
				info.xkey = (String) key;
				// Derives xformat from whichever key format matches the key, so isRoot and
				// isLeafNode work on a cache-created instance before any row is loaded.
				info.xformat = MessageNoticeKeyFormat.matchFormat(info.xkey).getTemplate();
				return info;
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	/**
	 * 通过消息key获取通知基本信息
	 */
	public static JMessageCenterNotice info(String key) {
		return tableController.queryRow(DataCenterDbs.getCurrentDb(), key);
	}

	/**
	 * 通过用户消息通知获取通知基本信息
	 */
	public static JMessageCenterNotice info(JUserMessageNotice data) {
		// Builds the key from the user id with the user key format and passes the notice to the
		// controller, whose fromProto copies its fields into the row.
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), data, MessageNoticeKeyFormat.user.format(data.uid));
	}

	/**
	 * 通过群组消息获取通知基本信息
	 */
	public static JMessageCenterNotice info(JGroupMessageNotice data) {
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), data, MessageNoticeKeyFormat.group.format(data.gid));
	}

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static void save(JMessageCenterNotice notice) {
		tableController.save(DataCenterDbs.getCurrentDb(), notice);
	}

	public static void delete(String key) {
		// Loads the row by key first, then deletes that object.
		delete(info(key));
	}

	public static void delete(JMessageCenterNotice notice) {
		tableController.delete(DataCenterDbs.getCurrentDb(), notice);
	}

	public static List<JMessageCenterNotice> queryAll() {
		// Null selection and null arguments select every row in the table.
		return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
	}

	public static void deleteAll() {
		tableController.deleteRows(DataCenterDbs.getCurrentDb(), null, null);
	}

	public void markRead() {
		// The notice's own count is zeroed and saved before the parent is touched.
		setValue("unread", 0L);
		save(this);
		if (hasParent()) {
			JMessageCenterNotice pnoti = info(xparent);
			// Lowers the parent by exactly one, whatever this notice's count was, and clamps the
			// result at zero. For example, a child at 3 and a parent at 5 leave the parent at 4,
			// and a parent already at 0 stays at 0.
			pnoti.setValue("unread", Math.max(pnoti.unread - 1, 0L));
			save(pnoti);
		}
	}

	public boolean isRoot() {
		// Matches on either the stored format or the key itself equal to the root template.
		return MessageNoticeKeyFormat.root.getTemplate().equals(xformat) || MessageNoticeKeyFormat.root.getTemplate().equals(xkey);
	}

	public boolean hasParent() {
		return !TextUtils.isEmpty(xparent);
	}

	public boolean isLeafNode() {
		// Every format except root counts as a leaf.
		switch (MessageNoticeKeyFormat.fromTemplate(xformat)) {
		case root:
			return false;
		}
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity rests on xkey alone.
		if (obj instanceof JMessageCenterNotice)
			return xkey.equals(((JMessageCenterNotice) obj).xkey);

		return false;
	}

	// 以下放置辅助信息

	public <T extends Message> T messageOf(Class<T> clazz) {
		// Empty or missing bytes returns null without touching the caches.
		if (bytes == null || bytes.length == 0)
			return null;

		// Compares by reference, so only assigning a new array to bytes causes a reparse. The
		// cache is keyed on the array alone, not on clazz.
		if (mCacheBytes == null || mCacheBytes != bytes) {
			try {
				mCacheObject = ProtocolRequestBuilder.parser.parseFrom(bytes, clazz);
				// Recorded only after parseFrom succeeds, so a failed parse is retried on the next
				// call. If the analysis step below throws, the parsed object stays cached.
				mCacheBytes = bytes;
				// 尝试解析
				if (clazz == UserMsg.class) {
					MessageAnalyzer analyzer = new MessageAnalyzer(((UserMsg) mCacheObject).message);
					mLocalMessage = analyzer.getMessage();
				} else if (clazz == GroupMsg.class) {
					MessageAnalyzer analyzer = new MessageAnalyzer(((GroupMsg) mCacheObject).message);
					mLocalMessage = analyzer.getMessage();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		return clazz.cast(mCacheObject);
	}

	public <T extends Message> MessageDef.LocalMessage localMessage(Class<T> clazz) {
		// Called only to fill mLocalMessage as a side effect; the result may be null if parsing
		// fails.
		messageOf(clazz);
		return mLocalMessage;
	}

	// -------------------- wrapper table controller;

	public static <T extends Message> byte[] askBytes(T msg) {
		// A null message yields null, which is then stored as the bytes value.
		if (msg == null)
			return null;
		return msg.toByteArray();
	}

	public static final JDbTableController<JMessageCenterNotice> tableController = new JDbTableController<JMessageCenterNotice>(
			JMessageCenterNotice.class, 11) {

		@Override
		public Object key(Object... args) {
			return args[0];
		}

		@Override
		public void fromProto(JDb db, JMessageCenterNotice localNotice, Object proto) {
			JMessageCenterNotice notice = localNotice;
			if (proto instanceof JUserMessageNotice) {
				JUserMessageNotice userValue = (JUserMessageNotice) proto;
				// When refMsg is null, bytes and timestamp keep their previous values, and only
				// sender and unread are updated.
				if (userValue.refMsg != null) {
					// Manager messages store the wire message as it is, while others are first
					// converted with toUserMsg. Both branches record the message's timestamp.
					if (userValue.refMsg.isManagerMessage()) {
						notice.setValue(Kvo_bytes, askBytes(userValue.refMsg.wireMessage));
						notice.setValue(Kvo_timeStamp, userValue.refMsg.timestamp);
					} else {
						notice.setValue(Kvo_bytes, askBytes(userValue.refMsg.toUserMsg()));
						notice.setValue(Kvo_timeStamp, userValue.refMsg.timestamp);
					}
				}
				// Stores the id as a decimal string; for example, uid 12345 becomes "12345".
				notice.setValue(Kvo_xfrom, String.valueOf(userValue.uid));
				notice.setValue(Kvo_unread, userValue.unread);
			} else if (proto instanceof JGroupMessageNotice) {
				JGroupMessageNotice groupValue = (JGroupMessageNotice) proto;
				if (groupValue.refMsg != null) {
					notice.setValue(Kvo_bytes, askBytes(groupValue.refMsg.toGroupMsg()));
					notice.setValue(Kvo_timeStamp, groupValue.refMsg.timestamp);
				}
				notice.setValue(Kvo_xfrom, String.valueOf(groupValue.gid));
				notice.setValue(Kvo_unread, groupValue.unread);
			}
		}
	};
}
