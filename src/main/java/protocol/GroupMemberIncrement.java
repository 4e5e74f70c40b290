/*
 * Describes one revisioned change to a group's membership. It carries a required revision, change
 * type and affected GroupMember, plus optional remakrs text and a GroupMemberRolerItem. The
 * Builder gathers these values, and build() insists on the three required fields before the
 * private constructor stores them with unknown fields. equals compares all five fields, and
 * hashCode combines them in declaration order, caching a non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberIncrement extends Message {

    /**
     * Reader fallbacks only; the constructor never substitutes them, so an absent field remains
     * null.
     */
    public static final String DEFAULT_REMAKRS = "";
    public static final Long DEFAULT_REVISION = 0L;
    public static final GroupMemberIncrementType DEFAULT_TYPE = GroupMemberIncrementType.GroupMemberNone;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long revision;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.ENUM)
    public final GroupMemberIncrementType type;

    /**
     * The REQUIRED check only tests for non-null. GroupMember has no required fields of its own,
     * so a member with every field unset passes.
     */
    @ProtoField(label = Label.REQUIRED, tag = 3)
    public final GroupMember member;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String remakrs;

    /**
     * rolerset is optional. When it is null it adds 0 to the hash, and the other message's
     * rolerset must also be null for equals to hold.
     */
    @ProtoField(tag = 5)
    public final GroupMemberRolerItem rolerset;

    private GroupMemberIncrement(Builder builder) {
        revision = builder.revision;
        type = builder.type;
        member = builder.member;
        remakrs = builder.remakrs;
        rolerset = builder.rolerset;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberIncrement)) return false;
        GroupMemberIncrement o = (GroupMemberIncrement)other;
        return equals(revision, o.revision)
                && equals(type, o.type)
                && equals(member, o.member)
                && equals(remakrs, o.remakrs)
                && equals(rolerset, o.rolerset);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            // member's own hash feeds in here, so a member that differs in any of its eight fields
            // changes this hash as well.
            result = result * 37 + (member != null ? member.hashCode() : 0);
            result = result * 37 + (remakrs != null ? remakrs.hashCode() : 0);
            result = result * 37 + (rolerset != null ? rolerset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberIncrement> {

        public Long revision;
        public GroupMemberIncrementType type;
        public GroupMember member;
        public String remakrs;
        public GroupMemberRolerItem rolerset;

        public Builder() {
            super();
        }

        /**
         * Shares the member reference with the source message rather than copying its contents;
         * GroupMember's fields are final, so the shared value cannot change.
         */
        public Builder(GroupMemberIncrement message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.type = message.type;
            this.member = message.member;
            this.remakrs = message.remakrs;
            this.rolerset = message.rolerset;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder type(GroupMemberIncrementType type) {
            this.type = type;
            return this;
        }

        public Builder member(GroupMember member) {
            this.member = member;
            return this;
        }

        public Builder remakrs(String remakrs) {
            this.remakrs = remakrs;
            return this;
        }

        public Builder rolerset(GroupMemberRolerItem rolerset) {
            this.rolerset = rolerset;
            return this;
        }

        @Override
       public GroupMemberIncrement build() {
            // Fails when revision, type or member is null; remakrs and rolerset may stay unset.
            checkRequiredFields();
            return new GroupMemberIncrement(this);
        }
    }
}
