package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.DataCenterDbs;
import unnamed.Kvo;
import unnamed.KvoStore;
import unnamed.KvoEntity;

public class JGroupMessageNotice extends KvoEntity {
    public static final String Kvo_version = "version";
    @KvoAnnotation(name = Kvo_version, index = 1)
    public long version;
    public static final String Kvo_gid = "gid";
    @KvoAnnotation(name = Kvo_gid, index = 0, flag = 2)
    public long gid;
    public static final String Kvo_unread = "unread";
    @KvoAnnotation(name = Kvo_unread, index = 2)
    public long unread;
    public static final String Kvo_state = "state";
    @KvoAnnotation(name = Kvo_state, index = 3)
    public long state;
    public static final String Kvo_message = "message";
    @KvoAnnotation(name = Kvo_message, index = 4)
    public String message;
    public static final String Kvo_extjson = "extjson";
    @KvoAnnotation(name = Kvo_extjson, index = 5)
    public String extjson;
    public static final String Kvo_flag = "flag";
    @KvoAnnotation(name = Kvo_flag, index = 6)
    public long flag;
    public static final String Kvo_seq = "seq";
    @KvoAnnotation(name = Kvo_seq, index = 7)
    public int seq;
    public ChatMessage refMsg;

    public JGroupMessageNoticeJson json;

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupMessageNotice.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public void refreshValues(Object object, Object values) {
            }

            @Override
            public Object newObject(Object primaryKey) {
                JGroupMessageNotice jgroupmsgnotice = new JGroupMessageNotice();
                jgroupmsgnotice.gid = (Long)primaryKey;
                return jgroupmsgnotice;
            }

            @Override
            public void cacheKWB() {
            }
        });
    }

    public static final JDbTableController<JGroupMessageNotice> tableController = new JDbTableController<JGroupMessageNotice>(JGroupMessageNotice.class, 8) {

        @Override
        public Object key(Object... vals) {
            return vals[0];
        }

        @Override
        public void fromProto(JDb db, JGroupMessageNotice jnoticemsg, Object protoEntity) {
            if (protoEntity instanceof ChatMessage) {
                ChatMessage msg = (ChatMessage) protoEntity;
                jnoticemsg.setValue(Kvo_version, msg.version);
                jnoticemsg.setValue(Kvo_state, msg.state);
                jnoticemsg.setValue(Kvo_seq, msg.seq);
                jnoticemsg.setValue(Kvo_flag, msg.flag);
                jnoticemsg.setValue(Kvo_message, msg.message);
                jnoticemsg.refMsg = msg;
            }
        }

        @Override
        public void fromCursor(JDb db, JGroupMessageNotice jnoticemsg, Cursor cr) {
            super.fromCursor(db, jnoticemsg, cr);
            if (jnoticemsg.extjson == null) {
                return;
            }

            try {
                jnoticemsg.json = DataCenterDbs.gson.fromJson(jnoticemsg.extjson, JGroupMessageNoticeJson.class);
            } catch (Exception e) {
                AppLogger.logError(this, "parse extjson in JGroupMessageNotice error : " + e);
            }
        }

    };

    public static class JGroupMessageNoticeJson {
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JGroupMessageNotice info(ChatMessage msg) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), msg, msg.gid);
    }

    public static JGroupMessageNotice info(long gid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), gid);
    }

    public static void save(JGroupMessageNotice jnoticemsg) {
        tableController.save(DataCenterDbs.getCurrentDb(), jnoticemsg);
    }

    public void markRead() {
        setValue(Kvo_unread, 0l);
        save(this);
    }

    public void updateVersion(long ver) {
        setValue(Kvo_version, ver);
        save(this);
    }

    public void updateNotice(ChatMessage msg, long unread) {
        final JGroupMessageNotice info = info(msg);
        info.setValue(Kvo_unread, unread);
        save(this);
    }

    public void updateNoticeWithoutVersion(ChatMessage msg, long unread) {
        setValue(Kvo_state, msg.state);
        setValue(Kvo_seq, msg.seq);
        setValue(Kvo_flag, msg.flag);
        setValue(Kvo_message, msg.message);
        setValue(Kvo_unread, unread);
        refMsg = msg;

        save(this);
    }
}
