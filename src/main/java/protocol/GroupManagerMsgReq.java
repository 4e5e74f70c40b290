/*
 * Defines an immutable Wire protobuf message that pairs a required unsigned 64-bit revision with
 * an optional unsigned fetchs at tag 3. The Builder's setters fill both values, and build() checks
 * that revision is set before handing the builder to the private constructor. Equality and hashing
 * use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupManagerMsgReq extends Message {

    public static final Long DEFAULT_REVISION = 0L;

    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long revision;

    /**
     * Tag 3 identifies fetchs on the wire. Tag numbers need not run consecutively, but changing
     * this one would break decoding by peers that use the same schema.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer fetchs;

    private GroupManagerMsgReq(Builder builder) {
        this.revision = builder.revision;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupManagerMsgReq)) return false;
        GroupManagerMsgReq o = (GroupManagerMsgReq) other;
        return equals(revision, o.revision)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: revision 10 and fetchs 20 give 10*37+20 = 390, cached in the inherited hashCode
        // field. An unset fetchs adds 0.
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupManagerMsgReq> {

        public Long revision;

        public Integer fetchs;

        public Builder() {
        }

        public Builder(GroupManagerMsgReq message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.fetchs = message.fetchs;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GroupManagerMsgReq build() {
            checkRequiredFields();
            return new GroupManagerMsgReq(this);
        }
    }
}
