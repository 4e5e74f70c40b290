/*
 * Describes one change to a group as a protobuf message: a required unsigned revision number, a
 * required change kind from the nested enum, and the required GroupInfo it applies to. The Builder
 * collects the three values in public fields, build() checks that the required ones are set, and
 * the private constructor copies them into final fields. Equality and the lazily cached hash code
 * use all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class GroupIncrement extends Message {

	public enum GroupIncrementType implements ProtoEnum {
        GroupNone(0),
        GroupCreate(1),
        GroupApplyPassed(2),
        GroupDestroy(3),
        GroupKick(4),
        GroupQuit(5),
        GroupRolerUpdate(6),
        GroupJoined(7);

        /**
         * Plain int copies of each constant's wire number, usable in switch statements; they must
         * stay in step with the numbers passed to the enum constants.
         */
        public static final int GroupApplyPassed_VALUE = 2;
        public static final int GroupCreate_VALUE = 1;
        public static final int GroupDestroy_VALUE = 3;
        public static final int GroupJoined_VALUE = 7;
        public static final int GroupKick_VALUE = 4;
        public static final int GroupNone_VALUE = 0;
        public static final int GroupQuit_VALUE = 5;
        public static final int GroupRolerUpdate_VALUE = 6;

        private final int value;

        private GroupIncrementType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Maps a wire number back to its constant; any number outside 0 to 7 yields null rather
         * than an exception, so callers must handle an unknown kind.
         */
        public static GroupIncrementType valueOf(int value) {
            switch (value) {
                case 0: return GroupNone;
                case 1: return GroupCreate;
                case 2: return GroupApplyPassed;
                case 3: return GroupDestroy;
                case 4: return GroupKick;
                case 5: return GroupQuit;
                case 6: return GroupRolerUpdate;
                case 7: return GroupJoined;
                default: return null;
            }
        }
    }

    public static final Long DEFAULT_REVISION = 0L;
    public static final GroupIncrementType DEFAULT_TYPE = GroupIncrementType.GroupNone;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
    public final Long revision;

    @ProtoField(tag = 2, label = Message.Label.REQUIRED, type = Message.Datatype.ENUM)
    public final GroupIncrementType type;

    @ProtoField(tag = 3, label = Message.Label.REQUIRED)
    public final GroupInfo group;

    private GroupIncrement(Builder builder) {
        this.revision = builder.revision;
        this.type = builder.type;
        this.group = builder.group;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupIncrement)) return false;
        GroupIncrement o2 = (GroupIncrement) o;
        return equals(revision, o2.revision)
                && equals(type, o2.type)
                && equals(group, o2.group);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines the fields with multiplier 37, treating null as 0; for example revision 5
            // with null type and group gives (5*37+0)*37+0 = 6845. A result of 0 is never cached,
            // so it is recomputed each time.
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (group != null ? group.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupIncrement> {

        public Long revision;
        public GroupIncrementType type;
        public GroupInfo group;

        public Builder() {
        }

        /**
         * Starts from an existing message's values, copied by reference; a null message leaves all
         * fields unset.
         */
        public Builder(GroupIncrement message) {
            super(message);
            if (message != null) {
                this.revision = message.revision;
                this.type = message.type;
                this.group = message.group;
            }
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder type(GroupIncrementType type) {
            this.type = type;
            return this;
        }

        public Builder group(GroupInfo group) {
            this.group = group;
            return this;
        }

        @Override
        public GroupIncrement build() {
            // Checks that revision, type and group are all set before the message is created,
            // since all three are declared required.
            checkRequiredFields();
            return new GroupIncrement(this);
        }
    }
}
