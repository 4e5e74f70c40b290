/*
 * Defines the group entity and its static access points. Each annotated field carries a Kvo_ name,
 * and most also carry an index. Each static helper sends its read or write through one shared
 * JGroupInfoTableController against DataCenterDbs.getCurrentDb(). Records are looked up by gid,
 * either directly or from a GroupInfo proto. buildCache pairs the class with JGroupInfoFactory,
 * which makes blank records holding only the gid. Equality and hashing use gid alone, and the
 * fields without an index hold parsed forms of the children and tags strings.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupInfo;

import unnamed.CachedGroupApp;
import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Cached and persisted group record keyed by gid. fromProto in JGroupInfoTableController fills it from
 * protocol.GroupInfo, and fromCursor rebuilds the list fields from their string columns.
 */
public class JGroupInfo extends KvoEntity {
    /**
     * These strings are the names used in the annotations below, and the controllers spell them
     * out literally in setValue calls, so changing a value here means changing those literals too.
     * Note that Kvo_memberCount is "members" and Kvo_createTime is "createtime".
     */
    public static final String Kvo_gid = "gid";
    public static final String Kvo_name = "name";
    public static final String Kvo_intro = "intro";
    public static final String Kvo_logourl = "logourl";
    public static final String Kvo_createTime= "createtime";
    public static final String Kvo_updatetime= "updatetime";
    public static final String Kvo_gtype= "gtype";
    public static final String Kvo_parentGid= "parentgid";
    public static final String Kvo_categoryid= "categoryid";
    public static final String Kvo_state= "state";
    public static final String Kvo_ownerid= "ownerid";
    public static final String Kvo_yygroupid= "yygroupid";
    public static final String Kvo_level= "level";
    public static final String Kvo_memberCount= "members";
    public static final String Kvo_sayroler= "sayroler";
    public static final String Kvo_readroler= "readroler";
    public static final String Kvo_approve= "approve";
    public static final String Kvo_invitecode= "invitecode";
    public static final String Kvo_sortorder= "sortorder";
    public static final String Kvo_recommend= "recommend";
    public static final String Kvo_childcount= "childcount";
    public static final String Kvo_children= "children";
    public static final String Kvo_childrenList= "childrenList";
    public static final String Kvo_starttime= "starttime";
    public static final String Kvo_stoptime= "stoptime";
    public static final String Kvo_flags= "flags";
    public static final String Kvo_extprops= "extprops";
    public static final String Kvo_maxmembers= "maxmembers";
    public static final String Kvo_background= "background";
    public static final String Kvo_repu= "repu";
    public static final String Kvo_repulevel= "repulevel";
    public static final String Kvo_nextrepu= "nextrepu";
    public static final String Kvo_url= "url";
    public static final String Kvo_tags= "tags";
    public static final String Kvo_password= "password";
    public static final String Kvo_todayMsg= "todayMsg";
    public static final String Kvo_msgCount= "msgCount";
    public static final String Kvo_maxMsgRev= "maxMsgRev";
    public static final String Kvo_msgUnread= "msgUnread";
    public static final String Kvo_tagIdList = "tagIdList";
    public static final String Kvo_tempTag = "tempTag";

    /**
     * gid is the record key: JGroupInfoTableController.key returns it unchanged, and
     * JGroupInfoFactory writes it into each new record.
     */
    @KvoAnnotation(name = Kvo_gid, index = 0, flag = 0x02)
    public long gid;
    
    @KvoAnnotation(name = Kvo_name, index = 1)
    public String name;

    @KvoAnnotation(name = Kvo_intro, index = 2)
    public String intro;
    
    @KvoAnnotation(name = Kvo_logourl, index = 3)
    public String logourl;
    
    @KvoAnnotation(name = Kvo_createTime, index = 4)
    public long createtime;

    @KvoAnnotation(name = Kvo_updatetime, index = 5)
    public long updatetime;

    @KvoAnnotation(name = Kvo_gtype, index = 6)
    public int gtype;

    @KvoAnnotation(name = Kvo_parentGid, index = 7)
    public long parentgid;

    @KvoAnnotation(name = Kvo_categoryid, index = 8)
    public int categoryid;

    @KvoAnnotation(name = Kvo_state, index = 9)
    public int state;

    @KvoAnnotation(name = Kvo_ownerid, index = 10)
    public long ownerid;

    @KvoAnnotation(name = Kvo_yygroupid, index = 11)
    public long yygroupid;
    
    @KvoAnnotation(name = Kvo_level, index = 12)
    public int level;

    @KvoAnnotation(name = Kvo_memberCount, index = 13)
    public int members;

    @KvoAnnotation(name = Kvo_sayroler, index = 14)
    public int sayroler;

    @KvoAnnotation(name = Kvo_readroler, index = 15)
    public int readroler;

    @KvoAnnotation(name = Kvo_approve, index = 16)
    public int approve;

    @KvoAnnotation(name = Kvo_invitecode, index = 17)
    public String invitecode;

