/*
 * Defines an immutable Wire protobuf message carrying a single required unsigned 64-bit revision.
 * build() refuses a builder whose revision is still null, and equality and hashing depend on
 * revision alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupListReq extends Message {

    public static final Long DEFAULT_REVISION = 0L;

    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long revision;

    private GroupListReq(Builder builder) {
        this.revision = builder.revision;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupListReq)) return false;
        GroupListReq o = (GroupListReq) other;
        return equals(revision, o.revision);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is revision's Long hash, cached in the inherited field. Revision 0 hashes
            // to 0, so that hash is recomputed on every call.
            result = revision != null ? revision.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupListReq> {

        public Long revision;

        public Builder() {
        }

        public Builder(GroupListReq message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        @Override
        public GroupListReq build() {
            // The required-field check must run before construction so that no message with a null
            // revision is ever created.
            checkRequiredFields();
            return new GroupListReq(this);
        }
    }
}
