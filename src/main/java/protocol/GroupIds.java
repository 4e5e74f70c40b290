/*
 * Immutable protobuf message holding a repeated list of unsigned 64-bit group ids under tag 1,
 * filled in through the nested Builder and created by its build(). Equality and the cached hash
 * code both depend only on that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupIds extends Message {

	public static final List<Long> DEFAULT_GID = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
    public final List<Long> gid;

    private GroupIds(Builder builder) {
        this.gid = immutableCopyOf(builder.gid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupIds)) return false;
        // Two instances are equal only when their gid lists compare equal; builder state plays no
        // part.
        return equals(gid, ((GroupIds) o).gid);
    }

    @Override
    public int hashCode() {
        // A cached value of zero means the hash is not yet computed, so a list whose hash is 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupIds> {

        public List<Long> gid;

        public Builder() {
        }

        public Builder(GroupIds message) {
            super(message);
            if (message != null) this.gid = copyOf(message.gid);
        }

        public Builder gid(List<Long> gid) {
            this.gid = checkForNulls(gid);
            return this;
        }

        @Override
        public GroupIds build() {
            return new GroupIds(this);
        }
    }
}
