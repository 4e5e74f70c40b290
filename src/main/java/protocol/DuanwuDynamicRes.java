/*
 * Protobuf message holding a repeated list of strings, msgs, built through its Builder. The
 * builder stores the caller's list after a null-element check, and the private constructor takes
 * an immutable copy, so later changes to the builder's list do not reach the message; equality and
 * hashing use the list alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DuanwuDynamicRes extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<DuanwuDynamicRes>
    {

        public List<String> msgs;

        public Builder msgs(List<String> list)
        {
            // checkForNulls rejects a list containing a null element, since a repeated string
            // field cannot encode null.
            msgs = checkForNulls(list);
            return this;
        }

        @Override
        public DuanwuDynamicRes build()
        {
            return new DuanwuDynamicRes(this);
        }

        public Builder()
        {
        }

        public Builder(DuanwuDynamicRes res)
        {
            super(res);
            if(res != null)
                msgs = copyOf(res.msgs);
        }
    }


    public static final List<String> DEFAULT_MSGS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING)
    public final List<String> msgs;

    private DuanwuDynamicRes(Builder builder)
    {
        msgs = immutableCopyOf(builder.msgs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof DuanwuDynamicRes))
            return false;
        else
            return equals(msgs, ((DuanwuDynamicRes)obj).msgs);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            List<String> list = msgs;
            if(list != null)
                result = list.hashCode();
            else
                result = 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }
}
