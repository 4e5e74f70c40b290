/*
 * Immutable Wire message pairing two required unsigned integers, awardId and awardNum, at tags 1
 * and 2. A Builder collects both, and build verifies that both are present before the private
 * constructor copies them. MidAutumnAwardRes carries a list of these.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MidAutumnAward extends Message {

    public static final Integer DEFAULT_AWARDID  = 0;
    public static final Integer DEFAULT_AWARDNUM = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer awardId;

    @ProtoField(tag = 2, type = UINT32, label = REQUIRED)
    public final Integer awardNum;

    private MidAutumnAward(Builder builder) {
        this.awardId = builder.awardId;
        this.awardNum = builder.awardNum;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnAward)) {
            return false;
        }
        MidAutumnAward o = (MidAutumnAward) obj;
        // Both fields must match, compared with a null-safe helper.
        return equals(awardId, o.awardId)
                && equals(awardNum, o.awardNum);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = awardId != null ? awardId.hashCode() : 0;
            // For example, awardId 3 and awardNum 5 hash to 3*37+5 = 116.
            result = result * 37 + (awardNum != null ? awardNum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnAward> {

        public Integer awardId;
        public Integer awardNum;

        public Builder() {
        }

        public Builder(MidAutumnAward message) {
            super(message);
            if (message == null) return;
            this.awardId = message.awardId;
            this.awardNum = message.awardNum;
        }

        public Builder awardId(Integer awardId) {
            this.awardId = awardId;
            return this;
        }

        /**
         * Accepts null; a missing value is caught only later, when build runs the required-field
         * check.
         */
        public Builder awardNum(Integer awardNum) {
            this.awardNum = awardNum;
            return this;
        }

        @Override
        public MidAutumnAward build() {
            // Wire's checkRequiredFields throws if either REQUIRED field is still null, so an
            // award cannot be built without both values; the check has to run before construction.
            checkRequiredFields();
            return new MidAutumnAward(this);
        }
    }

}
