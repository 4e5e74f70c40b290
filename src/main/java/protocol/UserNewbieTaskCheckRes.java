/*
 * Immutable Wire protobuf response with one optional allfetched flag. It is built through the
 * nested Builder without any required-field check, and equals and hashCode depend on that flag
 * alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserNewbieTaskCheckRes extends Message {

    /**
     * The constructor does not apply this false default, so an unset flag is null rather than
     * false.
     */
    public static final Boolean DEFAULT_ALLFETCHED = false;

    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean allfetched;

    private UserNewbieTaskCheckRes(Builder builder) {
        this.allfetched = builder.allfetched;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserNewbieTaskCheckRes)) return false;
        UserNewbieTaskCheckRes o2 = (UserNewbieTaskCheckRes) o;
        return equals(allfetched, o2.allfetched);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so only a null flag yields
            // 0 and is then recomputed on each call.
            result = allfetched != null ? allfetched.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserNewbieTaskCheckRes> {

        public Boolean allfetched;

        public Builder() {
        }

        public Builder(UserNewbieTaskCheckRes message) {
            super(message);
            if (message == null) return;
            this.allfetched = message.allfetched;
        }

        public Builder allfetched(Boolean allfetched) {
            this.allfetched = allfetched;
            return this;
        }

        @Override
        public UserNewbieTaskCheckRes build() {
            return new UserNewbieTaskCheckRes(this);
        }
    }
}
