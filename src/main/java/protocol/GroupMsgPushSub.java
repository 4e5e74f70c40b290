/*
 * Describes one group's subscription entry as an immutable Wire message. gid and subflags are
 * REQUIRED and checked in build(), while invalid and persistance are optional unsigned 32-bit
 * values. It is the element type of the sub lists in GroupMsgPushSubReq and GroupMsgPushSubRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgPushSub extends Message {
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_SUBFLAGS = 0;
    public static final Integer DEFAULT_INVALID = 0;
    public static final Integer DEFAULT_PERSISTANCE = 0;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 appears here as
     * negative; for example, 4294967295 reads as -1. The UINT64 gid behaves the same way in a
     * Long.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long gid;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer subflags;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer invalid;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer persistance;

    private GroupMsgPushSub(Builder builder) {
        this.gid = builder.gid;
        this.subflags = builder.subflags;
        this.invalid = builder.invalid;
        this.persistance = builder.persistance;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GroupMsgPushSub))
            return false;
        GroupMsgPushSub o = (GroupMsgPushSub) other;
        return equals(gid, o.gid)
                && equals(subflags, o.subflags)
                && equals(invalid, o.invalid)
                && equals(persistance, o.persistance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (subflags != null ? subflags.hashCode() : 0);
            result = result * 37 + (invalid != null ? invalid.hashCode() : 0);
            result = result * 37 + (persistance != null ? persistance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMsgPushSub> {

        public Long gid;
        public Integer subflags;
        public Integer invalid;
        public Integer persistance;

        public Builder() {
        }

        /**
         * Copies every field so the builder can change one value and build a new entry while the
         * source stays intact.
         */
        public Builder(GroupMsgPushSub message) {
            super(message);
            if (message == null)
                return;
            this.gid = message.gid;
            this.subflags = message.subflags;
            this.invalid = message.invalid;
            this.persistance = message.persistance;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder subflags(Integer subflags) {
            this.subflags = subflags;
            return this;
        }

        public Builder invalid(Integer invalid) {
            this.invalid = invalid;
            return this;
        }

        public Builder persistance(Integer persistance) {
            this.persistance = persistance;
            return this;
        }

        @Override
        public GroupMsgPushSub build() {
            checkRequiredFields();
            return new GroupMsgPushSub(this);
        }
    }

}
