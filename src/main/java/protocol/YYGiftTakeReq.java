/*
 * Immutable Wire protobuf message holding a string giftId on tag 1 and two unsigned 64-bit ids,
 * uid and yyuid, on tags 2 and 3. Callers fill the nested Builder through its chained setters and
 * call build(), after which the message's final fields never change. Its equals and hashCode cover
 * all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftTakeReq extends Message
{

    /**
     * The constructor does not apply these defaults, so an unset field stays null.
     */
    public static final String DEFAULT_GIFTID = "";

    public static final Long DEFAULT_UID = Long.valueOf(0L);

    public static final Long DEFAULT_YYUID = Long.valueOf(0L);

    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String giftId;

    /**
     * uint64 stored in a signed Long, so values past Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag=2, type=Message.Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag=3, type=Message.Datatype.UINT64)
    public final Long yyuid;


    private YYGiftTakeReq(YYGiftTakeReq.Builder builder)
    {
        this.giftId = builder.giftId;
        this.uid = builder.uid;
        this.yyuid = builder.yyuid;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftTakeReq)) {
            result = false;
            return result;
        }

        YYGiftTakeReq other = (YYGiftTakeReq)o;

        if (!((equals(this.giftId, other.giftId)) &&
                (equals(this.uid, other.uid)) &&
                (equals(this.yyuid, other.yyuid))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Folds giftId, uid and yyuid with factor 37, nulls counting as 0, and caches the result.
        // Example: giftId null, uid 2 and yyuid 3 give 0, then (2 + 0)*37 = 74, then 74 + 3 = 77.
        if (i == 0)
        {
            int j = this.giftId != null ? this.giftId.hashCode() : 0;
            i = j * 37;
            Long value = this.uid;
            j = 0;
            if (value != null)
                j = this.uid.hashCode();
            i = (j + i) * 37;
            j = this.yyuid != null ? this.yyuid.hashCode() : 0;

            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftTakeReq>
    {
        public String giftId;
        public Long uid;
        public Long yyuid;


        public Builder()
        {
        }


        public Builder(YYGiftTakeReq message)
        {
            super(message);
            if (message == null)
                return;
            this.giftId = message.giftId;
            this.uid = message.uid;
            this.yyuid = message.yyuid;
        }

        public Builder giftId(String giftId)
        {
            this.giftId = giftId;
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

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several messages.
         */
        public YYGiftTakeReq build()
        {
            return new YYGiftTakeReq(this);
        }
    }
}
