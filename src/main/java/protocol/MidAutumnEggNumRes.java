/*
 * Immutable Wire response message carrying one optional unsigned count, num, at tag 1; it is built
 * through the nested Builder with no required-field check, so an unset num stays null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class MidAutumnEggNumRes extends Message {

    public static final Integer DEFAULT_NUM = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer num;

    private MidAutumnEggNumRes(Builder builder) {
        this.num = builder.num;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnEggNumRes)) {
            return false;
        }
        // A null num equals only another null num, and is not equal to a num of 0.
        return equals(num, ((MidAutumnEggNumRes) obj).num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A num of 0 or null hashes to 0, which is also the not-yet-computed marker, so those
            // messages rehash on every call.
            result = num != null ? num.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnEggNumRes> {

        public Integer num;

        public Builder() {
        }

        public Builder(MidAutumnEggNumRes message) {
            super(message);
            if (message == null) return;
            this.num = message.num;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public MidAutumnEggNumRes build() {
            // No checkRequiredFields call here, since num is optional.
            return new MidAutumnEggNumRes(this);
        }
    }

}
