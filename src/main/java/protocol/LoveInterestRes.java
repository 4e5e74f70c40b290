/*
 * A Wire message with one optional uint32 field, res. A message built with res unset reads null,
 * not DEFAULT_RES, so callers must handle null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class LoveInterestRes extends Message {

    public static final Integer DEFAULT_RES = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer res;

    private LoveInterestRes(LoveInterestRes.Builder builder) {
        this.res = builder.res;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInterestRes)) return false;
        return equals(res, ((LoveInterestRes) o).res);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, and 0 means not yet computed. A null res
        // and a res of 0 both give 0, so either is recomputed on every call.
        return result != 0 ? result : (hashCode = res != null ? res.hashCode() : 0);
    }

    public static LoveInterestRes.Builder newBuilder() {
        return new LoveInterestRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInterestRes> {

        public Integer res;

        public Builder() {
        }

        public Builder(LoveInterestRes message) {
            super(message);
            if (message == null) return;
            this.res = message.res;
        }

        public LoveInterestRes.Builder res(Integer res) {
            this.res = res;
            return this;
        }

        @Override
        public LoveInterestRes build() {
            // There is no required-field check because res is optional, so an empty builder still
            // builds.
            return new LoveInterestRes(this);
        }
    }
}
