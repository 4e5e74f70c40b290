/*
 * Immutable Wire protobuf message pairing a nested YYGiftInfo on tag 1 with two unsigned 32-bit
 * counters, total and left. The embedded YYGiftInfo is stored by reference, so its own equals and
 * hashCode take part in this message's equality and hash. Instances are made through newBuilder()
 * or the copy constructor, then chained setters, then build().
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftHitRecord extends Message
{

    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    public static final Integer DEFAULT_LEFT = Integer.valueOf(0);
    /**
     * No datatype is given, so the field's type YYGiftInfo marks it as an embedded message.
     */
    @ProtoField(tag=1)
    public final YYGiftInfo yygift;
    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer total;
    @ProtoField(tag=3, type=Message.Datatype.UINT32)
    public final Integer left;

    /**
     * Copies the builder's references into final fields, so later changes to the builder's fields
     * do not reach this message.
     */
    private YYGiftHitRecord(YYGiftHitRecord.Builder builder)
    {
        this.yygift = builder.yygift;
        this.total = builder.total;
        this.left = builder.left;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftHitRecord)) {
            result = false;
            return result;
        }

        YYGiftHitRecord other = (YYGiftHitRecord)o;

        if (!((equals(this.yygift, other.yygift)) &&
                (equals(this.total, other.total)) &&
                (equals(this.left, other.left))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Folds the fields in declaration order as (gift*37 + total)*37 + left, with null counting
        // as 0, and caches the result. Example: no gift, total 5 and left 2 give (0 + 5)*37 + 2 =
        // 187.
        if (i == 0)
        {
            int j = this.yygift != null ? this.yygift.hashCode() : 0;
            i = j * 37;
            Integer value = this.total;
            j = 0;
            if (value != null)
                j = this.total.hashCode();
            j += i;

            i = (j * 37);
            value = this.left;
            j = 0;
            if (value != null)
                j = this.left.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftHitRecord>
    {
        public YYGiftInfo yygift;
        public Integer total;
        public Integer left;


        public Builder()
        {
        }


        public Builder(YYGiftHitRecord message)
        {
            super(message);
            if (message == null)
                return;
            this.yygift = message.yygift;
            this.total = message.total;
            this.left = message.left;
        }

        public Builder yygift(YYGiftInfo yygift)
        {
            this.yygift = yygift;
            return this;
        }

        public Builder total(Integer total)
        {
            this.total = total;
            return this;
        }

        public Builder left(Integer left)
        {
            this.left = left;
            return this;
        }

        public YYGiftHitRecord build()
        {
            return new YYGiftHitRecord(this);
        }
    }
}
