/*
 * Response message pairing a required uint64 gid with an optional uint32 member count. The Builder
 * sets both values or copies them from an existing response. build() enforces that gid is present,
 * and the private constructor stores the values with any unknown fields. equals and hashCode cover
 * both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberCountRes extends Message {

    public static final Long DEFAULT_GID = 0L;
    /**
     * members stays null when absent, and readers use this 0 as the fallback. Under equals, an
     * unset count and an explicit 0 therefore differ.
     */
    public static final Integer DEFAULT_MEMBERS = 0;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer members;

    private GroupMemberCountRes(Builder builder) {
        gid = builder.gid;
        members = builder.members;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberCountRes)) return false;
        GroupMemberCountRes o = (GroupMemberCountRes)other;
        return equals(gid, o.gid)
                && equals(members, o.members);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // Example: gid 5 and members 3 give 5 * 37 + 3 = 188; with members null the result is
            // 185.
            result = result * 37 + (members != null ? members.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberCountRes> {

        public Long gid;
        public Integer members;

        public Builder() {
            super();
        }

        public Builder(GroupMemberCountRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.members = message.members;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder members(Integer members) {
            this.members = members;
            return this;
        }

        @Override
       public GroupMemberCountRes build() {
            // Only gid is required, so a response without members still builds.
            checkRequiredFields();
            return new GroupMemberCountRes(this);
        }
    }
}