    @KvoAnnotation(name = Kvo_sortorder, index = 18)
    public int sortorder;

    @KvoAnnotation(name = Kvo_recommend, index = 19)
    public int recommend;

    @KvoAnnotation(name = Kvo_childcount, index = 20)
    public int childcount;
    
    /**
     * Holds child gids in bracketed form, for example "[11,12]". fromProto writes it and
     * fromCursor parses it back.
     */
    @KvoAnnotation(name = Kvo_children, index = 21)
    public String children;

    /**
     * Has no index and is rebuilt from children by fromCursor or set together with children by
     * fromProto. It stays null until one of them sees at least one child.
     */
    @KvoAnnotation(name = Kvo_childrenList, flag = 0x01)
    public ArrayList<Long> childrenList;

    @KvoAnnotation(name = Kvo_starttime, index = 22)
    public long starttime;

    @KvoAnnotation(name = Kvo_stoptime, index = 23)
    public long stoptime;

    @KvoAnnotation(name = Kvo_flags, index = 24)
    public int flags;

    @KvoAnnotation(name = Kvo_extprops, index = 25)
    public String extprops;

    @KvoAnnotation(name = Kvo_maxmembers, index = 26)
    public int maxmembers;

    @KvoAnnotation(name = Kvo_background, index = 27)
    public String background;
    
    @KvoAnnotation(name = Kvo_repu, index = 28)
    public float repu;

    @KvoAnnotation(name = Kvo_repulevel, index = 29)
    public int repulevel;

    @KvoAnnotation(name = Kvo_nextrepu, index = 30)
    public float nextrepu;

    @KvoAnnotation(name = Kvo_url, index = 31)
    public String url;

    /**
     * Holds comma-joined tag ids such as "3,5"; tagIdList holds the same ids as a list.
     */
    @KvoAnnotation(name = Kvo_tags, index = 32)
    public String tags;

    @KvoAnnotation(name = Kvo_password, index = 33)
    public String password;

    @KvoAnnotation(name = Kvo_todayMsg, index = 34)
    public int todayMsg;

    @KvoAnnotation(name = Kvo_msgCount, index = 35)
    public long msgCount;

    @KvoAnnotation(name = Kvo_maxMsgRev, index = 36)
    public long maxMsgRev;//消息序号

    @KvoAnnotation(name = Kvo_msgUnread, index = 37, flag = 0x01)// 未读消息
    public int msgUnread;

    @KvoAnnotation(name = Kvo_tagIdList, flag = 0x01)
    public List<Integer> tagIdList;

    /**
     * Starts at -1 rather than the int default of 0, and nothing in these files changes it.
     */
    @KvoAnnotation(name = Kvo_tempTag, flag = 0x01)
    public int tempTag = -1;

    /**
     * One controller is shared by every static helper below; the 4 is passed through as its
     * cacheType.
     */
    public static final JDbTableController<JGroupInfo> tableController =
            new JGroupInfoTableController(JGroupInfo.class, 4);

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupInfo.class.getName(), new JGroupInfoFactory());
    }

    /**
     * Not annotated. Only fromProto sets it, from the proto's extprops, and fromCursor here
     * doesn't rebuild it, so a record read back from the database can have it null.
     */
    public CachedGroupApp cachedApp;

    /**
     * True only when starttime is strictly later than stoptime: 200 and 100 give true, while equal
     * values, including both left at 0, give false.
     */
    public boolean isShowing() {
    	return this.starttime > this.stoptime;
    }

    /**
     * Two records are equal when their gids match, whatever their other fields, which keeps equals
     * in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o == null || !(o instanceof JGroupInfo)) {
            return false;
        } else {
            JGroupInfo info = (JGroupInfo) o;
            isEqual = (this.gid == info.gid);
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit gid into an int by XOR-ing its high and low halves. For example, gid
        // 4294967298 (2^32 + 2) gives 1 ^ 2 = 3.
        return (int) (this.gid ^ (this.gid >>> 32));
    }

    /**
     * 创建或打开表
     */
    public static void create(JDb db) {
        tableController.create(db);
    }

    /**
     * 获取单个对象
     */
    public static JGroupInfo info(long gid) {
        // The long is boxed to Long by the varargs call, which is the type
        // JGroupInfoFactory.newObject casts the key to.
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), gid);
    }

    /**
     * 获取单个信息
     */
    public static JGroupInfo info(GroupInfo src) {
        // Hands src itself to queryTarget, with src.gid as the key. Both controllers' fromProto
        // methods call this for child groups and for a message's group.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.gid);
    }

    /**
     * 获取所有数据
     */
    public static List<JGroupInfo> loadAll() {
        // Passes null for both the column names and the values, unlike
        // JGroupMember.queryGroupMembers, which filters by gid and state.
        return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
    }

    public static void save(JGroupInfo info) {
        tableController.save(DataCenterDbs.getCurrentDb(), info);
    }

}
