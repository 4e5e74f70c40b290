/*
 * Request carrying a group id and a complete GroupMember value, both required. The Builder
 * collects the pair, and build() checks that neither is null. The private constructor then stores
 * them along with unknown fields. equals and hashCode combine gid first, then member.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberModifyReq extends Message {

    public static final Long DEFAULT_GID = 0L;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * Required only means non-null: a GroupMember with all of its fields unset passes the check.
     */
    @ProtoField(label = Label.REQUIRED, tag = 2)
    public final GroupMember member;

    private GroupMemberModifyReq(Builder builder) {
        gid = builder.gid;
        member = builder.member;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberModifyReq)) return false;
        GroupMemberModifyReq o = (GroupMemberModifyReq)other;
        return equals(gid, o.gid)
                && equals(member, o.member);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // Example: gid 4 with a member whose hash is 10 gives 4 * 37 + 10 = 158.
            result = result * 37 + (member != null ? member.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberModifyReq> {

        public Long gid;
        public GroupMember member;

        public Builder() {
            super();
        }

        /**
         * A null source returns early, leaving gid and member unset, so build() fails until both
         * are supplied.
         */
        public Builder(GroupMemberModifyReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.member = message.member;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder member(GroupMember member) {
            this.member = member;
            return this;
        }

        @Override
       public GroupMemberModifyReq build() {
            // Fails when gid or member is null.
            checkRequiredFields();
            return new GroupMemberModifyReq(this);
        }
    }
}
