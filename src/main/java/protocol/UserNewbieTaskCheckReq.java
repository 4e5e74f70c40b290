/*
 * Immutable Wire protobuf request with an optional yyuid, a startTime and stopTime encoded as
 * signed INT64, and a version, built through the nested Builder. None of the four fields is
 * required, so build does no required-field check and passes the Builder straight to the private
 * constructor. The constructor copies the fields and the Builder's unknown fields. equals and
 * hashCode use all four fields, and the hash is cached once it is nonzero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserNewbieTaskCheckReq extends Message {

    /**
     * The constructor never fills in these defaults, so an unset field is null on the message.
     */
    public static final Long DEFAULT_YYUID = 0L;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_STOPTIME = 0L;
    public static final Integer DEFAULT_VERSION = 0;

    /**
     * yyuid is UINT64 but held in a signed Long, so a wire value above Long.MAX_VALUE appears here
     * as a negative number.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long yyuid;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long startTime;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long stopTime;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer version;

    private UserNewbieTaskCheckReq(Builder builder) {
        this.yyuid = builder.yyuid;
        this.startTime = builder.startTime;
        this.stopTime = builder.stopTime;
        this.version = builder.version;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserNewbieTaskCheckReq)) return false;
        UserNewbieTaskCheckReq o2 = (UserNewbieTaskCheckReq) o;
        return equals(yyuid, o2.yyuid)
                && equals(startTime, o2.startTime)
                && equals(stopTime, o2.stopTime)
                && equals(version, o2.version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked case: yyuid 7, both times null and version 1 give 7, then 259, then 9583,
            // then 354572.
            result = yyuid != null ? yyuid.hashCode() : 0;
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (stopTime != null ? stopTime.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserNewbieTaskCheckReq> {

        public Long yyuid;
        public Long startTime;
        public Long stopTime;
        public Integer version;

        public Builder() {
        }

        public Builder(UserNewbieTaskCheckReq message) {
            super(message);
            if (message == null) return;
            this.yyuid = message.yyuid;
            this.startTime = message.startTime;
            this.stopTime = message.stopTime;
            this.version = message.version;
        }

        public Builder yyuid(Long yyuid) {
            this.yyuid = yyuid;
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

        public Builder version(Integer version) {
            this.version = version;
            return this;
        }

        @Override
        public UserNewbieTaskCheckReq build() {
            // No checkRequiredFields call is needed because no field is REQUIRED, so a Builder
            // with every field null still builds.
            return new UserNewbieTaskCheckReq(this);
        }
    }
}
