/*
 * Immutable Wire protobuf request with an optional uid and a startTime/stopTime pair encoded as
 * INT64, plus its Builder. Fields are set on the Builder with chained setters or copied from an
 * existing request. build has no required fields to check and passes the Builder to the private
 * constructor, which also carries over unknown fields. equals and hashCode cover all three fields,
 * and the hash is cached once it is nonzero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRecommendQueryReq extends Message {

    /**
     * These defaults are not substituted by the constructor, so any unset field remains null.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_STOPTIME = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long startTime;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long stopTime;

    private UserRecommendQueryReq(Builder builder) {
        this.uid = builder.uid;
        this.startTime = builder.startTime;
        this.stopTime = builder.stopTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserRecommendQueryReq)) return false;
        UserRecommendQueryReq o2 = (UserRecommendQueryReq) o;
        return equals(uid, o2.uid)
                && equals(startTime, o2.startTime)
                && equals(stopTime, o2.stopTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For a small non-negative Long the hash equals its value; e.g. uid 3, startTime 10
            // and stopTime 20 give 3, then 121, then 4497.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (stopTime != null ? stopTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRecommendQueryReq> {

        public Long uid;
        public Long startTime;
        public Long stopTime;

        public Builder() {
        }

        public Builder(UserRecommendQueryReq message) {
            super(message);
            // A null source message leaves all three fields null.
            if (message == null) return;
            this.uid = message.uid;
            this.startTime = message.startTime;
            this.stopTime = message.stopTime;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder stopTime(Long stopTime) {
            this.stopTime = stopTime;
            return this;
        }

        @Override
        public UserRecommendQueryReq build() {
            return new UserRecommendQueryReq(this);
        }
    }
}
