/*
 * Holds one private message row keyed by uid, version and seq, with static helpers that read, save
 * and delete these rows through the shared tableController, mostly on
 * DataCenterDbs.getCurrentDb(). Rows can be built from protos via info(uid, msg);
 * JUserMessageTableController.fromProto is the code that copies UserMsg fields onto an entity.
 * Rows can also be read from the database, where that controller's fromCursor also parses extjson
 * into the json field. userMsg() turns a row back into a UserMsg, and queryUserMessageWithLimit
 * returns the leading run of rows whose versions have no gaps.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.List;

import protocol.MessageContentType;
import protocol.UserInfo;
import protocol.UserMsg;

import unnamed.KvoEvent;
import unnamed.KvoStore;
import unnamed.DataCenterDbs;
import unnamed.CachedGroupApp;
import unnamed.KvoEntity;

public class JUserMessage extends KvoEntity {

    public static final String Kvo_contenttype = "contenttype";
    public static final String Kvo_extfield = "extfield";
    public static final String Kvo_extjson = "extjson";
    public static final String Kvo_gid = "gid";
    public static final String Kvo_message = "message";
    public static final String Kvo_msgtype = "msgtype";
    public static final String Kvo_seq = "seq";
    public static final String Kvo_sourceid = "sourceid";
    public static final String Kvo_state = "state";
    public static final String Kvo_storestamp = "storestamp";
    public static final String Kvo_timestamp = "timestamp";
    public static final String Kvo_uid = "uid";
    public static final String Kvo_version = "version";

    public JUserMessage() {
    }

    /**
     * uid, version and seq carry flag = 2 and are, in that order, the three values info(uid,
     * version, seq) passes to queryRow.
     */
    @KvoAnnotation(name = "uid", index = 0, flag = 2)
    public long uid;

    @KvoAnnotation(name = "version", index = 1, flag = 2)
    public long version;

    @KvoAnnotation(name = "seq", index = 2, flag = 2)
    public int seq;

    @KvoAnnotation(name = "state", index = 3)
    public int state;

    @KvoAnnotation(name = "message", index = 4)
    public String message;

    @KvoAnnotation(name = "timestamp", index = 5)
    public long timestamp;

    @KvoAnnotation(name = "extjson", index = 6)
    public String extjson;

    @KvoAnnotation(name = "msgtype", index = 7)
    public int msgtype;

    @KvoAnnotation(name = "extfield", index = 8)
    public String extfield;

    @KvoAnnotation(name = "sourceid", index = 9)
    public long sourceid;

    @KvoAnnotation(name = "gid", index = 10)
    public long gid;

    @KvoAnnotation(name = "contenttype", index = 11)
    public int contenttype;

    @KvoAnnotation(name = "storestamp", index = 12)
    public long storestamp;

    public static final JDbTableController<JUserMessage> tableController = new JUserMessageTableController(JUserMessage.class, 7);

    public static KvoStore buildCache() {
        return KvoStore.create(JUserMessage.class.getName(), new JUserMessageFactory());
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static class JUserMessageJson {
        public String[] localKey;
        public int isHiddenMsgRead = 0;
    }

    /**
     * Has no KvoAnnotation; JUserMessageTableController.fromCursor fills it from extjson, and
     * leaves it unset when extjson is null or fails to parse.
     */
    public JUserMessageJson json;

    /**
     * Only the uid goes into the nested UserInfo; version is sent as revision and storestamp as
     * storetime, and extfield is added only when present.
     */
    public UserMsg userMsg() {
        UserMsg.Builder builder = UserMsg.newBuilder()
                .userinfo(UserInfo.newBuilder().uid(uid).build())
                .message(message)
                .msgtype(UserMsg.UserMsgType.valueOf(msgtype))
                .gid(gid)
                .revision(version)
                .sourceid(sourceid)
                .timestamp(timestamp)
                .storetime(storestamp)
                .contentType(MessageContentType.valueOf(contenttype));
        if (extfield != null) {
            builder.extfield(extfield);
        }
        return builder.build();
    }

    /**
     * With no parsed json this returns the shared JGroupMessage.sEmptyLocalKeys array; otherwise
     * it returns json.localKey as parsed, with no fallback if that is null.
     */
    public String[] localKey() {
        return json == null ? JGroupMessage.sEmptyLocalKeys : json.localKey;
    }

    public int isHiddenMsgRead() {
        return json == null ? 0 : json.isHiddenMsgRead;
    }

    public CachedGroupApp cacheApp() {
        return CachedGroupApp.create("");
    }

    public static JUserMessage info(long uid, long version, int seq) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid, version, seq);
    }

    public static JUserMessage info(long uid, UserMsg msg) {
        // seq is always 0 for rows built from a proto, and msg.revision supplies version.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), msg, uid, msg.revision, 0);
    }

    public static List<JUserMessage> queryUserMessageWithLimit(JDb db, long uid, long limit) {
        JDbTableController.QueryParams params = new JDbTableController.QueryParams();
        params.keys = new String[]{Kvo_uid};
        params.values = new String[]{String.valueOf(uid)};
        params.limit = (int) limit;
        params.order = 1;
        params.orderBy = Kvo_version;

        // Only a drop of more than 1 between neighbouring versions ends the list; equal or rising
        // versions are kept. For versions 10, 9, 8, 5, 4, the step from 8 to 5 is 3, so 10, 9, 8
        // are returned.
        List<JUserMessage> original = tableController.queryRows(db, params);
        List<JUserMessage> ret = new ArrayList<JUserMessage>(original.size());
        // 去除最后一段不连续的消息
        JUserMessage last = null;
        for(JUserMessage v : original) {
            if (last != null) {
                if (last.version - v.version > 1) {
                    break;
                }
            }
            ret.add(v);
            last = v;
        }
        return ret;
    }

    /**
     * Each proto goes through info(uid, msg), so the result matches lastmsg in order and size; no
     * call to save is made here.
     */
    public static List<JUserMessage> saveList(long uid, List<UserMsg> lastmsg) {
        List<JUserMessage> ret = new ArrayList<JUserMessage>();
        for (UserMsg msg : lastmsg) {
            ret.add(info(uid, msg));
        }
        return ret;
    }

    public static void save(JUserMessage entity) {
        tableController.save(DataCenterDbs.getCurrentDb(), entity);
    }

    public static void delete(JUserMessage msg) {
        tableController.delete(DataCenterDbs.getCurrentDb(), msg);
    }

    /**
     * Removes the row matching all three key columns, while deleteUserMessages below removes every
     * row for the uid.
     */
    public static void deleteUserMessage(long uid, long version, long seq) {
        tableController.deleteRows(DataCenterDbs.getCurrentDb(), new String[] { Kvo_uid, Kvo_version, Kvo_seq },
                new Object[] {uid, version, seq});
    }

    public static void deleteUserMessages(long uid) {
        tableController.deleteRows(DataCenterDbs.getCurrentDb(), new String[] { Kvo_uid},
                new Object[] { uid });
    }
}
