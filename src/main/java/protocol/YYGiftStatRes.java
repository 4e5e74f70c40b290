/*
 * Immutable Wire protobuf message carrying three unsigned 32-bit counts, wscoins, yycoins and
 * yymember, on tags 1 to 3, held as Integer. The nested Builder sets each count independently, and
 * build() copies all three into final fields, so any count that was never set stays null. equals
 * and hashCode use exactly these three fields, in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftStatRes extends Message
{

    /**
     * The zero defaults are declared but not applied, so code that needs a number must handle a
     * null count itself.
     */
    public static final Integer DEFAULT_WSCOINS = Integer.valueOf(0);

    public static final Integer DEFAULT_YYCOINS = Integer.valueOf(0);

    public static final Integer DEFAULT_YYMEMBER = Integer.valueOf(0);

    /**
     * uint32 held in a signed Integer, so counts above Integer.MAX_VALUE show as negative.
     */
    @ProtoField(tag=1, type=Message.Datatype.UINT32)
    public final Integer wscoins;

    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer yycoins;

    @ProtoField(tag=3, type=Message.Datatype.UINT32)
    public final Integer yymember;


    private YYGiftStatRes(YYGiftStatRes.Builder builder)
    {
        this.wscoins = builder.wscoins;
        this.yycoins = builder.yycoins;
        this.yymember = builder.yymember;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftStatRes)) {
            result = false;
            return result;
        }

        YYGiftStatRes other = (YYGiftStatRes)o;

        if (!((equals(this.wscoins, other.wscoins)) &&
                (equals(this.yycoins, other.yycoins)) &&
                (equals(this.yymember, other.yymember))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Computed as (wscoins*37 + yycoins)*37 + yymember, with nulls as 0, and cached in the
        // inherited field. Example: 1, 2 and 3 give 1*37 = 37, then 37 + 2 = 39, then 39*37 =
        // 1443, then 1443 + 3 = 1446.
        if (i == 0)
        {
            int j = this.wscoins != null ? this.wscoins.hashCode() : 0;
            i = j * 37;
            Integer value = this.yycoins;
            j = 0;
            if (value != null)
                j = this.yycoins.hashCode();
            j += i;

            i = (j * 37);
            value = this.yymember;
            j = 0;
            if (value != null)
                j = this.yymember.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftStatRes>
    {
        public Integer wscoins;
        public Integer yycoins;
        public Integer yymember;


        public Builder()
        {
        }


        /**
         * Starts from an existing message's counts so one can be changed before build(). A null
         * message leaves all three null.
         */
        public Builder(YYGiftStatRes message)
        {
            super(message);
            if (message == null)
                return;
            this.wscoins = message.wscoins;
            this.yycoins = message.yycoins;
            this.yymember = message.yymember;
        }

        public Builder wscoins(Integer wscoins)
        {
            this.wscoins = wscoins;
            return this;
        }

        public Builder yycoins(Integer yycoins)
        {
            this.yycoins = yycoins;
            return this;
        }

        public Builder yymember(Integer yymember)
        {
            this.yymember = yymember;
            return this;
        }

        public YYGiftStatRes build()
        {
            return new YYGiftStatRes(this);
        }
    }
}
