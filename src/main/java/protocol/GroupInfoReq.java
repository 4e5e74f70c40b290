/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds a required unsigned
 * 64-bit gid and an optional nested GroupInfo template. Instances come only from the nested
 * Builder: its chained setters fill public fields, then build() checks that gid is set and passes
 * the builder to the private constructor, which assigns both values. Equality and hashing compare
 * both fields by value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupInfoReq extends Message {

    /**
     * The builder never applies this value, so an unset gid stays null, and build() refuses a null
     * gid because the field is REQUIRED.
     */
    public static final Long DEFAULT_GID = 0L;

    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long gid;

    @ProtoField(tag = 2)
    public final GroupInfo template;

    private GroupInfoReq(Builder builder) {
        this.gid = builder.gid;
        this.template = builder.template;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupInfoReq)) return false;
        GroupInfoReq o = (GroupInfoReq) other;
        return equals(gid, o.gid)
                && equals(template, o.template);
    }

    @Override
    public int hashCode() {
        // hashCode is the base class's cache, and 0 means not yet computed. Example: gid 5 and no
        // template gives 5*37+0 = 185, which is stored for later calls. A result that comes out as
        // 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (template != null ? template.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupInfoReq> {

        public Long gid;

        public GroupInfo template;

        public Builder() {
        }

        public Builder(GroupInfoReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.template = message.template;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder template(GroupInfo template) {
            this.template = template;
            return this;
        }

        @Override
        public GroupInfoReq build() {
            checkRequiredFields();
            return new GroupInfoReq(this);
        }
    }
}
