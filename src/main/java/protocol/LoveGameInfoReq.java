/*
 * An immutable Wire protocol message that carries one required uint32 field, req. Instances are
 * made only through the nested Builder, whose build() rejects a missing req before the private
 * constructor copies the value. Equality and hashing look only at req.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveGameInfoReq extends Message {

    public static final Integer DEFAULT_REQ = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer req;

    private LoveGameInfoReq(LoveGameInfoReq.Builder builder) {
        this.req = builder.req;
        // Passes the builder to Message so that state kept outside req, such as unknown fields,
        // travels with the built message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveGameInfoReq)) return false;
        return equals(req, ((LoveGameInfoReq) o).req);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as empty. A req of 0 hashes to 0, so it is recomputed on
        // every call, while any other value is computed once and stored.
        return result != 0 ? result : (hashCode = req != null ? req.hashCode() : 0);
    }

    public static LoveGameInfoReq.Builder newBuilder() {
        return new LoveGameInfoReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveGameInfoReq> {

        public Integer req;

        public Builder() {
        }

        public Builder(LoveGameInfoReq message) {
            super(message);
            if (message == null) return;
            this.req = message.req;
        }

        public LoveGameInfoReq.Builder req(Integer req) {
            this.req = req;
            return this;
        }

        @Override
        public LoveGameInfoReq build() {
            // Throws if req is still null, so every built message has req set.
            checkRequiredFields();
            return new LoveGameInfoReq(this);
        }
    }
}
