/*
 * Immutable Wire protobuf message with two unsigned 32-bit values, index and fetchs, on tags 1 and
 * 2, and two unsigned 64-bit ids, uid and yyuid, on tags 3 and 4. The nested Builder collects the
 * four values through chained setters, and build() freezes them into final fields. equals compares
 * all four fields, and hashCode folds them in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftListReq extends Message
{

    /**
     * Neither this nor the other defaults is applied by the constructor, so unset fields remain
     * null.
     */
    public static final Integer DEFAULT_INDEX = Integer.valueOf(0);

    public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);

    public static final Long DEFAULT_UID = Long.valueOf(0L);

    public static final Long DEFAULT_YYUID = Long.valueOf(0L);

    @ProtoField(tag=1, type=Message.Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer fetchs;

    /**
     * The uint64 ids use signed Long, so the top half of the unsigned range reads as negative.
     */
    @ProtoField(tag=3, type=Message.Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag=4, type=Message.Datatype.UINT64)
    public final Long yyuid;


    private YYGiftListReq(Builder builder)
    {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.uid = builder.uid;
        this.yyuid = builder.yyuid;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftListReq)) {
            result = false;
            return result;
        }

        YYGiftListReq other = (YYGiftListReq)o;

        if (!((equals(this.index, other.index)) &&
                (equals(this.fetchs, other.fetchs)) &&
                (equals(this.uid, other.uid)) &&
                (equals(this.yyuid, other.yyuid))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Each step multiplies the running hash by 37 and adds the next field's hash, with null
        // counting as 0, and int arithmetic wraps silently on overflow. Example: index 0, fetchs
        // 10, uid null and yyuid 5 give 0, then (10 + 0)*37 = 370, then 370 + 0 = 370, then 370*37
        // + 5 = 13695.
        if (i == 0)
        {
            int j = this.index != null ? this.index.hashCode() : 0;
            i = j * 37;
            Integer value = this.fetchs;
            j = 0;
            if (value != null)
                j = this.fetchs.hashCode();
            i = (j + i) * 37;
            j = this.uid != null ? this.uid.hashCode() : 0;
            j += i;

            i = (j * 37);
            Long yyuidValue = this.yyuid;
            j = 0;
            if (yyuidValue != null)
                j = this.yyuid.hashCode();
            i += j;
            // Cached in the inherited field so later calls return at once. The fields are final,
            // so the cached value cannot go stale.
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftListReq>
    {
        public Integer index;
        public Integer fetchs;
        public Long uid;
        public Long yyuid;


        public Builder()
        {
        }


        public Builder(YYGiftListReq message)
        {
            super(message);
            if (message == null)
                return;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.uid = message.uid;
            this.yyuid = message.yyuid;
        }

        public Builder index(Integer index)
        {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs)
        {
            this.fetchs = fetchs;
            return this;
        }

        public Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        public Builder yyuid(Long yyuid)
        {
            this.yyuid = yyuid;
            return this;
        }

        public YYGiftListReq build()
        {
            return new YYGiftListReq(this);
        }
    }
}
