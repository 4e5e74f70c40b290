/*
 * Carries a UserState, two signed time values, a reason code and text, and opuid as an immutable
 * Wire protobuf message. It is filled through the Builder. build() first checks that state and
 * forbidtime, the two fields marked required, are set, then hands the Builder to the private
 * constructor. equals and hashCode cover the same six fields in the same order, and the hash is
 * cached in the field inherited from Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidInfo extends Message {

    public static final String DEFAULT_REASON = "";
    /**
     * DEFAULT_STATE refers to an enum constant rather than a number. Like the other defaults, the
     * constructor never applies it.
     */
    public static final UserState DEFAULT_STATE = UserState.UserState_Normal;
    public static final Long DEFAULT_FORBIDTIME = 0L;
    public static final Long DEFAULT_FORBIDSECOND = 0L;
    public static final Integer DEFAULT_REASONTYPE = 0;
    public static final Long DEFAULT_OPUID = 0L;

    /**
     * state and forbidtime are REQUIRED, so a Builder missing either cannot be built. Their tags 1
     * and 2 must stay fixed to keep the encoding.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM)
    public final UserState state;

    /**
     * forbidtime and forbidsecond are signed INT64, while opuid is UINT64, so only opuid can read
     * back negative in a Long for large wire values.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.INT64)
    public final Long forbidtime;

    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long forbidsecond;

    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer reasontype;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String reason;

    @ProtoField(tag = 6, type = Message.Datatype.UINT64)
    public final Long opuid;

    /**
     * Private and called only from build(), which runs checkRequiredFields first, so every
     * instance built that way has state and forbidtime non-null.
     */
    private UserForbidInfo(Builder builder) {
        this.state = builder.state;
        this.forbidtime = builder.forbidtime;
        this.forbidsecond = builder.forbidsecond;
        this.reasontype = builder.reasontype;
        this.reason = builder.reason;
        this.opuid = builder.opuid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserForbidInfo)) return false;
        UserForbidInfo o2 = (UserForbidInfo) o;
        return equals(this.state, o2.state)
                && equals(this.forbidtime, o2.forbidtime)
                && equals(this.forbidsecond, o2.forbidsecond)
                && equals(this.reasontype, o2.reasontype)
                && equals(this.reason, o2.reason)
                && equals(this.opuid, o2.opuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Same scheme as the other messages: fold each field's hash in with 37, count null as
            // 0, and cache the result unless it is 0.
            result = (((((state != null ? state.hashCode() : 0) * 37
                    + (forbidtime != null ? forbidtime.hashCode() : 0)) * 37
                    + (forbidsecond != null ? forbidsecond.hashCode() : 0)) * 37
                    + (reasontype != null ? reasontype.hashCode() : 0)) * 37
                    + (reason != null ? reason.hashCode() : 0)) * 37
                    + (opuid != null ? opuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserForbidInfo> {

        public UserState state;
        public Long forbidtime;
        public Long forbidsecond;
        public Integer reasontype;
        public String reason;
        public Long opuid;

        public Builder() {
        }

        /**
         * Copies the six fields from the message. With null it returns an empty Builder, which
         * fails build() until state and forbidtime are set.
         */
        public Builder(UserForbidInfo message) {
            super(message);
            if (message == null) return;
            this.state = message.state;
            this.forbidtime = message.forbidtime;
            this.forbidsecond = message.forbidsecond;
            this.reasontype = message.reasontype;
            this.reason = message.reason;
            this.opuid = message.opuid;
        }

        public Builder state(UserState state) {
            this.state = state;
            return this;
        }

        public Builder forbidtime(Long forbidtime) {
            this.forbidtime = forbidtime;
            return this;
        }

        public Builder forbidsecond(Long forbidsecond) {
            this.forbidsecond = forbidsecond;
            return this;
        }

        public Builder reasontype(Integer reasontype) {
            this.reasontype = reasontype;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder opuid(Long opuid) {
            this.opuid = opuid;
            return this;
        }

        @Override
        public UserForbidInfo build() {
            // Throws an IllegalStateException naming the missing fields when state or forbidtime
            // is null. For example, newBuilder().state(s).build() fails because forbidtime is
            // unset.
            checkRequiredFields();
            return new UserForbidInfo(this);
        }
    }
}
