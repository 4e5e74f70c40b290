/*
 * Immutable Wire request message with one required unsigned integer, req, at tag 1; the nested
 * Builder sets it, and build refuses to produce a message while req is unset.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MidAutumnAwardReq extends Message {

    public static final Integer DEFAULT_REQ = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer req;

    private MidAutumnAwardReq(Builder builder) {
        this.req = builder.req;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnAwardReq)) {
            return false;
        }
        return equals(req, ((MidAutumnAwardReq) obj).req);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode is the value itself, so req 7 hashes to 7, while req 0 hashes to 0,
            // the not-computed marker, and is rehashed on every call.
            result = req != null ? req.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnAwardReq> {

        public Integer req;

        public Builder() {
        }

        public Builder(MidAutumnAwardReq message) {
            super(message);
            // A null source yields an empty builder whose req must be set before build succeeds.
            if (message == null) return;
            this.req = message.req;
        }

        /**
         * Null is accepted here; only build rejects it.
         */
        public Builder req(Integer req) {
            this.req = req;
            return this;
        }

        @Override
        public MidAutumnAwardReq build() {
            // Throws when req is null, before any message is created.
            checkRequiredFields();
            return new MidAutumnAwardReq(this);
        }
    }

}
