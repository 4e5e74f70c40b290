/*
 * Immutable Wire protobuf message with two unsigned 32-bit counts, purpleTicket on tag 1 and
 * annualTicket on tag 2, both held as Integer. It is built only through the nested Builder: start
 * from newBuilder() or the copy constructor, use chained setters that each return the same
 * builder, then call build(). equals and hashCode consider only these two fields, so two messages
 * with the same counts are equal and hash alike.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGameFestivalTakeRes extends Message
{

    /**
     * The constructor does not use this default, so an unset count stays null rather than 0.
     */
    public static final Integer DEFAULT_PURPLETICKET = Integer.valueOf(0);

    public static final Integer DEFAULT_ANNUALTICKET = Integer.valueOf(0);

    /**
     * uint32 held in a signed Integer, so counts above Integer.MAX_VALUE appear negative.
     */
    @ProtoField(tag=1, type=Message.Datatype.UINT32)
    public final Integer purpleTicket;

    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer annualTicket;


    private YYGameFestivalTakeRes(Builder builder)
    {
        this.purpleTicket = builder.purpleTicket;
        this.annualTicket = builder.annualTicket;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGameFestivalTakeRes)) {
            result = false;
            return result;
        }

        YYGameFestivalTakeRes other = (YYGameFestivalTakeRes)o;

        if (!((equals(this.purpleTicket, other.purpleTicket)) &&
                (equals(this.annualTicket, other.annualTicket))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Computed once and cached in the inherited hashCode field. An Integer hashes to its own
        // value, so purpleTicket 3 and annualTicket 1 give 3*37 + 1 = 112, while a null count
        // contributes 0.
        if (i == 0)
        {
            int j = this.purpleTicket != null ? this.purpleTicket.hashCode() : 0;
            i = j * 37;
            Integer value = this.annualTicket;
            j = 0;
            if (value != null)
                j = this.annualTicket.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGameFestivalTakeRes>
    {
        public Integer purpleTicket;
        public Integer annualTicket;


        public Builder()
        {
        }


        public Builder(YYGameFestivalTakeRes message)
        {
            super(message);
            // A null source leaves every field null, the same state as the no-argument
            // constructor.
            if (message == null)
                return;
            this.purpleTicket = message.purpleTicket;
            this.annualTicket = message.annualTicket;
        }

        public Builder purpleTicket(Integer purpleTicket)
        {
            this.purpleTicket = purpleTicket;
            return this;
        }

        public Builder annualTicket(Integer annualTicket)
        {
            this.annualTicket = annualTicket;
            return this;
        }

        public YYGameFestivalTakeRes build()
        {
            return new YYGameFestivalTakeRes(this);
        }
    }
}
