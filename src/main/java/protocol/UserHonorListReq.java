/*
 * Carries a single optional uid as an immutable Wire protobuf message, made through its Builder,
 * with equals and hashCode based on that one field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserHonorListReq extends Message {

    public static final Long DEFAULT_UID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;

    private UserHonorListReq(Builder builder) {
        this.uid = builder.uid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHonorListReq)) return false;
        UserHonorListReq o2 = (UserHonorListReq) o;
        return equals(this.uid, o2.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is uid's own Long hash, so uid 5 gives 5. Both uid 0 and null give 0, which
            // is never cached, so the hash is recomputed on every call for them.
            result = uid != null ? uid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserHonorListReq> {

        public Long uid;

        public Builder() {
        }

        /**
         * Copies uid from the message, or leaves it null when the message is null.
         */
        public Builder(UserHonorListReq message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public UserHonorListReq build() {
            return new UserHonorListReq(this);
        }
    }
}
