/*
 * Immutable Wire protobuf message holding two required unsigned 64-bit values that mark the ends
 * of a range. The Builder collects both values, and build() rejects it while either is null.
 * Equality and the cached hash compare the two values in order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UidRange extends Message
{
    public static final Long DEFAULT_STARTVALUE = 0L;
    public static final Long DEFAULT_STOPVALUE = 0L;
    /**
     * Both ends are required, but nothing here relates them, so any two values build, in either
     * order.
     */
    @ProtoField(label=Label.REQUIRED, tag=1, type=Message.Datatype.UINT64)
    public final Long startValue;
    @ProtoField(label=Label.REQUIRED, tag=2, type=Message.Datatype.UINT64)
    public final Long stopValue;
    private UidRange(final UidRange.Builder builder)
    {
        this.startValue = builder.startValue;
        this.stopValue = builder.stopValue;
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof UidRange)) {
            equals = false;
        }
        else {
            final UidRange uidRange = (UidRange)o;
            // Field order matters: start 1 with stop 2 is not equal to start 2 with stop 1.
            if (this.equals(this.startValue, uidRange.startValue) && this.equals(this.stopValue, uidRange.stopValue)) {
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
        if (hashCode == 0) {
            int hashCode2;
            if (this.startValue != null) {
                hashCode2 = this.startValue.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int n;
            if (this.stopValue != null) {
                n = this.stopValue.hashCode();
            }
            else {
                n = 0;
            }
            // Example: start 1 and stop 2 give 1*37+2 = 39, while the swapped pair gives 2*37+1 =
            // 75, so reversed ranges hash differently.
            hashCode3 = hashCode2 * 37 + n;
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static UidRange.Builder newBuilder() {
        return new UidRange.Builder();
    }
    
    public static final class Builder extends Message.Builder<UidRange>
    {
        public Long startValue;
        public Long stopValue;
        
        public Builder() {
        }
        
        /**
         * A null source gives an empty builder, which build() then rejects until both values are
         * set.
         */
        public Builder(final UidRange uidRange) {
            super(uidRange);
            if (uidRange != null) {
                this.startValue = uidRange.startValue;
                this.stopValue = uidRange.stopValue;
            }
        }
        
        public final Builder startValue(final Long startValue) {
            this.startValue = startValue;
            return this;
        }
        
        public final Builder stopValue(final Long stopValue) {
            this.stopValue = stopValue;
            return this;
        }
        
        public final UidRange build() {
            // Throws from the Wire base when startValue or stopValue is null, so a built range
            // always has both ends.
            this.checkRequiredFields();
            return new UidRange(this);
        }
    }
}
