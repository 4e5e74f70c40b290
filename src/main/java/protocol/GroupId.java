/*
 * Immutable Wire message holding a single REQUIRED 64-bit group id. build() enforces its presence,
 * and equality and the cached hash depend on gid alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群ID
 */
public final class GroupId extends Message {

    /**
     * DEFAULT_GID is not used by build(); because gid is REQUIRED, a built message always carries
     * a set value instead.
     */
    public static final Long DEFAULT_GID = 0L;
    /**
     * 群ID
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
    public final Long gid;

    private GroupId(Builder builder) {
        this.gid = builder.gid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupId)) return false;
        GroupId other = (GroupId) o;
        return equals(gid, other.gid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is Long.hashCode of gid, for example 1 for gid=1. A gid whose folded bits
            // give 0 is recomputed on each call.
            result = gid != null ? gid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupId> {

        public Long gid;

        public Builder() {
        }

        public Builder(GroupId message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        @Override
        public GroupId build() {
            // checkRequiredFields rejects a builder whose gid was never set, so a GroupId is never
            // built without an id.
            checkRequiredFields();
            return new GroupId(this);
        }
    }
}
