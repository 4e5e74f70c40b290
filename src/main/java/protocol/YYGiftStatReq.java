/*
 * Immutable Wire protobuf message with a single unsigned 64-bit uid on tag 1, made through the
 * nested Builder's uid setter and build().
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftStatReq extends Message
{

    /**
     * Not applied by the constructor, so an unset uid stays null, which equals treats as different
     * from 0L.
     */
    public static final Long DEFAULT_UID = Long.valueOf(0L);
    @ProtoField(tag=1, type=Message.Datatype.UINT64)
    public final Long uid;

    private YYGiftStatReq(YYGiftStatReq.Builder builder)
    {
        this.uid = builder.uid;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftStatReq)) {
            result = false;
            return result;
        }
        Long ownUid = this.uid;
        YYGiftStatReq other = (YYGiftStatReq)o;
        if (!equals(ownUid, other.uid))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // The hash is just uid's Long hash, or 0 when uid is null. A uid of 0 also hashes to 0, so
        // such messages never keep a cached value and recompute on every call.
        if (i == 0)
        {
            Long value = this.uid;
            i = 0;
            if (value != null)
                i = this.uid.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftStatReq>
    {
        public Long uid;


        public Builder()
        {
        }


        /**
         * Copies uid from an existing message so the builder starts from its value. A null message
         * leaves uid null.
         */
        public Builder(YYGiftStatReq message)
        {
            super(message);
            if (message == null)
                return;
            this.uid = message.uid;
        }

        public Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        public YYGiftStatReq build()
        {
            return new YYGiftStatReq(this);
        }
    }
}
