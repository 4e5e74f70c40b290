/*
 * Stores group chat messages, each identified by a group id, a version and a sequence number.
 * Messages can be built from protocol GroupMsg objects or from database rows, and can be turned
 * back into a GroupMsg. The cache factory's newObject parses a "gid:version:seq" string, which is
 * the format the table controller's key method builds from the same three values in the same
 * order. fromProto copies only non-null protocol fields, so a partial update never clears stored
 * values. When no flag is set yet, fromProto also derives one from the group's type. Static
 * helpers query, save and delete rows in the current database.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;
import com.duowan.more.module.message.MessageType;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMember;
import protocol.GroupMsg;
import protocol.GroupMsgType;
import protocol.MessageContentType;
import protocol.UserInfo;

import unnamed.AppLogger;
import unnamed.CachedGroupApp;
import unnamed.DataCenterDbs;
import unnamed.Kvo;
import unnamed.KvoStore;
import unnamed.StringUtils;
import unnamed.KvoEntity;

public class JGroupMessage extends KvoEntity {
    /**
     * This is null, so localKey() returns null whenever no extjson has been parsed.
     */
    public static final String[] sEmptyLocalKeys = null;
    /**
     * Filled only in fromCursor from extjson; it stays null when extjson is null or fails to
     * parse.
     */
    public JGroupMessageJson json;
    public static final String Kvo_gid = "gid";
    /**
     * The three fields marked flag 2 (gid, version, seq) are exactly the ones key() joins and
     * newObject() parses.
     */
    @KvoAnnotation(name = Kvo_gid, index = 0, flag = 2)
    public long gid;
    public static final String Kvo_version = "version";
    @KvoAnnotation(name = Kvo_version, index = 1, flag = 2)
    public long version;
    public static final String Kvo_seq = "seq";
    @KvoAnnotation(name = Kvo_seq, index = 2, flag = 2)
    public int seq;
    public static final String Kvo_state = "state";
    @KvoAnnotation(name = Kvo_state, index = 3)
    public int state;
    public static final String Kvo_uid = "uid";
    @KvoAnnotation(name = Kvo_uid, index = 4)
    public long uid;
    public static final String Kvo_message = "message";
    @KvoAnnotation(name = Kvo_message, index = 5)
    public String message;
    public static final String Kvo_timestamp = "timestamp";
    @KvoAnnotation(name = Kvo_timestamp, index = 6)
    public long timestamp;
    public static final String Kvo_extjson = "extjson";
    @KvoAnnotation(name = Kvo_extjson, index = 7)
    public String extjson;
    public static final String Kvo_msgtype = "msgtype";
    @KvoAnnotation(name = Kvo_msgtype, index = 8)
    public int msgtype;
    public static final String Kvo_app = "app";
    @KvoAnnotation(name = Kvo_app, index = 9)
    public String app;
    public static final String Kvo_extfield = "extfield";
    @KvoAnnotation(name = Kvo_extfield, index = 10)
    public String extfield;
    public static final String Kvo_contenttype = "contenttype";
    @KvoAnnotation(name = Kvo_contenttype, index = 11)
    public int contenttype;
    public static final String Kvo_flag = "flag";
    @KvoAnnotation(name = Kvo_flag, index = 12)
    public int flag;
    public static final String Kvo_storestamp = "storestamp";
    @KvoAnnotation(name = Kvo_storestamp, index = 13)
    public long storestamp;

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupMessage.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public void refreshValues(Object object, Object values) {
            }

            @Override
            public Object newObject(Object primaryKey) {
                // key format is "gid:version:seq"
                String keyString = (String)primaryKey;
                // For example, "100:5:0" gives gid 100, version 5 and seq 0. A key with fewer than
                // three parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                String[] keys = keyString.split(":");
                JGroupMessage jgroupmessage = new JGroupMessage();
                jgroupmessage.gid = Long.valueOf(keys[0]);
                jgroupmessage.version = Long.valueOf(keys[1]);
                jgroupmessage.seq = Integer.valueOf(keys[2]);
                return jgroupmessage;
            }

            @Override
            public void cacheKWB() {
            }
        });
    }

    public static final JDbTableController<JGroupMessage> tableController = new JDbTableController<JGroupMessage>(JGroupMessage.class, 6) {

        @Override
        public Object key(Object... vals) {
            // Must stay in step with the split in newObject; for example (100, 5, 0) yields
            // "100:5:0".
            return StringUtils.concat(vals[0], ":", vals[1], ":", vals[2]);
        }

        @Override
        public void fromProto(JDb db, JGroupMessage jgroupmsg, Object protoEntity) {
            GroupMsg groupMsg = GroupMsg.class.cast(protoEntity);
            // Only a zero state is replaced, so a state already set survives later updates from
            // the protocol.
            if (jgroupmsg.state == 0) {
                jgroupmsg.state = 0x100;
            }
            if (groupMsg.revision != null) {
                jgroupmsg.version = groupMsg.revision;
            }
            // gid must already be set on the entity, which newObject does, because it is passed
            // with the sender to record the group member.
            if (groupMsg.groupmember != null && groupMsg.groupmember.user != null) {
                jgroupmsg.uid = groupMsg.groupmember.user.uid;
                JGroupMember.fromProtoJudgeExistMember(jgroupmsg.gid, jgroupmsg.uid, groupMsg.groupmember);
            }
            if (groupMsg.message != null) {
                jgroupmsg.message = groupMsg.message;
            }
            if (groupMsg.timestamp != null) {
                jgroupmsg.timestamp = groupMsg.timestamp;
            }
            if (groupMsg.msgtype != null) {
                jgroupmsg.msgtype = groupMsg.msgtype.getValue();
            }
            if (groupMsg.extprops != null) {
                final CachedGroupApp cachedGroupApp = CachedGroupApp.fromExtProps(groupMsg.extprops);
                // Kept in string form; cacheApp() rebuilds the object from this string.
                jgroupmsg.app = cachedGroupApp.toString();
            }
            if (groupMsg.extfield != null) {
                jgroupmsg.extfield = groupMsg.extfield;
            }
            if (groupMsg.contentType != null) {
                jgroupmsg.contenttype = groupMsg.contentType.getValue();
            }
            if (groupMsg.group != null) {
                // The return value is ignored; this call runs before the lookup below, which reads
                // the same group by gid.
                JGroupInfo.info(groupMsg.group);
            }

            // derive the message flag from the group type
            if (jgroupmsg.flag == 0) {
                // Group types 6, 7 and 8 get the show flag; type 3, or gid 100, gets the hall
                // flag; type 0 gets 1. Any other type leaves flag at 0, so the check runs again on
                // the next fromProto.
                final JGroupInfo gp = JGroupInfo.info(jgroupmsg.gid);
                if (gp.gtype == 6
                        || gp.gtype == 7
                        || gp.gtype == 8) {
                    jgroupmsg.flag = MessageType.MessageTypeCodes.getShowFlag();
                } else if (gp.gtype == 3 || jgroupmsg.gid == 100L) {
                    jgroupmsg.flag = MessageType.MessageTypeCodes.getHallFlag();
                } else if (gp.gtype == 0) {
                    jgroupmsg.flag = 1;
                }
            }
        }

        @Override
        public void fromCursor(JDb db, JGroupMessage jgroupmsg, Cursor cr) {
            // The superclass fills the columns first, so extjson is loaded before it is parsed.
            super.fromCursor(db, jgroupmsg, cr);
            try {
                if (jgroupmsg.extjson != null) {
                    jgroupmsg.json = DataCenterDbs.gson.fromJson(jgroupmsg.extjson, JGroupMessageJson.class);
                }
            } catch (Exception e) {
                // A malformed extjson is only logged, and json keeps the value it had before this
                // call.
                AppLogger.logError(jgroupmsg, "JGroupMessage from Cursor build extjson failed : " + jgroupmsg.extjson);
            }
        }

    };

    /**
     * Serialized form of extjson.
     */
    public static class JGroupMessageJson {
        public String[] localKey;
        public int isHiddenMsgRead = 0;
    }

    public static class JGroupMessageExtField {
        public long ctx;
        public long len;
    }

    public String[] localKey() {
        return json == null ? sEmptyLocalKeys : json.localKey;
    }

    public int isHiddenMsgRead() {
        // Gives 0 when there is no parsed extjson.
        return json == null ? 0 : json.isHiddenMsgRead;
    }

    public GroupMsg groupMsg() {
        // The member carries only the sender uid, and app and state are not written back;
        // storetime comes from storestamp.
        GroupMsg.Builder b = GroupMsg.newBuilder().revision(version)
                .groupmember(GroupMember.newBuilder().user(UserInfo.newBuilder().uid(uid).build()).build()).message(message)
                .msgtype(GroupMsgType.valueOf(msgtype)).timestamp(timestamp).storetime(storestamp).contentType(MessageContentType.valueOf(contenttype));
        if (extfield != null) {
            b.extfield(extfield);
        }
        return b.build();
    }

    public CachedGroupApp cacheApp() {
        return CachedGroupApp.create(app);
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JGroupMessage info(long gid, long version, int seq) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), gid, version, seq);
    }

    public static JGroupMessage info(long gid, GroupMsg groupmsg) {
        // seq is always 0 here, so messages from the protocol are told apart only by gid and
        // revision.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), groupmsg, gid, groupmsg.revision, 0);
    }

    public static List<JGroupMessage> saveList(long gid, List<GroupMsg> groupmsgs) {
        List<JGroupMessage> list = new ArrayList<JGroupMessage>();
        // One lookup per message, so the result keeps the input order and has the same size.
        for (GroupMsg groupmsg : groupmsgs) {
            list.add(JGroupMessage.info(gid, groupmsg));
        }
        return list;
    }

    public static List<JGroupMessage> queryGroupMessageWithLimit(JDb db, long gid, long limit) {
        final JDbTableController.QueryParams s = new JDbTableController.QueryParams();
        s.keys = new String[] {"gid"};
        s.values = new String[] {String.valueOf(gid)};
        // A limit above Integer.MAX_VALUE is truncated by this cast.
        s.limit = (int)limit;
        s.order = 1;
        s.orderBy = Kvo_version;

        List<JGroupMessage> messages = tableController.queryRows(db, s);
        List<JGroupMessage> result = new ArrayList<JGroupMessage>(messages.size());
        JGroupMessage preMsg = null;
        // stop at the first gap in the version sequence
        for (JGroupMessage msg : messages) {
            if (preMsg != null) {
                // The check expects versions to decrease along the list. For example, 10, 9, 7
                // keeps 10 and 9, then stops because 9 - 7 = 2. Equal versions give a difference
                // of 0 and are kept.
                if (preMsg.version - msg.version > 1) {
                    break;
                }
            }
            result.add(msg);
            preMsg = msg;
        }

        return result;
    }

    public static void save(JGroupMessage jgroupmsg) {
        tableController.save(DataCenterDbs.getCurrentDb(), jgroupmsg);
    }

    public static void delete(JGroupMessage jgroupmsg) {
        tableController.delete(DataCenterDbs.getCurrentDb(), jgroupmsg);
    }

    public static void deleteGroupMessage(long cid, long ver, long conjuncTime) {
        // cid, ver and conjuncTime are passed as the gid, version and seq column values.
        tableController.deleteRows(DataCenterDbs.getCurrentDb(),
                new String[] {Kvo_gid, Kvo_version, Kvo_seq},
                new Object[] {cid, ver, conjuncTime});
    }
}
