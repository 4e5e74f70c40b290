/*
 * Defines an immutable Wire protobuf message with nine fields, three of them REQUIRED: revision,
 * the nested UserInfo applyUser and the numeric optype. The nested Builder gathers values through
 * chained setters. build() verifies the required fields, then passes the builder to the private
 * constructor, which assigns every field. optype is carried as a plain UINT32 integer, and the
 * nested GroupManagerOpType enum names the values 0 to 4, with valueOf converting back. roler, by
 * contrast, is typed directly as the GroupMemberRoler enum, and equals and hashCode cover all nine
 * fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupManagerMsg extends Message {

    public static final String DEFAULT_REMARK = "";

    public static final Long DEFAULT_REVISION = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * DEFAULT_OPTYPE is 0, which GroupManagerOpType.valueOf maps to None.
     */
    public static final Integer DEFAULT_OPTYPE = 0;

    public static final Long DEFAULT_OPUID = 0L;

    public static final Integer DEFAULT_OPRESULT = 0;

    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;

    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long revision;

    @ProtoField(tag = 2, type = INT64)
    public final Long timestamp;

    @ProtoField(tag = 3, label = REQUIRED)
    public final UserInfo applyUser;

    /**
     * optype is stored as an Integer rather than as GroupManagerOpType, so it can hold numbers
     * outside 0 to 4. Callers convert between the two forms with GroupManagerOpType.valueOf and
     * getValue.
     */
    @ProtoField(tag = 4, type = UINT32, label = REQUIRED)
    public final Integer optype;

    @ProtoField(tag = 5, type = STRING)
    public final String remark;

    @ProtoField(tag = 6, type = UINT64)
    public final Long opuid;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer opresult;

    @ProtoField(tag = 8, type = ENUM)
    public final GroupMemberRoler roler;

    @ProtoField(tag = 9)
    public final GroupInfo group;

    private GroupManagerMsg(Builder builder) {
        this.revision = builder.revision;
        this.timestamp = builder.timestamp;
        this.applyUser = builder.applyUser;
        this.optype = builder.optype;
        this.remark = builder.remark;
        this.opuid = builder.opuid;
        this.opresult = builder.opresult;
        this.roler = builder.roler;
        this.group = builder.group;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupManagerMsg)) return false;
        GroupManagerMsg o = (GroupManagerMsg) other;
        return equals(revision, o.revision)
                && equals(timestamp, o.timestamp)
                && equals(applyUser, o.applyUser)
                && equals(optype, o.optype)
                && equals(remark, o.remark)
                && equals(opuid, o.opuid)
                && equals(opresult, o.opresult)
                && equals(roler, o.roler)
                && equals(group, o.group);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each of the nine fields feeds the running value times 37, and a null field adds 0.
            // applyUser and group contribute their own message hashes. Int overflow wraps
            // silently, which only mixes the bits further.
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (applyUser != null ? applyUser.hashCode() : 0);
            result = result * 37 + (optype != null ? optype.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (opuid != null ? opuid.hashCode() : 0);
            result = result * 37 + (opresult != null ? opresult.hashCode() : 0);
            result = result * 37 + (roler != null ? roler.hashCode() : 0);
            result = result * 37 + (group != null ? group.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gives names to optype's wire numbers. getValue returns the number in each constant's
     * declaration, and the _VALUE constants repeat those numbers as compile-time constants that
     * switch labels can use.
     */
    public enum GroupManagerOpType implements ProtoEnum {
        None(0),
        Apply(1),
        Upgrade(2),
        Kick(3),
        Quit(4);

        public static final int None_VALUE = 0;
        public static final int Apply_VALUE = 1;
        public static final int Upgrade_VALUE = 2;
        public static final int Kick_VALUE = 3;
        public static final int Quit_VALUE = 4;

        private final int value;

        GroupManagerOpType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Works as the reverse of getValue through an explicit switch. For example, 3 gives Kick,
         * while any number outside 0 to 4, such as 5, gives null, so callers must handle null
         * before using the result.
         */
        public static GroupManagerOpType valueOf(int value) {
            switch (value) {
                case 0:
                    return None;
                case 1:
                    return Apply;
                case 2:
                    return Upgrade;
                case 3:
                    return Kick;
                case 4:
                    return Quit;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<GroupManagerMsg> {

        public Long revision;

        public Long timestamp;

        public UserInfo applyUser;

        public Integer optype;

        public String remark;

        public Long opuid;

        public Integer opresult;

        public GroupMemberRoler roler;

        public GroupInfo group;

        public Builder() {
        }

        /**
         * Seeds every field from an existing message, including the nested applyUser and group
         * references, so the message can be altered and rebuilt. A null message leaves all fields
         * null.
         */
        public Builder(GroupManagerMsg message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.timestamp = message.timestamp;
            this.applyUser = message.applyUser;
            this.optype = message.optype;
            this.remark = message.remark;
            this.opuid = message.opuid;
            this.opresult = message.opresult;
            this.roler = message.roler;
            this.group = message.group;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder applyUser(UserInfo applyUser) {
            this.applyUser = applyUser;
            return this;
        }

        public Builder optype(Integer optype) {
            this.optype = optype;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder opuid(Long opuid) {
            this.opuid = opuid;
            return this;
        }

        public Builder opresult(Integer opresult) {
            this.opresult = opresult;
            return this;
        }

        public Builder roler(GroupMemberRoler roler) {
            this.roler = roler;
            return this;
        }

        public Builder group(GroupInfo group) {
            this.group = group;
            return this;
        }

        @Override
        public GroupManagerMsg build() {
            // checkRequiredFields runs first, so revision, applyUser and optype must all be set,
            // while the six optional fields may stay null.
            checkRequiredFields();
            return new GroupManagerMsg(this);
        }
    }
}
