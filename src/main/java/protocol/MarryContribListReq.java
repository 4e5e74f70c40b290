/*
 * Wire protobuf request with optional uid and peeruid values (unsigned 64-bit) and a stage number
 * (unsigned 32-bit). The same three values recur in MarryContribListRes. The nested Builder's
 * build performs no required-field check, so any field may be left null. equals compares all three
 * fields, and hashCode combines them with a multiplier of 37, caching the result in the inherited
 * hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryContribListReq extends Message {
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_PEERUID = 0L;
    public static final Integer DEFAULT_STAGE = 0;
    /**
     * UINT64 values are held in a signed Long, so values above Long.MAX_VALUE read back negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long peeruid;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer stage;

    private MarryContribListReq(Builder builder) {
        this.uid = builder.uid;
        this.peeruid = builder.peeruid;
        this.stage = builder.stage;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MarryContribListReq)) {
            return false;
        }
        MarryContribListReq o = (MarryContribListReq) other;
        if (equals(this.uid, o.uid) && equals(this.peeruid, o.peeruid) && equals(this.stage, o.stage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Long.hashCode folds the two 32-bit halves together with XOR. Example: uid 1, peeruid 2
        // and stage 3 give (1*37 + 2)*37 + 3 = 1446.
        int hashCode = (((this.uid != null ? this.uid.hashCode() : 0) * 37) + (this.peeruid != null ? this.peeruid.hashCode() : 0)) * 37;
        // A null stage leaves i at the 0 read from the cache check, so it contributes 0.
        if (this.stage != null) {
            i = this.stage.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryContribListReq> {
        public Long uid;
        public Long peeruid;
        public Integer stage;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message; a null message leaves uid, peeruid and stage
         * null.
         */
        public Builder(MarryContribListReq message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.peeruid = message.peeruid;
                this.stage = message.stage;
            }
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder peeruid(Long peeruid) {
            this.peeruid = peeruid;
            return this;
        }

        public Builder stage(Integer stage) {
            this.stage = stage;
            return this;
        }

        @Override
        public MarryContribListReq build() {
            // No checkRequiredFields call, since every field is optional.
            return new MarryContribListReq(this);
        }
    }
}
