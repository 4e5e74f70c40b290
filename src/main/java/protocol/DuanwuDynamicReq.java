/*
 * Protobuf message with one optional int32 field, fetchs, created through its Builder. build
 * performs no required-field check, so fetchs may stay null; the private constructor copies it
 * unchanged, and equality and hashing use it alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DuanwuDynamicReq extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<DuanwuDynamicReq>
    {

        public Integer fetchs;

        public Builder fetchs(Integer fetchs)
        {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public DuanwuDynamicReq build()
        {
            return new DuanwuDynamicReq(this);
        }

        public Builder()
        {
        }

        public Builder(DuanwuDynamicReq req)
        {
            super(req);
            if(req != null)
                fetchs = req.fetchs;
        }
    }


    /**
     * Default for an absent fetchs; the constructor does not substitute it, so an unset field
     * remains null in the message.
     */
    public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer fetchs;

    private DuanwuDynamicReq(Builder builder)
    {
        fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof DuanwuDynamicReq))
            return false;
        else
            return equals(fetchs, ((DuanwuDynamicReq)obj).fetchs);
    }

    @Override
    public int hashCode()
    {
        // Cached hash where zero means not yet computed; Integer hashes to its own value, so
        // fetchs 5 caches 5, while fetchs 0 or null recomputes on every call.
        int result = hashCode;
        if(result == 0)
        {
            Integer value = fetchs;
            if(value != null)
                result = value.hashCode();
            else
                result = 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }
}
