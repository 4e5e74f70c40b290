/*
 * Immutable Wire request message with a single required unsigned integer, req, at tag 1, shaped
 * like MidAutumnAwardReq; the Builder sets req, and build enforces its presence.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MidAutumnEggNumReq extends Message {

    public static final Integer DEFAULT_REQ = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer req;

    private MidAutumnEggNumReq(Builder builder) {
        this.req = builder.req;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnEggNumReq)) {
            return false;
        }
        // Compared only by req, so two requests with the same value are equal even when their
        // unknown fields differ.
        return equals(req, ((MidAutumnEggNumReq) obj).req);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A req of 7 hashes to 7, and a req of 0 or null hashes to 0, which is rehashed on
            // each call.
            result = req != null ? req.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnEggNumReq> {

        public Integer req;

        public Builder() {
        }

        public Builder(MidAutumnEggNumReq message) {
            super(message);
            if (message == null) return;
            this.req = message.req;
        }

        public Builder req(Integer req) {
            // Null is accepted here and caught only by the check in build.
            this.req = req;
            return this;
        }

        @Override
        public MidAutumnEggNumReq build() {
            // checkRequiredFields throws if req is null, so no message exists without it.
            checkRequiredFields();
            return new MidAutumnEggNumReq(this);
        }
    }

}
