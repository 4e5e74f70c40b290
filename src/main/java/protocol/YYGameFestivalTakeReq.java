/*
 * Immutable Wire protobuf message carrying two 64-bit numbers: yyuid on tag 1 as uint64 and
 * takenTime on tag 2 as int64. Instances come only from the nested Builder: get one from
 * newBuilder() or by copying an existing message, set fields through the chained setters, then
 * call build(), which copies the builder's values into the final fields. Equality and hashing look
 * only at these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGameFestivalTakeReq extends Message
{
    /**
     * The constructor never applies these defaults, so a field not set on the builder stays null
     * in the built message.
     */
    public static final Long DEFAULT_YYUID = Long.valueOf(0L);
    public static final Long DEFAULT_TAKENTIME = Long.valueOf(0L);
    /**
     * uint64 carried in a signed Long, so wire values above Long.MAX_VALUE read as negative in
     * Java.
     */
    @ProtoField(tag=1, type=Message.Datatype.UINT64)
    public final Long yyuid;
    @ProtoField(tag=2, type=Message.Datatype.INT64)
    public final Long takenTime;

    private YYGameFestivalTakeReq(Builder builder)
    {
        this.yyuid = builder.yyuid;
        this.takenTime = builder.takenTime;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGameFestivalTakeReq)) {
            result = false;
            return result;
        }

        YYGameFestivalTakeReq other = (YYGameFestivalTakeReq)o;

        if (!((equals(this.yyuid, other.yyuid)) &&
                (equals(this.takenTime, other.takenTime))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result of exactly 0 is recomputed on each call. Example: yyuid 1 and takenTime 2 give
        // 1*37 + 2 = 39.
        if (i == 0)
        {
            int j = this.yyuid != null ? this.yyuid.hashCode() : 0;
            i = j * 37;
            Long value = this.takenTime;
            j = 0;
            if (value != null)
                j = this.takenTime.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGameFestivalTakeReq>
    {
        public Long yyuid;
        public Long takenTime;


        public Builder()
        {
        }


        public Builder(YYGameFestivalTakeReq message)
        {
            super(message);
            if (message == null)
                return;
            this.yyuid = message.yyuid;
            this.takenTime = message.takenTime;
        }

        public Builder yyuid(Long yyuid)
        {
            this.yyuid = yyuid;
            return this;
        }

        public Builder takenTime(Long takenTime)
        {
            this.takenTime = takenTime;
            return this;
        }

        public YYGameFestivalTakeReq build()
        {
            return new YYGameFestivalTakeReq(this);
        }
    }
}
