/*
 * Protobuf message carrying a single required unsigned 64-bit uid, built only through its Builder.
 * The builder collects the uid, build checks required fields, and the private constructor copies
 * the value and hands the builder to the Message base; equality and hashing depend on uid alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactRemoveReq extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<ContactRemoveReq>
    {

        public Long uid;

        public Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        @Override
        public ContactRemoveReq build()
        {
            // Rejects the build while uid is still null, because the field is labelled required.
            checkRequiredFields();
            return new ContactRemoveReq(this);
        }

        public Builder()
        {
        }

        public Builder(ContactRemoveReq req)
        {
            super(req);
            if(req != null)
                uid = req.uid;
        }
    }


    public static final Long DEFAULT_UID = Long.valueOf(0L);
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;

    private ContactRemoveReq(Builder builder)
    {
        uid = builder.uid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ContactRemoveReq))
            return false;
        else
            return equals(uid, ((ContactRemoveReq)obj).uid);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        // Zero means not yet computed, so a message with uid 0 hashes to 0
        // (Long.valueOf(0L).hashCode() is 0) and recomputes on every call.
        if(result == 0)
        {
            Long value = uid;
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
