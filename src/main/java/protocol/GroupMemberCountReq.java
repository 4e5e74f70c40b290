/*
 * Request message holding a single required uint64 gid. A caller sets gid on the Builder, and
 * build() checks that it is present before the private constructor stores it with any unknown
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberCountReq extends Message {

    public static final Long DEFAULT_GID = 0L;

    /**
     * A signed Long cannot represent ids above Long.MAX_VALUE as positive values.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    private GroupMemberCountReq(Builder builder) {
        gid = builder.gid;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberCountReq)) return false;
        GroupMemberCountReq o = (GroupMemberCountReq)other;
        return equals(gid, o.gid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With one field, the hash is just gid's hash: gid 5 gives 5. gid 0 gives 0, which the
            // cache treats as unset, so it is recomputed each time.
            result = gid != null ? gid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberCountReq> {

        public Long gid;

        public Builder() {
            super();
        }

        public Builder(GroupMemberCountReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        @Override
       public GroupMemberCountReq build() {
            // Fails when gid was never set.
            checkRequiredFields();
            return new GroupMemberCountReq(this);
        }
    }
}
