/*
 * Defines an immutable Wire protobuf message with three unsigned 64-bit ids and two unsigned
 * 32-bit counts, all optional. Callers fill a Builder, either empty from newBuilder() or seeded
 * from an existing message. build() then copies the builder's fields into a new instance and
 * passes the builder to the Wire base so its unknown fields travel along. Equality compares all
 * five fields null-safely, and the hash is computed lazily and cached in the base class field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShowGameStartReq extends Message
{
    /**
     * The DEFAULT_ constants are not applied by the constructor or the builder. An unset field
     * stays null, and readers fall back to these values themselves.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_DONORID = 0L;
    public static final Long DEFAULT_DONEEID = 0L;
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_NUM = 0;
    /**
     * Tag numbers identify fields on the wire and must match the peer's schema. UINT64 values
     * above Long.MAX_VALUE appear here as negative longs.
     */
    @ProtoField(tag=1, type=Message.Datatype.UINT64)
    public final Long gid;
    @ProtoField(tag=2, type=Message.Datatype.UINT64)
    public final Long donorId;
    @ProtoField(tag=3, type=Message.Datatype.UINT64)
    public final Long doneeId;
    @ProtoField(tag=4, type=Message.Datatype.UINT32)
    public final Integer giftId;
    @ProtoField(tag=5, type=Message.Datatype.UINT32)
    public final Integer num;
    private ShowGameStartReq(final ShowGameStartReq.Builder builder)
    {
        this.gid = builder.gid;
        this.donorId = builder.donorId;
        this.doneeId = builder.doneeId;
        this.giftId = builder.giftId;
        this.num = builder.num;
        // Hands the builder to the Wire base, which keeps the unknown fields it collected so they
        // are re-encoded with this message.
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof ShowGameStartReq)) {
            equals = false;
        }
        else {
            final ShowGameStartReq showGameStartReq = (ShowGameStartReq)o;
            // Uses the base class's null-safe helper, so two messages that leave the same field
            // null are still equal.
            if (this.equals(this.gid, showGameStartReq.gid) && this.equals(this.donorId, showGameStartReq.donorId) && this.equals(this.doneeId, showGameStartReq.doneeId) && this.equals(this.giftId, showGameStartReq.giftId) && this.equals(this.num, showGameStartReq.num)) {
                equals = true;
            }
            else {
                equals = false;
            }
        }
        return equals;
    }
    
    public int hashCode() {
        final int hashCode = this.hashCode;
        int hashCode3;
        // Zero marks "not yet computed". A message whose hash really is zero, for example one with
        // every field null, recomputes it on each call and gets the same result.
        if (hashCode == 0) {
            int hashCode2;
            if (this.gid != null) {
                hashCode2 = this.gid.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int n;
            if (this.donorId != null) {
                n = this.donorId.hashCode();
            }
            else {
                n = 0;
            }
            int n2;
            if (this.doneeId != null) {
                n2 = this.doneeId.hashCode();
            }
            else {
                n2 = 0;
            }
            int n3;
            if (this.giftId != null) {
                n3 = this.giftId.hashCode();
            }
            else {
                n3 = 0;
            }
            int n4;
            if (this.num != null) {
                n4 = this.num.hashCode();
            }
            else {
                n4 = 0;
            }
            // Field hashes are folded in declaration order with multiplier 37, and overflow wraps
            // silently. Example: gid 1, donorId 2 and the rest null give ((1*37+2)*37*37)*37 =
            // 1975467.
            hashCode3 = ((((hashCode2 * 37 + n) * 37 + n2) * 37 + n3) * 37 + n4);
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static ShowGameStartReq.Builder newBuilder() {
        return new ShowGameStartReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<ShowGameStartReq>
    {
        public Long gid;
        public Long donorId;
        public Long doneeId;
        public Integer giftId;
        public Integer num;
        
        public Builder() {
        }
        
        /**
         * A null source yields an empty builder. Otherwise the super call copies the source's
         * unknown fields, and the field values are shared by reference.
         */
        public Builder(final ShowGameStartReq showGameStartReq) {
            super(showGameStartReq);
            if (showGameStartReq != null) {
                this.gid = showGameStartReq.gid;
                this.donorId = showGameStartReq.donorId;
                this.doneeId = showGameStartReq.doneeId;
                this.giftId = showGameStartReq.giftId;
                this.num = showGameStartReq.num;
            }
        }
        
        public final Builder gid(final Long gid) {
            this.gid = gid;
            return this;
        }
        
        public final Builder donorId(final Long donorId) {
            this.donorId = donorId;
            return this;
        }
        
        public final Builder doneeId(final Long doneeId) {
            this.doneeId = doneeId;
            return this;
        }
        
        public final Builder giftId(final Integer giftId) {
            this.giftId = giftId;
            return this;
        }
        
        public final Builder num(final Integer num) {
            this.num = num;
            return this;
        }
        
        /**
         * No required-field check runs, so any combination of null fields builds.
         */
        public final ShowGameStartReq build() {
            return new ShowGameStartReq(this);
        }
    }
}
