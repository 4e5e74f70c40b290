/*
 * A Wire message with one required uint32 result field, res. build() fails unless res is set, so a
 * built message always carries a result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteRes extends Message {

    public static final Integer DEFAULT_RES = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer res;

    private LoveInviteRes(LoveInviteRes.Builder builder) {
        this.res = builder.res;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteRes)) return false;
        return equals(res, ((LoveInviteRes) o).res);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached lazily. A res of 0 hashes to 0, which the cache treats as empty, so
        // it is recomputed on each call.
        return result != 0 ? result : (hashCode = res != null ? res.hashCode() : 0);
    }

    public static LoveInviteRes.Builder newBuilder() {
        return new LoveInviteRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteRes> {

        public Integer res;

        public Builder() {
        }

        public Builder(LoveInviteRes message) {
            super(message);
            if (message == null) return;
            // Copies res so a message can be rebuilt with a new value; the source keeps its final
            // field.
            this.res = message.res;
        }

        public LoveInviteRes.Builder res(Integer res) {
            this.res = res;
            return this;
        }

        @Override
        public LoveInviteRes build() {
            // Throws if res is still null.
            checkRequiredFields();
            return new LoveInviteRes(this);
        }
    }
}
