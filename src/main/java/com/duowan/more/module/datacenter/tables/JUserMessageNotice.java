/*
 * Maps a message notice row to a KVO entity stored in a database table keyed by uid. The table
 * controller fills an entity from a ChatMessage protocol object or from a database cursor, and
 * buildCache gives the store a factory that makes blank entities for a key. The static lookups and
 * save all use the current database from DataCenterDbs, and each instance update method ends by
 * saving this entity.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;
import unnamed.Kvo;

public class JUserMessageNotice extends KvoEntity {
	public static class JUserMessageNoticeJson {

		public JUserMessageNoticeJson() {
		}
	}

	public static final String Kvo_uid = "uid";
	public static final String Kvo_version = "version";
	public static final String Kvo_unread = "unread";
	public static final String Kvo_state = "state";
	public static final String Kvo_message = "message";
	public static final String Kvo_extjson = "extjson";
	public static final String Kvo_flag = "flag";
	public static final String Kvo_seq = "seq";

	public static final JDbTableController<JUserMessageNotice> tableController = new JDbTableController<JUserMessageNotice>(
		JUserMessageNotice.class, 9) {
        // Accepts only ChatMessage protos; any other object returns with the entity untouched.
        // Version, state, seq, flag and message are copied, while unread and extjson keep their
        // current values.
        public void fromProto(JDb db, JUserMessageNotice dbInfo, Object proto) {
        	if ((proto instanceof ChatMessage) == false) return;
        	final ChatMessage msg = ChatMessage.class.cast(proto);
        	dbInfo.setValue(Kvo_version, msg.version);
            dbInfo.setValue(Kvo_state, msg.state);
        	dbInfo.setValue(Kvo_seq, msg.seq);
        	dbInfo.setValue(Kvo_flag, msg.flag);
        	dbInfo.setValue(Kvo_message, msg.message);
        	dbInfo.refMsg = msg;
        }
        
        @Override
        public void fromCursor(JDb db, JUserMessageNotice dbInfo, Cursor cursor) {
        	super.fromCursor(db, dbInfo, cursor);
        	if (dbInfo.extjson != null) {
        		try {
        			dbInfo.json = DataCenterDbs.gson.fromJson(dbInfo.extjson, JUserMessageNoticeJson.class);
        		} catch (Exception e) {
        			AppLogger.logError(this, "parse extjson in JUserMessageNotice error : " + e);
        		}
        	}
        }

        @Override
        public Object key(Object... keys) {
            return keys[0];
        }
	};

    public static KvoStore buildCache() {
        return KvoStore.create(JUserMessageNotice.class.getName(), new ObjectFactory() {

            @Override
            public void refreshValues(Object obj, Object proto) {

            }

            @Override
            public Object newObject(Object key) {
                JUserMessageNotice o = new JUserMessageNotice();
                o.uid = (Long)key;
                return o;
            }

            @Override
            public void cacheKWB() {}

        });
    }

    public static void create(JDb db) {
    	tableController.create(db);
    }

    /**
     * Looks the row up by the message's gid and hands the message to the controller as the proto.
     */
    public static JUserMessageNotice info(ChatMessage msg) {
    	return tableController.queryTarget(DataCenterDbs.getCurrentDb(), msg, msg.gid);
    }

    public static JUserMessageNotice info(long cid) {
    	return tableController.queryRow(DataCenterDbs.getCurrentDb(), cid);
    }

    public static void save(JUserMessageNotice dbInfo) {
    	tableController.save(DataCenterDbs.getCurrentDb(), dbInfo);
    }

	@KvoAnnotation(name = Kvo_seq, index = 7)
    public int seq;

	@KvoAnnotation(name = Kvo_flag, index = 6)
    public long flag;

	/**
     * 用户ID
     */
    @KvoAnnotation(name = Kvo_uid, index = 0, flag = 2)
    public long uid;
    
	/**
     * 版本号
     */
    @KvoAnnotation(name = Kvo_version, index = 1)
    public long version;

	/**
     * 用户未读消息数
     */
    @KvoAnnotation(name = Kvo_unread, index = 2)
    public long unread;

	/**
     * 消息状态
     */
    @KvoAnnotation(name = Kvo_state, index = 3)
    public long state;

	/**
     * 消息内容
     */
    @KvoAnnotation(name = Kvo_message, index = 4)
    public String message;

	/**
     * 扩展信息
     */
    @KvoAnnotation(name = Kvo_extjson, index = 5)
    public String extjson;

    /**
     * Only fromCursor sets this, from extjson; it has no KvoAnnotation, unlike the column fields.
     */
    public JUserMessageNoticeJson json;

    /**
     * Holds the last ChatMessage given to fromProto or updateNoticeWithoutVersion; it has no
     * KvoAnnotation.
     */
    public ChatMessage refMsg;

	/**
	 * Sets the unread count to zero and then writes the row back.
	 */
	public void markRead() {
		setValue(Kvo_unread, 0L);
		save(this);
	}

	public void updateVersion(long version) {
		setValue(Kvo_version, version);
		save(this);
	}

	public void updateNotice(ChatMessage msg, long unread) {
		JUserMessageNotice.info(msg).setValue(Kvo_unread, unread);
		save(this);
	}
	
	/**
	 * Sets the same fields fromProto copies, except version, plus the unread count, then saves, so
	 * the stored version is kept.
	 */
	public void updateNoticeWithoutVersion(ChatMessage msg, long unread) {
    	setValue(Kvo_state, msg.state);
    	setValue(Kvo_seq, msg.seq);
    	setValue(Kvo_flag, msg.flag);
    	setValue(Kvo_message, msg.message);
    	setValue(Kvo_unread, unread);
    	this.refMsg = msg;
		save(this);
	}
}
