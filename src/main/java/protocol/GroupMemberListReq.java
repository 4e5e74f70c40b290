/*
 * Request naming a group by gid together with a revision, both required uint64 values. A caller
 * fills both through the Builder and calls build(). build() rejects a missing value before the
 * private constructor stores them. equals and hashCode consider gid, then revision.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberListReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    /**
     * An unset revision is not replaced by this 0; build() rejects it instead, so a caller who
     * wants 0 must pass it explicitly.
     */
    public static final Long DEFAULT_REVISION = 0L;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT64)
    public final Long revision;

    private GroupMemberListReq(Builder builder) {
        gid = builder.gid;
        revision = builder.revision;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberListReq)) return false;
        GroupMemberListReq o = (GroupMemberListReq)other;
        return equals(gid, o.gid)
                && equals(revision, o.revision);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // Order matters: gid 1 with revision 2 hashes to 1 * 37 + 2 = 39, while gid 2 with
            // revision 1 gives 75.
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberListReq> {

        public Long gid;
        public Long revision;

        public Builder() {
            super();
        }

        public Builder(GroupMemberListReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.revision = message.revision;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        @Override
       public GroupMemberListReq build() {
            // Both gid and revision must be set, or the build fails.
            checkRequiredFields();
            return new GroupMemberListReq(this);
        }
    }
}
