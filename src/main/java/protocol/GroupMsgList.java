/*
 * Carries the messages of one group as an immutable Wire message: gid identifies the group, msgs
 * holds GroupMsg entries, and the remaining fields are scalars plus an ErrCode. The Builder
 * gathers values, build() rejects a null revision or gid, and the private constructor keeps an
 * immutable copy of msgs so that later changes to the builder's list don't reach the message.
 * Builder(GroupMsgList) reverses this by handing back a mutable copy of the list for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgList extends Message {

    /**
     * These defaults are not applied by the constructor, so unset optional fields stay null on the
     * built message.
     */
    public static final Long DEFAULT_REVISION = Long.valueOf(0L);
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    /**
     * An empty list hashes to 1, so in hashCode this default contributes exactly what a null msgs
     * does.
     */
    public static final List<GroupMsg> DEFAULT_MSGS = Collections.emptyList();
    public static final Long DEFAULT_PARENTGID = Long.valueOf(0L);
    public static final Long DEFAULT_APPREVISION = Long.valueOf(0L);
    public static final ErrCode DEFAULT_ERRCODE = ErrCode.Success;
    public static final Long DEFAULT_REVREAD = Long.valueOf(0L);
    public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
    public static final Integer DEFAULT_TOPN = Integer.valueOf(0);
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long revision;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Message.Datatype.UINT64)
    public final Long gid; // 群id
    /**
     * Because the field is REPEATED, it encodes as one tag-3 entry per element, in list order.
     */
    @ProtoField(label = Label.REPEATED, tag = 3)
    public final List<GroupMsg> msgs; // 群消息列表
    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long parentgid; // 父群id
    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long apprevision;
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final ErrCode errcode;
    @ProtoField(tag = 7, type = Message.Datatype.UINT64)
    public final Long revread;
    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer fetchs;
    @ProtoField(tag = 9, type = Message.Datatype.UINT32)
    public final Integer topn;

    private GroupMsgList(Builder builder) {
        this.revision = builder.revision;
        this.gid = builder.gid;
        // immutableCopyOf detaches the message from the builder's list, so editing or reusing the
        // builder afterwards leaves this message unchanged.
        this.msgs = immutableCopyOf(builder.msgs);
        this.parentgid = builder.parentgid;
        this.apprevision = builder.apprevision;
        this.errcode = builder.errcode;
        this.revread = builder.revread;
        this.fetchs = builder.fetchs;
        this.topn = builder.topn;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GroupMsgList))
            return false;
        GroupMsgList o = (GroupMsgList) other;
        return equals(revision, o.revision)
                && equals(gid, o.gid)
                && equals(msgs, o.msgs)
                && equals(parentgid, o.parentgid)
                && equals(apprevision, o.apprevision)
                && equals(errcode, o.errcode)
                && equals(revread, o.revread)
                && equals(fetchs, o.fetchs)
                && equals(topn, o.topn);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (revision != null ? revision.hashCode() : 0);
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (msgs != null ? msgs.hashCode() : 1);
            result = result * 37 + (parentgid != null ? parentgid.hashCode() : 0);
            result = result * 37 + (apprevision != null ? apprevision.hashCode() : 0);
            result = result * 37 + (errcode != null ? errcode.hashCode() : 0);
            result = result * 37 + (revread != null ? revread.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (topn != null ? topn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMsgList> {

        public Long revision;
        public Long gid;
        public List<GroupMsg> msgs;
        public Long parentgid;
        public Long apprevision;
        public ErrCode errcode;
        public Long revread;
        public Integer fetchs;
        public Integer topn;

        public Builder() {
        }

        public Builder(GroupMsgList message) {
            super(message);
            if (message == null)
                return;
            this.revision = message.revision;
            this.gid = message.gid;
            // copyOf gives the builder its own list, so adding to builder.msgs does not touch the
            // immutable list held by the source message.
            this.msgs = copyOf(message.msgs);
            this.parentgid = message.parentgid;
            this.apprevision = message.apprevision;
            this.errcode = message.errcode;
            this.revread = message.revread;
            this.fetchs = message.fetchs;
            this.topn = message.topn;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder msgs(List<GroupMsg> msgs) {
            // checkForNulls rejects a list that holds a null element at this setter. Assigning the
            // public field directly skips that check.
            this.msgs = checkForNulls(msgs);
            return this;
        }

        public Builder parentgid(Long parentgid) {
            this.parentgid = parentgid;
            return this;
        }

        public Builder apprevision(Long apprevision) {
            this.apprevision = apprevision;
            return this;
        }

        public Builder errcode(ErrCode errcode) {
            this.errcode = errcode;
            return this;
        }

        public Builder revread(Long revread) {
            this.revread = revread;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder topn(Integer topn) {
            this.topn = topn;
            return this;
        }

        @Override
        public GroupMsgList build() {
            checkRequiredFields();
            return new GroupMsgList(this);
        }
    }

}
