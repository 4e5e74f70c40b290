/*
 * Wire protobuf request with three optional unsigned 32-bit values: index, fetchs and sortby. The
 * same three values appear as the first fields of MarryApplyListRes. The nested Builder's build
 * has no required-field check, so a request with every field null can be built. equals compares
 * all three fields, and hashCode combines them with a multiplier of 37, caching the result in the
 * inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryApplyListReq extends Message {
    /**
     * The constructor does not apply these defaults; an unset field stays null in the built
     * message.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_SORTBY = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer fetchs;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer sortby;

    private MarryApplyListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.sortby = builder.sortby;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MarryApplyListReq)) {
            return false;
        }
        MarryApplyListReq o = (MarryApplyListReq) other;
        if (equals(this.index, o.index) && equals(this.fetchs, o.fetchs) && equals(this.sortby, o.sortby)) {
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
        // Example: index 0, fetchs 20 and sortby 1 give (0*37 + 20)*37 + 1 = 741.
        int hashCode = (((this.index != null ? this.index.hashCode() : 0) * 37) + (this.fetchs != null ? this.fetchs.hashCode() : 0)) * 37;
        // A null sortby leaves i at the 0 read from the cache check, so it contributes 0.
        if (this.sortby != null) {
            i = this.sortby.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryApplyListReq> {
        public Integer index;
        public Integer fetchs;
        public Integer sortby;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message; a null message leaves index, fetchs and sortby
         * null.
         */
        public Builder(MarryApplyListReq message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.sortby = message.sortby;
            }
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder sortby(Integer sortby) {
            this.sortby = sortby;
            return this;
        }

        @Override
        public MarryApplyListReq build() {
            // No checkRequiredFields call here, unlike the required-field messages, because every
            // field is optional.
            return new MarryApplyListReq(this);
        }
    }
}
