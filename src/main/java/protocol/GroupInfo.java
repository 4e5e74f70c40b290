/*
 * Square Wire protobuf message for one group record: an immutable value class whose 44 fields each
 * map to a numbered protobuf tag, with a nested Builder, since the private constructor is reached
 * only from Builder.build(). Callers fill a Builder through its chained setters or public fields,
 * or seed it from an existing message. build() then checks required fields and hands the builder
 * to the constructor, which copies every field across. Messages nest: childs holds further
 * GroupInfo objects, and tags, ownerinfo and extprops are other message types. equals and hashCode
 * cover the same 44 fields, so messages built from equal values compare and hash alike.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupInfo extends Message {

    /**
     * Defaults for fields left out of a message. Neither the constructor nor the builder reads
     * these constants, so an unset field stays null on the built object, and a reader that finds
     * null must fall back to the matching DEFAULT_ value itself.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_BACKGROUND = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_INVITECODE = "";
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_CREATETIME = 0L;
    /**
     * myroler, sayroler and readroler share the GroupMemberRoler type, and all three default to
     * GroupMemberRoler_None.
     */
    public static final GroupMemberRoler DEFAULT_MYROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupType DEFAULT_GTYPE = GroupType.GroupTypeNormal;
    public static final Long DEFAULT_PARENTGID = 0L;
    public static final Integer DEFAULT_CATEGORYID = 0;
    public static final GroupState DEFAULT_STATE = GroupState.GroupStateOK;
    public static final Long DEFAULT_OWNERID = 0L;
    public static final Integer DEFAULT_FLAGS = 0;
    public static final Integer DEFAULT_FANS = 0;
    public static final Integer DEFAULT_TODAYMSG = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_MEMBERS = 0;
    public static final Integer DEFAULT_CHILDCOUNT = 0;
    public static final Integer DEFAULT_SORTORDER = 0;
    public static final Integer DEFAULT_RECOMMEND = 0;
    public static final Long DEFAULT_UPDATETIME = 0L;
    /**
     * Collections.emptyList() is a shared immutable list; adding to it throws
     * UnsupportedOperationException, so start a new list before appending children instead of
     * starting from this constant.
     */
    public static final List<GroupInfo> DEFAULT_CHILDS = Collections.emptyList();
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_STOPTIME = 0L;
    public static final Integer DEFAULT_MAXMEMBERS = 0;
    /**
     * repu and nextLevelRepu are Float, so equality follows Float.equals: 0.0F and -0.0F differ,
     * and NaN equals NaN. A negative-zero repu therefore makes two otherwise equal messages
     * unequal.
     */
    public static final Float DEFAULT_REPU = 0.0F;
    public static final Integer DEFAULT_REPULEVEL = 0;
    public static final Float DEFAULT_NEXTLEVELREPU = 0.0F;
    public static final Long DEFAULT_MSGCOUNT = 0L;
    public static final Long DEFAULT_MAXMSGREV = 0L;
    public static final Integer DEFAULT_MSGUNREAD = 0;
    public static final GroupMemberRoler DEFAULT_SAYROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberRoler DEFAULT_READROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupApprove DEFAULT_APPROVE = GroupApprove.Approve;
    public static final Long DEFAULT_STORETIME = 0L;
    public static final Integer DEFAULT_ACTIVE = 0;
    public static final Integer DEFAULT_ORDERFACTOR = 0;

    /**
     * 组的id
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
    public final Long gid;

    /**
     * 组名字
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;

    /**
     * 组的简单介绍
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String intro;

    /**
     * 组的logo 小头像
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String logourl;

    /**
     * 本组织建立时间
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long createtime;

    /**
     * 我在组织中的角色
     */
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final GroupMemberRoler myroler;

    /**
     * 群组类型
     */
    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final GroupType gtype;

    /**
     * 父组id
     */
    @ProtoField(tag = 8, type = Message.Datatype.UINT64)
    public final Long parentgid;

    /**
     * 社区分类
     */
    @ProtoField(tag = 9, type = Message.Datatype.UINT32)
    public final Integer categoryid;

    /**
     * 组的logo背景图片
     */
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String background;

    /**
     * 社区状态
     */
    @ProtoField(tag = 11, type = Message.Datatype.ENUM)
    public final GroupState state;

    /**
     * 社区所有者帐号
     */
    @ProtoField(tag = 12, type = Message.Datatype.UINT64)
    public final Long ownerid;

    /**
     * No datatype is given, so Wire encodes tag 14 as an embedded message of the field's own type,
     * GroupTags; ownerinfo (tag 20), childs (tag 31) and extprops (tag 110) are declared the same
     * way.
     */
    @ProtoField(tag = 14)
    public final GroupTags tags;

    /**
     * 社区开群密码
     */
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String password;

    /**
     * 社区标识
     */
    @ProtoField(tag = 16, type = Message.Datatype.UINT32)
    public final Integer flags;

    /**
     * 本社区公共网站
     */
    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String url;

    /**
     * 社区地址
     */
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String address;

    /**
     * 被关注的数量
     */
    @ProtoField(tag = 19, type = Message.Datatype.UINT32)
    public final Integer fans;

    /**
     * 群主信息
     */
    @ProtoField(tag = 20)
    public final UserInfoBrief ownerinfo;

    /**
     * 今天发言统计
     */
    @ProtoField(tag = 21, type = Message.Datatype.UINT32)
    public final Integer todaymsg;

    /**
     * 级别
     */
    @ProtoField(tag = 24, type = Message.Datatype.UINT32)
    public final Integer level;

    /**
     * 社区人数
     */
    @ProtoField(tag = 25, type = Message.Datatype.UINT32)
    public final Integer members;

    /**
     * 子组织数量
     */
    @ProtoField(tag = 26, type = Message.Datatype.UINT32)
    public final Integer childcount;

    /**
     * 排序标记
     */
    @ProtoField(tag = 28, type = Message.Datatype.UINT32)
    public final Integer sortorder;

    /**
     * 是否推荐
     */
    @ProtoField(tag = 29, type = Message.Datatype.UINT32)
    public final Integer recommend;

    /**
     * 更新时间
     */
    @ProtoField(tag = 30, type = Message.Datatype.INT64)
    public final Long updatetime;

    /**
     * 子组列表
     */
    @ProtoField(tag = 31, label = Message.Label.REPEATED)
    public final List<GroupInfo> childs;

    /**
     * 开始时间
     */
    @ProtoField(tag = 32, type = Message.Datatype.INT64)
    public final Long startTime;

    /**
     * 结束时间
     */
    @ProtoField(tag = 33, type = Message.Datatype.INT64)
    public final Long stopTime;

    /**
     * 最大成员数
     */
    @ProtoField(tag = 34, type = Message.Datatype.UINT32)
    public final Integer maxmembers;

    /**
     * 社区声望
     */
    @ProtoField(tag = 35, type = Message.Datatype.FLOAT)
    public final Float repu;

    /**
     * 该声望等级
     */
    @ProtoField(tag = 36, type = Message.Datatype.UINT32)
    public final Integer repuLevel;

    /**
     * 下一等级声望
     */
    @ProtoField(tag = 37, type = Message.Datatype.FLOAT)
    public final Float nextLevelRepu;

    /**
     * 聊天消息数
     */
    @ProtoField(tag = 38, type = Message.Datatype.UINT64)
    public final Long msgcount;

    /**
     * 最大消息版本
     */
    @ProtoField(tag = 39, type = Message.Datatype.UINT64)
    public final Long maxMsgRev;

    /**
     * 未读消息数
     */
    @ProtoField(tag = 43, type = Message.Datatype.UINT32)
    public final Integer msgUnread;

    /**
     * 谁可发言
     */
    @ProtoField(tag = 40, type = Message.Datatype.ENUM)
    public final GroupMemberRoler sayroler;

    /**
     * 谁可读取
     */
    @ProtoField(tag = 41, type = Message.Datatype.ENUM)
    public final GroupMemberRoler readroler;

    /**
     * 开群时审批
     */
    @ProtoField(tag = 42, type = Message.Datatype.ENUM)
    public final GroupApprove approve;

    /**
     * Tag 100 sits well above the 1 to 43 block. The tag, not the declaration order, identifies a
     * field on the wire, so renumbering it would break compatibility with peers that use the old
     * number.
     */
    @ProtoField(tag = 100, type = Message.Datatype.STRING)
    public final String inviteCode;

    /**
     * extprops is shared by reference between builder and message, as are tags and ownerinfo; the
     * constructor never copies nested messages.
     */
    @ProtoField(tag = 110)
    public final ExtProps extprops;

    /**
     * 本地存放时间
     */
    @ProtoField(tag = 201, type = Message.Datatype.INT64)
    public final Long storetime;

    /**
     * 是否活跃
     */
    @ProtoField(tag = 202, type = Message.Datatype.UINT32)
    public final Integer active;

    /**
     * 排序因子
     */
    @ProtoField(tag = 220, type = Message.Datatype.UINT32)
    public final Integer orderfactor;

    /**
     * Called only from Builder.build(), after checkRequiredFields has passed. Each field is
     * assigned straight from the builder's public field, so any value the builder held, including
     * null for an unset optional field, lands on the message unchanged.
     */
    private GroupInfo(GroupInfo.Builder builder) {
        gid = builder.gid;
        name = builder.name;
        intro = builder.intro;
        logourl = builder.logourl;
        createtime = builder.createtime;
        myroler = builder.myroler;
        gtype = builder.gtype;
        parentgid = builder.parentgid;
        categoryid = builder.categoryid;
        background = builder.background;
        state = builder.state;
        ownerid = builder.ownerid;
        tags = builder.tags;
        password = builder.password;
        flags = builder.flags;
        url = builder.url;
        address = builder.address;
        fans = builder.fans;
        ownerinfo = builder.ownerinfo;
        todaymsg = builder.todaymsg;
        level = builder.level;
        members = builder.members;
        childcount = builder.childcount;
        sortorder = builder.sortorder;
        recommend = builder.recommend;
        updatetime = builder.updatetime;
        // childs is the one repeated field, so it alone goes through the base-class
        // immutableCopyOf helper; the other fields hold immutable boxed values, enums or message
        // references.
        childs = immutableCopyOf(builder.childs);
        startTime = builder.startTime;
        stopTime = builder.stopTime;
        maxmembers = builder.maxmembers;
        repu = builder.repu;
        repuLevel = builder.repuLevel;
        nextLevelRepu = builder.nextLevelRepu;
        msgcount = builder.msgcount;
        maxMsgRev = builder.maxMsgRev;
        msgUnread = builder.msgUnread;
        sayroler = builder.sayroler;
        readroler = builder.readroler;
        approve = builder.approve;
        inviteCode = builder.inviteCode;
        extprops = builder.extprops;
        storetime = builder.storetime;
        active = builder.active;
        orderfactor = builder.orderfactor;
        // Hands the builder to the Message base class after the declared fields are set; the 44
        // assignments above are what fill this class's own fields.
        setBuilder(builder);
    }

    /**
     * Checks reference identity first, then instanceof, which also rejects null; because GroupInfo
     * is final, only GroupInfo itself passes. Each field is compared through the base class's
     * two-argument equals helper, in declaration order, stopping at the first difference. childs
     * is compared as a List, so children must match in order, with each pair compared by
     * GroupInfo.equals recursively.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupInfo)) return false;
        GroupInfo o = (GroupInfo) other;
        return equals(gid, o.gid)
                && equals(name, o.name)
                && equals(intro, o.intro)
                && equals(logourl, o.logourl)
                && equals(createtime, o.createtime)
                && equals(myroler, o.myroler)
                && equals(gtype, o.gtype)
                && equals(parentgid, o.parentgid)
                && equals(categoryid, o.categoryid)
                && equals(background, o.background)
                && equals(state, o.state)
                && equals(ownerid, o.ownerid)
                && equals(tags, o.tags)
                && equals(password, o.password)
                && equals(flags, o.flags)
                && equals(url, o.url)
                && equals(address, o.address)
                && equals(fans, o.fans)
                && equals(ownerinfo, o.ownerinfo)
                && equals(todaymsg, o.todaymsg)
                && equals(level, o.level)
                && equals(members, o.members)
                && equals(childcount, o.childcount)
                && equals(sortorder, o.sortorder)
                && equals(recommend, o.recommend)
                && equals(updatetime, o.updatetime)
                && equals(childs, o.childs)
                && equals(startTime, o.startTime)
                && equals(stopTime, o.stopTime)
                && equals(maxmembers, o.maxmembers)
                && equals(repu, o.repu)
                && equals(repuLevel, o.repuLevel)
                && equals(nextLevelRepu, o.nextLevelRepu)
                && equals(msgcount, o.msgcount)
                && equals(maxMsgRev, o.maxMsgRev)
                && equals(msgUnread, o.msgUnread)
                && equals(sayroler, o.sayroler)
                && equals(readroler, o.readroler)
                && equals(approve, o.approve)
                && equals(inviteCode, o.inviteCode)
                && equals(extprops, o.extprops)
                && equals(storetime, o.storetime)
                && equals(active, o.active)
                && equals(orderfactor, o.orderfactor);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose fields really fold to 0 is recomputed on every call and gets the same answer.
     * Fields are folded in the same order as equals, with multiplier 37 and int overflow simply
     * wrapping. Example: gid = 5 with all else null gives 5 after gid (Long.hashCode(5) is 5), 185
     * after name and 6845 after intro.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (intro != null ? intro.hashCode() : 0);
            result = result * 37 + (logourl != null ? logourl.hashCode() : 0);
            result = result * 37 + (createtime != null ? createtime.hashCode() : 0);
            // Java enums do not override hashCode, so enum fields hash by identity; the result is
            // stable within one JVM run but can differ between runs and should not be stored.
            result = result * 37 + (myroler != null ? myroler.hashCode() : 0);
            result = result * 37 + (gtype != null ? gtype.hashCode() : 0);
            result = result * 37 + (parentgid != null ? parentgid.hashCode() : 0);
            result = result * 37 + (categoryid != null ? categoryid.hashCode() : 0);
            result = result * 37 + (background != null ? background.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (ownerid != null ? ownerid.hashCode() : 0);
            result = result * 37 + (tags != null ? tags.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (flags != null ? flags.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (fans != null ? fans.hashCode() : 0);
            result = result * 37 + (ownerinfo != null ? ownerinfo.hashCode() : 0);
            result = result * 37 + (todaymsg != null ? todaymsg.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (members != null ? members.hashCode() : 0);
            result = result * 37 + (childcount != null ? childcount.hashCode() : 0);
            result = result * 37 + (sortorder != null ? sortorder.hashCode() : 0);
            result = result * 37 + (recommend != null ? recommend.hashCode() : 0);
            result = result * 37 + (updatetime != null ? updatetime.hashCode() : 0);
            // A null childs adds 1 instead of 0. Since an empty List hashes to 1, a null list and
            // an empty list contribute the same value, even though equals treats null and an empty
            // list as different.
            result = result * 37 + (childs != null ? childs.hashCode() : 1);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (stopTime != null ? stopTime.hashCode() : 0);
            result = result * 37 + (maxmembers != null ? maxmembers.hashCode() : 0);
            result = result * 37 + (repu != null ? repu.hashCode() : 0);
            result = result * 37 + (repuLevel != null ? repuLevel.hashCode() : 0);
            result = result * 37 + (nextLevelRepu != null ? nextLevelRepu.hashCode() : 0);
            result = result * 37 + (msgcount != null ? msgcount.hashCode() : 0);
            result = result * 37 + (maxMsgRev != null ? maxMsgRev.hashCode() : 0);
            result = result * 37 + (msgUnread != null ? msgUnread.hashCode() : 0);
            result = result * 37 + (sayroler != null ? sayroler.hashCode() : 0);
            result = result * 37 + (readroler != null ? readroler.hashCode() : 0);
            result = result * 37 + (approve != null ? approve.hashCode() : 0);
            result = result * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
            result = result * 37 + (extprops != null ? extprops.hashCode() : 0);
            result = result * 37 + (storetime != null ? storetime.hashCode() : 0);
            result = result * 37 + (active != null ? active.hashCode() : 0);
            result = result * 37 + (orderfactor != null ? orderfactor.hashCode() : 0);
            // The stored value stays valid because every field is final and assigned once in the
            // constructor.
            hashCode = result;
        }
        return result;
    }

    /**
     * Returns an all-null builder; gid must be set before build(), or the required-field check
     * fails.
     */
    public static GroupInfo.Builder newBuilder() {
        return new GroupInfo.Builder();
    }

    /**
     * Mutable counterpart of GroupInfo with one public field per message field. Fields may be
     * assigned directly or through the chained setters. The setters store values without checks,
     * except childs, which passes through checkForNulls; assigning the public childs field
     * directly skips that step. Nothing in build() resets the builder, so it can be changed and
     * built again to produce further messages.
     */
    public static final class Builder extends Message.Builder<GroupInfo> {

        /**
         * gid is the only field labelled REQUIRED. It is declared UINT64 but held in a signed
         * Long, so ids above Long.MAX_VALUE read as negative: 2^64 − 1 shows up as −1L.
         */
        public Long gid;

        public String name;

        public String intro;

        public String logourl;

        /**
         * createtime, updatetime, startTime, stopTime and storetime are INT64 (signed), unlike the
         * UINT64 ids; nothing here fixes their unit or epoch.
         */
        public Long createtime;

        public GroupMemberRoler myroler;

        public GroupType gtype;

        public Long parentgid;

        /**
         * categoryid and the other UINT32 fields sit in a signed Integer, so 4294967295 (2^32 − 1)
         * reads as −1, and comparing such values as plain ints misorders anything at or above
         * 2^31.
         */
        public Integer categoryid;

        public String background;

        public GroupState state;

        public Long ownerid;

        public GroupTags tags;

        public String password;

        public Integer flags;

        public String url;

        public String address;

        public Integer fans;

        public UserInfoBrief ownerinfo;

        public Integer todaymsg;

        public Integer level;

        public Integer members;

        public Integer childcount;

        public Integer sortorder;

        public Integer recommend;

        public Long updatetime;

        /**
         * Each child is a full GroupInfo with its own required gid, so a tree has to be assembled
         * bottom-up: each child is built from its own builder before the parent's list is set.
         */
        public List<GroupInfo> childs;

        public Long startTime;

        public Long stopTime;

        public Integer maxmembers;

        public Float repu;

        public Integer repuLevel;

        public Float nextLevelRepu;

        public Long msgcount;

        public Long maxMsgRev;

        /**
         * msgUnread has tag 43, although it is declared before sayroler, readroler and approve
         * (tags 40 to 42); declaration order has no bearing on encoding.
         */
        public Integer msgUnread;

        public GroupMemberRoler sayroler;

        public GroupMemberRoler readroler;

        public GroupApprove approve;

        public String inviteCode;

        public ExtProps extprops;

        public Long storetime;

        public Integer active;

        public Integer orderfactor;

        /**
         * Starts with every field null, including the required gid.
         */
        public Builder() {
            super();
        }

        /**
         * Copy constructor for editing an existing message: super(message) runs first, then a null
         * message leaves an empty builder like the no-argument form. Scalars and the nested
         * messages tags, ownerinfo and extprops are taken by reference, and only childs goes
         * through the base copyOf helper. Changing a field here never alters the source message,
         * whose fields are final.
         */
        public Builder(GroupInfo message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.name = message.name;
            this.intro = message.intro;
            this.logourl = message.logourl;
            this.createtime = message.createtime;
            this.myroler = message.myroler;
            this.gtype = message.gtype;
            this.parentgid = message.parentgid;
            this.categoryid = message.categoryid;
            this.background = message.background;
            this.state = message.state;
            this.ownerid = message.ownerid;
            this.tags = message.tags;
            this.password = message.password;
            this.flags = message.flags;
            this.url = message.url;
            this.address = message.address;
            this.fans = message.fans;
            this.ownerinfo = message.ownerinfo;
            this.todaymsg = message.todaymsg;
            this.level = message.level;
            this.members = message.members;
            this.childcount = message.childcount;
            this.sortorder = message.sortorder;
            this.recommend = message.recommend;
            this.updatetime = message.updatetime;
            this.childs = GroupInfo.copyOf(message.childs);
            this.startTime = message.startTime;
            this.stopTime = message.stopTime;
            this.maxmembers = message.maxmembers;
            this.repu = message.repu;
            this.repuLevel = message.repuLevel;
            this.nextLevelRepu = message.nextLevelRepu;
            this.msgcount = message.msgcount;
            this.maxMsgRev = message.maxMsgRev;
            this.msgUnread = message.msgUnread;
            this.sayroler = message.sayroler;
            this.readroler = message.readroler;
            this.approve = message.approve;
            this.inviteCode = message.inviteCode;
            this.extprops = message.extprops;
            this.storetime = message.storetime;
            this.active = message.active;
            this.orderfactor = message.orderfactor;
        }

        /**
         * 组的id
         */
        public GroupInfo.Builder gid(Long gid) {
            // Passing null clears the required id, after which build() fails in
            // checkRequiredFields.
            this.gid = gid;
            return this;
        }

        /**
         * 组名字
         */
        public GroupInfo.Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 组的简单介绍
         */
        public GroupInfo.Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        /**
         * 组的logo 小头像
         */
        public GroupInfo.Builder logourl(String logourl) {
            this.logourl = logourl;
            return this;
        }

        /**
         * 本组织建立时间
         */
        public GroupInfo.Builder createtime(Long createtime) {
            this.createtime = createtime;
            return this;
        }

        /**
         * 我在组织中的角色
         */
        public GroupInfo.Builder myroler(GroupMemberRoler myroler) {
            this.myroler = myroler;
            return this;
        }

        /**
         * 群组类型
         */
        public GroupInfo.Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        /**
         * 父组id
         */
        public GroupInfo.Builder parentgid(Long parentgid) {
            this.parentgid = parentgid;
            return this;
        }

        /**
         * 社区分类
         */
        public GroupInfo.Builder categoryid(Integer categoryid) {
            this.categoryid = categoryid;
            return this;
        }

        /**
         * 组的logo背景图片
         */
        public GroupInfo.Builder background(String background) {
            this.background = background;
            return this;
        }

        /**
         * 社区状态
         */
        public GroupInfo.Builder state(GroupState state) {
            this.state = state;
            return this;
        }

        /**
         * 社区所有者帐号
         */
        public GroupInfo.Builder ownerid(Long ownerid) {
            // ownerid and ownerinfo are independent fields; setting one neither fills in nor
            // checks the other.
            this.ownerid = ownerid;
            return this;
        }

        /**
         * Stores the GroupTags reference for tag 14 as given, so the same object is shared with
         * every message built afterward.
         */
        public GroupInfo.Builder tags(GroupTags tags) {
            this.tags = tags;
            return this;
        }

        /**
         * 社区开群密码
         */
        public GroupInfo.Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * 社区标识
         */
        public GroupInfo.Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        /**
         * 本社区公共网站
         */
        public GroupInfo.Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 社区地址
         */
        public GroupInfo.Builder address(String address) {
            this.address = address;
            return this;
        }

        /**
         * 被关注的数量
         */
        public GroupInfo.Builder fans(Integer fans) {
            this.fans = fans;
            return this;
        }

        /**
         * 群主信息
         */
        public GroupInfo.Builder ownerinfo(UserInfoBrief ownerinfo) {
            this.ownerinfo = ownerinfo;
            return this;
        }

        /**
         * 今天发言统计
         */
        public GroupInfo.Builder todaymsg(Integer todaymsg) {
            this.todaymsg = todaymsg;
            return this;
        }

        /**
         * 级别
         */
        public GroupInfo.Builder level(Integer level) {
            this.level = level;
            return this;
        }

        /**
         * 社区人数
         */
        public GroupInfo.Builder members(Integer members) {
            this.members = members;
            return this;
        }

        /**
         * 子组织数量
         */
        public GroupInfo.Builder childcount(Integer childcount) {
            this.childcount = childcount;
            return this;
        }

        /**
         * 排序标记
         */
        public GroupInfo.Builder sortorder(Integer sortorder) {
            this.sortorder = sortorder;
            return this;
        }

        /**
         * 是否推荐
         */
        public GroupInfo.Builder recommend(Integer recommend) {
            this.recommend = recommend;
            return this;
        }

        /**
         * 更新时间
         */
        public GroupInfo.Builder updatetime(Long updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        /**
         * 子组列表
         */
        public GroupInfo.Builder childs(List<GroupInfo> childs) {
            // The list passes through the base checkForNulls helper before it is stored.
            this.childs = checkForNulls(childs);
            return this;
        }

        /**
         * 开始时间
         */
        public GroupInfo.Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 结束时间
         */
        public GroupInfo.Builder stopTime(Long stopTime) {
            this.stopTime = stopTime;
            return this;
        }

        /**
         * 最大成员数
         */
        public GroupInfo.Builder maxmembers(Integer maxmembers) {
            // No check ties members to maxmembers, so a built message may carry members above
            // maxmembers.
            this.maxmembers = maxmembers;
            return this;
        }

        /**
         * 社区声望
         */
        public GroupInfo.Builder repu(Float repu) {
            // repu, repuLevel and nextLevelRepu are set independently; nothing here derives the
            // level or the next threshold from the score.
            this.repu = repu;
            return this;
        }

        /**
         * 该声望等级
         */
        public GroupInfo.Builder repuLevel(Integer repuLevel) {
            this.repuLevel = repuLevel;
            return this;
        }

        /**
         * 下一等级声望
         */
        public GroupInfo.Builder nextLevelRepu(Float nextLevelRepu) {
            this.nextLevelRepu = nextLevelRepu;
            return this;
        }

        /**
         * 聊天消息数
         */
        public GroupInfo.Builder msgcount(Long msgcount) {
            this.msgcount = msgcount;
            return this;
        }

        /**
         * 最大消息版本
         */
        public GroupInfo.Builder maxMsgRev(Long maxMsgRev) {
            this.maxMsgRev = maxMsgRev;
            return this;
        }

        /**
         * 未读消息数
         */
        public GroupInfo.Builder msgUnread(Integer msgUnread) {
            this.msgUnread = msgUnread;
            return this;
        }

        /**
         * 谁可发言
         */
        public GroupInfo.Builder sayroler(GroupMemberRoler sayroler) {
            this.sayroler = sayroler;
            return this;
        }

        /**
         * 谁可读取
         */
        public GroupInfo.Builder readroler(GroupMemberRoler readroler) {
            this.readroler = readroler;
            return this;
        }

        /**
         * 开群时审批
         */
        public GroupInfo.Builder approve(GroupApprove approve) {
            this.approve = approve;
            return this;
        }

        public GroupInfo.Builder inviteCode(String inviteCode) {
            // Stored as given. An empty string is a set value distinct from null, and equals
            // treats the two as different.
            this.inviteCode = inviteCode;
            return this;
        }

        public GroupInfo.Builder extprops(ExtProps extprops) {
            // Replacing the reference with null drops tag 110 from messages built afterward but
            // not from ones already built.
            this.extprops = extprops;
            return this;
        }

        /**
         * 本地存放时间
         */
        public GroupInfo.Builder storetime(Long storetime) {
            this.storetime = storetime;
            return this;
        }

        /**
         * 是否活跃
         */
        public GroupInfo.Builder active(Integer active) {
            this.active = active;
            return this;
        }

        /**
         * 排序因子
         */
        public GroupInfo.Builder orderfactor(Integer orderfactor) {
            this.orderfactor = orderfactor;
            return this;
        }

        @Override
        public GroupInfo build() {
            // Runs before the constructor, so a builder without gid fails before any message
            // exists. On success, every call makes a new GroupInfo and the builder keeps its
            // values.
            checkRequiredFields();
            return new GroupInfo(this);
        }
    }
}
