/*
 * Holds one group chat message as an immutable Wire protobuf message. Callers fill a Builder
 * through its chained setters, and build() checks the REQUIRED revision and message fields before
 * the private constructor copies each builder field into a final field. The Builder(GroupMsg)
 * constructor goes the other way: it seeds a builder from an existing message so that a changed
 * copy can be built. equals and hashCode cover all twelve encoded fields, and the hash is cached
 * in the inherited hashCode field once computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsg extends Message {

    /**
     * The constructor copies builder values unchanged and never substitutes these DEFAULT_
     * constants, so an optional field left unset stays null on the built message.
     */
    public static final String DEFAULT_EXTFIELD = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final GroupMsgType DEFAULT_MSGTYPE = GroupMsgType.GroupMsgNormal;
    public static final Long DEFAULT_STORETIME = 0L;
    public static final Long DEFAULT_REFMSG = 0L;
    public static final Integer DEFAULT_VIRTUALITEMCOUNT = 0;
    public static final MessageContentType DEFAULT_CONTENTTYPE = MessageContentType.MessageContentTypeTxt;
    /**
     * Tag numbers identify each field on the wire, and tags 4, 7, 13 and 14 are not used here.
     * Renumbering a field would make previously encoded messages decode into the wrong field.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long revision;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
    public final String message; //消息体
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final GroupMsgType msgtype; // 消息类型
    @ProtoField(tag = 6)
    public final GroupMember groupmember; // 群成员
    @ProtoField(tag = 8, type = Message.Datatype.INT64)
    public final Long storetime; // 消息持久化到服务器的时间
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String extfield;
    @ProtoField(tag = 10, type = Message.Datatype.UINT64)
    public final Long refmsg; // 对应的消息id
    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer virtualItemCount; // 该群虚拟物品总数
    @ProtoField(tag = 12, type = Message.Datatype.ENUM)
    public final MessageContentType contentType; // 消息内容类型
    @ProtoField(tag = 15)
    public final GroupInfo group; // 群信息
    /**
     * Tag 110 is above 15, so protobuf encodes its key in two bytes rather than the one byte used
     * for tags 1 to 15.
     */
    @ProtoField(tag = 110)
    public final ExtProps extprops; // 扩展字段

    /**
     * Only build() reaches this private constructor, so the required-field check has already run
     * by the time the fields are copied.
     */
    private GroupMsg(Builder builder) {
        this.revision = builder.revision;
        this.message = builder.message;
        this.timestamp = builder.timestamp;
        this.msgtype = builder.msgtype;
        this.groupmember = builder.groupmember;
        this.storetime = builder.storetime;
        this.extfield = builder.extfield;
        this.refmsg = builder.refmsg;
        this.virtualItemCount = builder.virtualItemCount;
        this.contentType = builder.contentType;
        this.group = builder.group;
        this.extprops = builder.extprops;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GroupMsg))
            return false;
        GroupMsg o = (GroupMsg) other;
        return equals(revision, o.revision)
                && equals(message, o.message)
                && equals(timestamp, o.timestamp)
                && equals(msgtype, o.msgtype)
                && equals(groupmember, o.groupmember)
                && equals(storetime, o.storetime)
                && equals(extfield, o.extfield)
                && equals(refmsg, o.refmsg)
                && equals(virtualItemCount, o.virtualItemCount)
                && equals(contentType, o.contentType)
                && equals(group, o.group)
                && equals(extprops, o.extprops);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (revision != null ? revision.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
            result = result * 37 + (groupmember != null ? groupmember.hashCode() : 0);
            result = result * 37 + (storetime != null ? storetime.hashCode() : 0);
            result = result * 37 + (extfield != null ? extfield.hashCode() : 0);
            result = result * 37 + (refmsg != null ? refmsg.hashCode() : 0);
            result = result * 37 + (virtualItemCount != null ? virtualItemCount.hashCode() : 0);
            result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
            result = result * 37 + (group != null ? group.hashCode() : 0);
            result = result * 37 + (extprops != null ? extprops.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters.
     * Nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<GroupMsg> {

        public Long revision;
        public String message;
        public Long timestamp;
        public GroupMsgType msgtype;
        public GroupMember groupmember;
        public Long storetime;
        public String extfield;
        public Long refmsg;
        public Integer virtualItemCount;
        public MessageContentType contentType;
        public GroupInfo group;
        public ExtProps extprops;

        public Builder() {
        }

        /**
         * The parameter named message hides the builder field of the same name, so the text is
         * read as message.message and written through this.message. Nested values such as
         * groupmember and group are shared by reference, not copied, and a null source leaves the
         * builder empty.
         */
        public Builder(GroupMsg message) {
            super(message);
            if (message == null)
                return;
            this.revision = message.revision;
            this.message = message.message;
            this.timestamp = message.timestamp;
            this.msgtype = message.msgtype;
            this.groupmember = message.groupmember;
            this.storetime = message.storetime;
            this.extfield = message.extfield;
            this.refmsg = message.refmsg;
            this.virtualItemCount = message.virtualItemCount;
            this.contentType = message.contentType;
            this.group = message.group;
            this.extprops = message.extprops;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder msgtype(GroupMsgType msgtype) {
            this.msgtype = msgtype;
            return this;
        }

        public Builder groupmember(GroupMember groupmember) {
            this.groupmember = groupmember;
            return this;
        }

        public Builder storetime(Long storetime) {
            this.storetime = storetime;
            return this;
        }

        public Builder extfield(String extfield) {
            this.extfield = extfield;
            return this;
        }

        public Builder refmsg(Long refmsg) {
            this.refmsg = refmsg;
            return this;
        }

        public Builder virtualItemCount(Integer virtualItemCount) {
            this.virtualItemCount = virtualItemCount;
            return this;
        }

        public Builder contentType(MessageContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder group(GroupInfo group) {
            this.group = group;
            return this;
        }

        public Builder extprops(ExtProps extprops) {
            this.extprops = extprops;
            return this;
        }

        @Override
        public GroupMsg build() {
            checkRequiredFields();
            return new GroupMsg(this);
        }
    }

}
